/*
 * Launches SplashActivity, then builds each activity the current screen starts, for up to five
 * hops, and stops early when none starts within about 3 s. After that it prints the last screen's
 * visible texts and draws its decor view into a PNG. Each next screen is taken from the
 * application shadow's started-activity queue and built by hand, because Robolectric does not
 * follow startActivity itself. Native graphics mode is what makes the draw produce real pixels.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.w2p.ludo.ludo.SplashActivity;

import gameserver.GameServer;

import testing.Screens;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a device would: the game-server stand-in up, SplashActivity launched, and each screen
 * the app opens launched in turn until it settles. Prints the screen reached (its activity and visible
 * texts) and saves a picture of it to target/start/screen.png. Run by the README's start command; the
 * normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        GameServer.shared();
        Screens.startProcess();
        Application app = ApplicationProvider.getApplicationContext();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The five-hop cap ends the run even if screens keep starting one another.
        for (int hop = 0; hop < 5; hop++) {
            Intent next = null;
            // 300 polls of 10 ms give each hop about 3 s. Each idle runs posted main-thread work,
            // so server answers from other threads can reach the UI.
            for (int i = 0; i < 300 && next == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(app).getNextStartedActivity();
            }
            // No new screen within the wait means the app has settled on the current one.
            if (next == null) break;
            // The component's class name is loaded by reflection and checked to be an Activity
            // before it is built.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen reached: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        File file = new File("target/start/screen.png");
        file.getParentFile().mkdirs();
        // createBitmap rejects a zero width or height, so a root that was never laid out still
        // yields a 1x1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture saved: " + file.getAbsolutePath());
    }

    /**
     * Walks the tree depth first and skips a whole subtree when a view is INVISIBLE or GONE.
     * Buttons and edit fields are TextView subclasses, so their texts are printed too.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
