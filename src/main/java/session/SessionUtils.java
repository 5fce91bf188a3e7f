package session;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import com.w2p.ludo.R;
import com.w2p.ludo.activity.ActivityLogin;

import app.ludo.util.AppUtils;

/**
 * The one session helper: every screen calls it when the server answers errorType 404 (the
 * session is no longer valid). It shows the session-expired sheet; its button clears the stored
 * session and opens login as a new task. The other names are the same action under the names the
 * callers use.
 */
public final class SessionUtils {

    private SessionUtils() {
    }

    /** Shows the session-expired sheet, which can only be left through its button. */
    public static void handleSessionExpired(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        u4.g_2 dialog = new u4.g_2(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.session_expired_bottomsheet, null, false);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        view.findViewById(R.id.okay_btn).setOnClickListener(v -> {
            dialog.dismiss();
            logout(activity);
        });
        dialog.show();
    }

    /** Clears every stored preference (login flag, token, user id ...) and opens login as a new task. */
    public static void logout(Activity activity) {
        AppUtils.getInstance().getClass();
        SharedPreferences.Editor edit = AppUtils.prefs.a.edit();
        edit.clear();
        edit.apply();
        Intent intent = new Intent(activity, ActivityLogin.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    public static void handleNotFound(Activity activity) {
        handleSessionExpired(activity);
    }

    public static void handleExpiredSession(Activity activity) {
        handleSessionExpired(activity);
    }

    public static void handleErrorResponse(Activity activity) {
        handleSessionExpired(activity);
    }

    public static void redirectToLogin(Activity activity) {
        handleSessionExpired(activity);
    }
}
