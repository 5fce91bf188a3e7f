/*
 * Posts match start data to the lobby's UI thread as a MatchEventTask with code 16; a failed cast
 * or post is not caught.
 */
package app.ludo.util;

import com.w2p.ludo.ludo.ActivityLudoLobby;
import com.w2p.ludo.ludo.LudoModel.MatchStartData;

import app.ludo.tasks.MatchEventTask;

public final class MatchStartHandler implements DataCallback {
    public final ActivityLudoLobby lobby;

    public MatchStartHandler(ActivityLudoLobby lobby) {
        this.lobby = lobby;
    }

    @Override
    public final void accept(Object data) {
        MatchStartData d = (MatchStartData) data;
        MatchEventTask task = new MatchEventTask(this, 16, d);
        lobby.runOnUiThread(task);
    }
}
