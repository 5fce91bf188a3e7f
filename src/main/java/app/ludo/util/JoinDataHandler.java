/*
 * Moves join data onto the lobby's UI thread as a MatchEventTask with code 19.
 */
package app.ludo.util;

import com.w2p.ludo.ludo.ActivityLudoLobby;
import com.w2p.ludo.ludo.LudoModel.JoinData;

import app.ludo.tasks.MatchEventTask;

public final class JoinDataHandler implements DataCallback {
    public final ActivityLudoLobby lobby;

    public JoinDataHandler(ActivityLudoLobby lobby) {
        this.lobby = lobby;
    }

    @Override
    public final void accept(Object data) {
        // The cast sits outside the try, so wrong data throws; failures creating or posting the
        // task are swallowed.
        JoinData d = (JoinData) data;
        try {
            MatchEventTask task = new MatchEventTask(this, 19, d);
            lobby.runOnUiThread(task);
        } catch (Exception e) {
            e.toString();
        }
    }
}
