/*
 * Hands chat callbacks from the data source to the board's UI thread, picking the task by kind.
 */
package app.ludo.board;

import android.app.Activity;

import com.w2p.ludo.ludo.LudoModel.ChatData;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;

import app.ludo.tasks.MatchEventTask;
import app.ludo.util.DataCallback;

public final class ChatMessageListener implements DataCallback {
    /**
     * 0 expects a String payload and posts androidx.activity.b_2 with code 19. Any other value
     * expects ChatData and posts a MatchEventTask with code 24.
     */
    public final int kind;
    public final ActivityLudoBoard activity;

    public ChatMessageListener(ActivityLudoBoard activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                String incomingNodeCoins = (String) obj;
                activity.runOnUiThread(new androidx.activity.b_2(19, this));
                return;
            default:
                ChatData data = (ChatData) obj;
                activity.runOnUiThread(new MatchEventTask(this, 24, data));
        }
    }
}
