package app.raltenix.board;

import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import app.ludo.tasks.MatchEventTask;
import app.ludo.util.DataCallback;

/**
 * Network listener that receives {@link MatchStartData} packets
 * and dispatches them to the UI thread as task 27.
 */
public final class MatchStartDataCallback implements DataCallback {

    public final ActivityRalteNixBoard board;

    public MatchStartDataCallback(ActivityRalteNixBoard board) {
        this.board = board;
    }

    @Override
    public final void accept(final Object obj) {
        final MatchStartData data = (MatchStartData) obj;
        // Registered as the quit listener. Each payload must be a MatchStartData and is handed to
        // the UI thread as code 27.
        board.runOnUiThread(new MatchEventTask(this, 27, data));
    }
}
