/*
 * Forwards connectivity events to the owning screen's UI thread through runOnUiThread, building a
 * fresh runnable for each event. Lobby runnables receive this callback and an event code: 0
 * available, 1 losing, 2 lost, 3 unavailable. Both board screens receive the activity, with one
 * code for available and a second code shared by losing, lost and unavailable. Kind 0 posts
 * OwnerRunnable codes 2, 3 and 1 for losing, lost and unavailable, and posts nothing when a
 * network becomes available.
 */
package app.ludo.callbacks;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.w2p.ludo.ludo.ActivityLudoLobby;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import app.ludo.board.BoardRefreshTask;
import app.raltenix.board.BoardActionRunnable;
import app.ludo.util.LobbyTaskRunnable;
import ludo.util.LudoUtils;

/**
 * One network callback for several screens, chosen by kind. Kind 1 must be owned by
 * ActivityLudoLobby, kind 2 by ActivityLudoBoard, and anything above 2 by ActivityRalteNixBoard,
 * or the cast fails on the first event. Kind 0 works with any BaseActivity.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Always 0. It is read by OwnerRunnable's network cases.
     */
    public static final int initialValue;
    /**
     * Selects the owner type and the runnable used for every event; it is fixed for the lifetime
     * of the callback.
     */
    public final int kind;
    public final BaseActivity owner;

    static {
        initialValue = 0;
    }

    public NetworkStateCallback(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        int kind = this.kind;
        BaseActivity baseActivity = this.owner;
        switch (kind) {
            case 0:
                LudoUtils.requireNonNullParam("network", network);
                // For kind 0, an available network only triggers a non-null check on the owner; no
                // runnable is posted.
                baseActivity.getClass();
                return;
            case 1:
                ((ActivityLudoLobby) baseActivity).runOnUiThread(new LobbyTaskRunnable(this, 0));
                return;
            case 2:
                ActivityLudoBoard activityLudoBoard = (ActivityLudoBoard) baseActivity;
                // getClass here only forces a null check on the owner before anything is posted.
                activityLudoBoard.getClass();
                // The Ludo board uses code 1 for available and code 0 for losing, lost and
                // unavailable.
                activityLudoBoard.runOnUiThread(new BoardRefreshTask(activityLudoBoard, 1));
                return;
            default:
                ActivityRalteNixBoard activityRalteNixBoard = (ActivityRalteNixBoard) baseActivity;
                activityRalteNixBoard.getClass();
                // The RalteNix board uses code 0 for available and 1 for the other events, the
                // reverse of the Ludo board's codes.
                activityRalteNixBoard.runOnUiThread(new BoardActionRunnable(activityRalteNixBoard, 0));
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Every kind defers to the base implementation, so capability changes post nothing.
        switch (this.kind) {
            case 1:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLosing(Network network, int maxMsToLive) {
        int kind = this.kind;
        BaseActivity baseActivity = this.owner;
        switch (kind) {
            case 0:
                LudoUtils.requireNonNullParam("network", network);
                // Kind 0 posts OwnerRunnable code 2 for losing, which only checks the owner.
                baseActivity.runOnUiThread(new OwnerRunnable(baseActivity, 2));
                return;
            case 1:
                ((ActivityLudoLobby) baseActivity).runOnUiThread(new LobbyTaskRunnable(this, 1));
                return;
            case 2:
                ActivityLudoBoard activityLudoBoard = (ActivityLudoBoard) baseActivity;
                activityLudoBoard.getClass();
                activityLudoBoard.runOnUiThread(new BoardRefreshTask(activityLudoBoard, 0));
                return;
            default:
                ActivityRalteNixBoard activityRalteNixBoard = (ActivityRalteNixBoard) baseActivity;
                activityRalteNixBoard.getClass();
                activityRalteNixBoard.runOnUiThread(new BoardActionRunnable(activityRalteNixBoard, 1));
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        int kind = this.kind;
        BaseActivity baseActivity = this.owner;
        switch (kind) {
            case 0:
                LudoUtils.requireNonNullParam("network", network);
                // Kind 0 posts OwnerRunnable code 3 for lost, which falls to its default branch.
                baseActivity.runOnUiThread(new OwnerRunnable(baseActivity, 3));
                return;
            case 1:
                ((ActivityLudoLobby) baseActivity).runOnUiThread(new LobbyTaskRunnable(this, 2));
                return;
            case 2:
                ActivityLudoBoard activityLudoBoard = (ActivityLudoBoard) baseActivity;
                activityLudoBoard.getClass();
                activityLudoBoard.runOnUiThread(new BoardRefreshTask(activityLudoBoard, 0));
                return;
            default:
                ActivityRalteNixBoard activityRalteNixBoard = (ActivityRalteNixBoard) baseActivity;
                activityRalteNixBoard.getClass();
                activityRalteNixBoard.runOnUiThread(new BoardActionRunnable(activityRalteNixBoard, 1));
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onUnavailable() {
        int kind = this.kind;
        BaseActivity baseActivity = this.owner;
        switch (kind) {
            case 0:
                baseActivity.runOnUiThread(new OwnerRunnable(baseActivity, 1));
                return;
            case 1:
                ((ActivityLudoLobby) baseActivity).runOnUiThread(new LobbyTaskRunnable(this, 3));
                return;
            case 2:
                ActivityLudoBoard activityLudoBoard = (ActivityLudoBoard) baseActivity;
                activityLudoBoard.getClass();
                activityLudoBoard.runOnUiThread(new BoardRefreshTask(activityLudoBoard, 0));
                return;
            default:
                ActivityRalteNixBoard activityRalteNixBoard = (ActivityRalteNixBoard) baseActivity;
                activityRalteNixBoard.getClass();
                activityRalteNixBoard.runOnUiThread(new BoardActionRunnable(activityRalteNixBoard, 1));
                return;
        }
    }
}
