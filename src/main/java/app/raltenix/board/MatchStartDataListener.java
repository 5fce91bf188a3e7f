package app.raltenix.board;

import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import app.ludo.tasks.MatchEventTask;
import app.ludo.util.DataCallback;

/**
 * Network listener that receives {@link MatchStartData} packets and dispatches each to
 * the UI thread as task 25.
 */
public final class MatchStartDataListener implements DataCallback {

    public final ActivityRalteNixBoard board;

    public MatchStartDataListener(ActivityRalteNixBoard board) {
        this.board = board;
    }

    @Override
    public final void accept(final Object obj) {
        // The payload must be a MatchStartData. It is handed to the UI thread as code 25, because
        // views may only be changed there.
        final MatchStartData data = (MatchStartData) obj;
        board.runOnUiThread(new MatchEventTask(this,25,data) );
    }
}
