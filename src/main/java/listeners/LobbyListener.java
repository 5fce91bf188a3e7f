package listeners;

import android.app.Activity;

import com.w2p.ludo.ludo.LudoModel.MatchStartData;

import app.ludo.tasks.MatchEventTask;
import app.ludo.util.DataCallback;

/**
 * Hands a match result that reaches the lobby to the UI thread as a MatchEventTask of kind 18.
 */
public class LobbyListener implements DataCallback {
    public final Object owner;

    public LobbyListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object data) {
        MatchStartData matchStartData = (MatchStartData) data;
        ((Activity) owner).runOnUiThread(new MatchEventTask(this, 18, matchStartData));
    }
}
