package handlers;

import android.view.View;

import com.w2p.ludo.ludo.SplashActivity;

import app.ludo.util.ApkDownloadTask;

/**
 * A click handler told apart by kind. Kind 8 is the update sheet's update button: it downloads the
 * new APK from the splash screen's apkUrl; ApkDownloadTask shows the progress and installs it.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 8) {
            SplashActivity activity = (SplashActivity) this.target;
            new ApkDownloadTask(activity, activity.apkUrl).execute();
        }
    }
}
