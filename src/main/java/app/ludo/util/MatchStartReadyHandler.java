/*
 * Wraps match start data in a MatchEventTask with code 17 and runs it on the lobby's UI thread.
 * The code is what sets it apart from other handlers that build tasks from MatchStartData.
 */
package app.ludo.util;

import com.w2p.ludo.ludo.ActivityLudoLobby;
import com.w2p.ludo.ludo.LudoModel.MatchStartData;

import app.ludo.tasks.MatchEventTask;

public final class MatchStartReadyHandler implements DataCallback {
    public final ActivityLudoLobby lobby;

    public MatchStartReadyHandler(ActivityLudoLobby lobby) {
        this.lobby = lobby;
    }

    @Override
    public final void accept(Object data) {
        MatchStartData d = (MatchStartData) data;
        MatchEventTask task = new MatchEventTask(this, 17, d);
        lobby.runOnUiThread(task);
    }
}
