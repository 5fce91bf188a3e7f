/*
 * Click handler for the lobby: action 0 closes the screen, and any other action retries joining
 * the same pot.
 */
package app.ludo.util;

import android.view.View;

import com.w2p.ludo.ludo.ActivityLudoLobby;

public final class LobbyClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityLudoLobby lobby;

    public LobbyClickListener(ActivityLudoLobby lobby, int action) {
        this.action = action;
        this.lobby = lobby;
    }

    @Override
    public final void onClick(View view) {
        ActivityLudoLobby activity = lobby;
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                // Join state and the controller are reset first. The retry button is then disabled
                // and its listener removed before the new PotJoiner starts, so further taps cannot
                // start a second join.
                activity.joinedStatus = "";
                activity.isJoinedFlag = false;
                activity.binding.txtRetry.setEnabled(false);
                activity.binding.txtRetry.setOnClickListener(null);
                activity.lobbyController.reset();
                new PotJoiner(activity, activity.ludoPot, Boolean.TRUE, activity.isRalteNix);
                break;
        }
    }
}
