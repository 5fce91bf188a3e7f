/*
 * Wraps a MatchStartData payload in a MatchEventTask with code 22 and runs it on the board's UI
 * thread. DelayedRemoveRunnable reaches the board through this listener's board field.
 */
package app.ludo.board;

import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;

import app.ludo.tasks.MatchEventTask;
import app.ludo.util.DataCallback;

public final class MatchStartBoardListener implements DataCallback {
    public final ActivityLudoBoard board;

    public MatchStartBoardListener(ActivityLudoBoard board) {
        this.board = board;
    }

    @Override
    public final void accept(Object obj) {
        MatchStartData data = (MatchStartData) obj;
        MatchEventTask task = new MatchEventTask(this, 22, data);
        this.board.runOnUiThread(task);
    }
}
