/*
 * Forwards match data from a data callback to the board's UI thread as a MatchEventTask, and
 * switches the board to full screen on an action callback.
 */
package app.ludo.board;

import android.app.Activity;

import com.w2p.ludo.ludo.LudoModel.JoinData;
import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;

import app.ludo.tasks.MatchEventTask;
import app.ludo.util.DataCallback;
import app.ludo.callbacks.ActionListener;

public final class MatchJoinListener implements DataCallback, ActionListener {
    /**
     * 0 expects MatchStartData and posts event 21. Any other value expects JoinData and posts
     * event 23.
     */
    public final int kind;
    public final ActivityLudoBoard activity;

    public MatchJoinListener(ActivityLudoBoard activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                MatchStartData data = (MatchStartData) obj;
                activity.runOnUiThread(new MatchEventTask(this, 21, data));
                return;
            default:
                JoinData data2 = (JoinData) obj;
                activity.runOnUiThread(new MatchEventTask(this, 23, data2));
        }
    }

    /**
     * Calls enableFullScreen directly, on whichever thread invokes it.
     */
    @Override
    public final void onAction() {
        this.activity.enableFullScreen();
    }
}
