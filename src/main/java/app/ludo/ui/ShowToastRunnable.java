package app.ludo.ui;

import android.widget.Toast;

import com.w2p.ludo.ApplicationMain;

/**
 * Shows one fixed toast on the thread it runs on: kind 2 = the game connection is back, kind 3 =
 * a match error, others = a general failure.
 */
public final class ShowToastRunnable implements Runnable {
    public final int kind;

    public ShowToastRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        String text;
        switch (kind) {
            case 2:
                text = "Reconnected";
                break;
            case 3:
                text = "Something went wrong in the match";
                break;
            default:
                text = "Something went wrong";
        }
        Toast.makeText(ApplicationMain.instance, text, Toast.LENGTH_SHORT).show();
    }
}
