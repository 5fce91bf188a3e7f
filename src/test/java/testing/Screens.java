package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.ludo.util.AppUtils;

import com.google.firebase.provider.FirebaseInitProvider;

import gameserver.GameServer;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Test support: waiting for the app's server calls (they answer on OkHttp threads) and logging a user in. */
public final class Screens {
    private Screens() {
    }

    /**
     * What a device's process start does before the first screen: the manifest's content providers are
     * installed (Firebase's init provider, which Robolectric does not run). Also drops the preferences
     * object that AppUtils and the repository that i_2 keeps from an earlier test's application.
     */
    public static void startProcess() throws java.io.IOException {
        AppUtils.prefs = null;
        com.bumptech.glide.i_2.instance = null;
        GameServer.shared().reset();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.w2p.ludo.firebaseinitprovider");
    }

    /** Runs the main looper until the condition holds (at most 5 s). */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(10);
        }
        return false;
    }

    /**
     * Taps a view as a user does: it must be shown and have a size, and the touch goes through the view's own
     * handling (a disabled view ignores it). Waits (at most 5 s) for the view to show; the click it posts is run.
     */
    public static void tap(View view) throws InterruptedException {
        await(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("not on screen: " + view + " " + view.getWidth() + "x" + view.getHeight());
        }
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a field as a user does: taps it (it must be shown), then enters the text. */
    public static void type(TextView field, CharSequence text) throws InterruptedException {
        tap(field);
        field.setText(text);
    }

    /** Runs the main looper until the app starts another of its screens; returns its intent (null after 5 s). */
    public static Intent awaitStarted() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        // Intents without a component (the system's permission request) are not screens of the app.
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null && started[0].getComponent() != null);
        return started[0];
    }

    /** A user of the stand-in, logged in the way a verified OTP leaves the app: token, user id and flag stored. */
    public static GameServer.User loggedIn(String mobile) throws Exception {
        GameServer.User user = GameServer.shared().user(mobile);
        user.token = "t" + mobile;
        AppUtils.getInstance();
        AppUtils.putStringPref("token", user.token);
        AppUtils.putStringPref("userId", user.userId);
        AppUtils.putBoolPref("isAlreadyLoggedIn", true);
        com.bumptech.glide.i_2.g(ApplicationProvider.getApplicationContext());
        return user;
    }
}
