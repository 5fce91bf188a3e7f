/*
 * Casts each payload to MatchStartData and runs it as a MatchEventTask with code 20 on the board's
 * UI thread, so the callback may arrive on any thread.
 */
package app.ludo.board;

import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;

import app.ludo.tasks.MatchEventTask;
import app.ludo.util.DataCallback;

public final class MatchStartListener implements DataCallback {
    public final ActivityLudoBoard board;

    public MatchStartListener(ActivityLudoBoard board) {
        this.board = board;
    }

    @Override
    public final void accept(Object obj) {
        MatchStartData data = (MatchStartData) obj;
        MatchEventTask task = new MatchEventTask(this, 20, data);
        this.board.runOnUiThread(task);
    }
}
