/*
 * Runnable that finishes its ActivityLudoLobby when run; type selects between two identical
 * branches, so every value closes the screen.
 */
package app.ludo.util;

import com.w2p.ludo.ludo.ActivityLudoLobby;

public final class FinishRunnable implements Runnable {
    public final int type;
    public final ActivityLudoLobby activity;

    public FinishRunnable(ActivityLudoLobby activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
