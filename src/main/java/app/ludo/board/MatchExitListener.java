/*
 * Sends the match exit message over the board's socket when asked to exit, and posts a toast to
 * the UI thread when a string result arrives.
 */
package app.ludo.board;

import android.util.Log;

import com.w2p.ludo.ludo.game.ActivityLudoBoard;

import app.ludo.callbacks.ExitListener;
import app.ludo.ui.ShowToastRunnable;
import app.ludo.util.DataCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class MatchExitListener implements DataCallback, ExitListener {
    public final ActivityLudoBoard board;

    public MatchExitListener(ActivityLudoBoard board) {
        this.board = board;
    }

    // Sends the match exit message (type 4001) with the joined id.
    @Override
    public final void onExit() {
        ActivityLudoBoard board = this.board;
        // Builds {"type":4001,"data":{"joinedId":currentStatus}}. A JSONException before the send
        // is only printed, and nothing is sent in that case.
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject.put("type", 4001);
            jSONObject2.put("joinedId", board.currentStatus);
            jSONObject.put("data", jSONObject2);
            board.gameSocket.send(jSONObject);
            Log.e("ludo", "matchExitJoinedId  " + board.currentStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void accept(Object obj) {
        // The payload must be a String or null, or the cast throws. The toast task is posted with
        // kind 2.
        String str = (String) obj;
        ShowToastRunnable task = new ShowToastRunnable(2);
        this.board.runOnUiThread(task);
    }
}
