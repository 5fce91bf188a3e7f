package app.raltenix.board;

import android.view.View;

import app.ludo.util.AppUtils;

import com.w2p.ludo.ludo.model.UserData;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

/**
 * Handles a tap on a player's icon; the comparison with the stored user id has no effect.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public PlayerClickListener(ActivityRalteNixBoard board, int i) {
        this.board = board;
        this.index = i;
    }

    public final ActivityRalteNixBoard board;

    public final int index;

    @Override
    public final void onClick(View view) {

        // index must be a valid position in the users list, otherwise get throws. A null userId
        // throws on equals.
        String userId = ((UserData) board.matchData.getData().getUsers().get(index)).getUserId();


        AppUtils.getInstance().getClass();
        if (userId.equals(AppUtils.getStringPref("userId"))) {


        }



    }
}
