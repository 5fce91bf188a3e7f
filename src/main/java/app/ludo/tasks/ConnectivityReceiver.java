/*
 * Broadcast receiver shared by several owners, where the kind code picks both how owner is cast
 * and what a broadcast does. Kind 0 forwards to a ReceiverRegistration, 1 tracks connectivity for
 * a NetworkMonitor, 2 starts a one-shot background sync, 3 turns airplane-mode and connectivity
 * broadcasts into handler messages for an ImageDispatcher, and the rest post a connected or
 * disconnected task to a lobby or board activity's UI thread. Only kind 2 registers itself,
 * through registerConnectivityReceiver.
 */
package app.ludo.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.internal.measurement.l3_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.w2p.ludo.ludo.ActivityLudoLobby;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import app.ludo.board.BoardRefreshTask;
import app.ludo.util.ActivityTaskRunnable;
import app.raltenix.board.BoardActionRunnable;
import imaging.ImageDispatcher;
import imaging.ImageUtils;
import monitor.NetworkMonitor;
import monitor.PendingRequests;
import sync.BackgroundSync;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * Not final because kind 2 clears it after its single sync.
     */
    public Object owner;
    public ConnectivityReceiver(int kind, Object owner) {
        super();

        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Same result as the other constructor; only the argument order differs.
     */
    public ConnectivityReceiver(Object owner, int kind) {
        super();

        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Only usable when owner is a BackgroundSync; it registers on the Context held by the sync's
     * messaging object and stays registered until a kind 2 broadcast finds the network connected.
     */
    public final void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }

        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        BackgroundSync sync = (BackgroundSync) this.owner;
        Context context = sync.messaging.b;
        context.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ((ReceiverRegistration) this.owner).onNetworkChanged();
                return;
            case 1:
                NetworkMonitor monitor = (NetworkMonitor) this.owner;
                // The previous reading is kept so that repeated broadcasts with no actual change
                // do nothing.
                boolean connected = monitor.connected;
                monitor.connected = NetworkMonitor.isConnected(context);
                if (connected != ((NetworkMonitor) this.owner).connected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((NetworkMonitor) this.owner).connected);
                    }
                    NetworkMonitor changedMonitor = (NetworkMonitor) this.owner;
                    l3_2 listener = changedMonitor.listener;
                    // Regaining the network resumes pending requests while holding a lock on the
                    // listener's o object; losing it does nothing beyond the log line.
                    if (changedMonitor.connected) {
                        synchronized ((com.bumptech.glide.l_2) listener.o) {
                            ((PendingRequests) listener.n).resume();
                        }
                        return;
                    }
                    listener.getClass();
                    return;
                }
                return;
            case 2:
                BackgroundSync sync = (BackgroundSync) this.owner;
                // Acts only while the owner is still set and reports a connection, so a broadcast
                // arriving after the owner was cleared is ignored.
                if (!(sync == null || !sync.isConnected())) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    BackgroundSync pendingSync = (BackgroundSync) this.owner;
                    pendingSync.messaging.getClass();
                    // After the sync is handed back with a zero delay, the receiver unregisters
                    // and drops the owner, so the sync fires at most once per registration.
                    pendingSync.messaging.b(pendingSync, 0L);
                    ((BackgroundSync) this.owner).messaging.b.unregisterReceiver(this);
                    this.owner = null;
                    return;
                }
                return;
            case 3:
                if (intent != null) {
                    String action = intent.getAction();
                    if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                        // Without the state extra the broadcast is ignored; otherwise the handler
                        // gets code 10 with arg1 set to 1 when airplane mode is on and 0 when off.
                        if (intent.hasExtra("state")) {
                            ImageDispatcher dispatcher = (ImageDispatcher) this.owner;
                            boolean isAirplaneModeEnabled = intent.getBooleanExtra("state", false);
                            Handler handler = dispatcher.handler;
                            handler.sendMessage(handler.obtainMessage(10, isAirplaneModeEnabled ? 1 : 0, 0));
                            return;
                        }
                        return;
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        // loads the utility class before the service lookup
                        StringBuilder builder = ImageUtils.sharedBuilder;
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                        ImageDispatcher dispatcher = (ImageDispatcher) this.owner;
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        Handler handler = dispatcher.handler;
                        // Code 9 carries the active NetworkInfo, which is null when no network is
                        // active.
                        handler.sendMessage(handler.obtainMessage(9, activeNetworkInfo));
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 4:
                NetworkInfo lobbyNetwork = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                // Posts mode 0 when a network is connected and mode 1 otherwise, including when
                // there is no active network at all.
                if (lobbyNetwork != null && lobbyNetwork.isConnected()) {
                    ((ActivityLudoLobby) this.owner).runOnUiThread(new ActivityTaskRunnable(this, 0));
                } else {
                    ((ActivityLudoLobby) this.owner).runOnUiThread(new ActivityTaskRunnable(this, 1));
                }
                return;
            case 5:
                NetworkInfo boardNetwork = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                if (boardNetwork != null && boardNetwork.isConnected()) {
                    ActivityLudoBoard board = (ActivityLudoBoard) this.owner;
                    board.runOnUiThread(new BoardRefreshTask(board, 0));
                } else {
                    ActivityLudoBoard board = (ActivityLudoBoard) this.owner;
                    board.runOnUiThread(new BoardRefreshTask(board, 1));
                }
                return;
            default:
                NetworkInfo speedBoardNetwork = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                // The mode values run the other way from the lobby and board cases: this board
                // gets 1 when connected and 0 when not.
                if (speedBoardNetwork != null && speedBoardNetwork.isConnected()) {
                    ActivityRalteNixBoard speedBoard = (ActivityRalteNixBoard) this.owner;
                    speedBoard.runOnUiThread(new BoardActionRunnable(speedBoard, 1));
                } else {
                    ActivityRalteNixBoard speedBoard = (ActivityRalteNixBoard) this.owner;
                    speedBoard.runOnUiThread(new BoardActionRunnable(speedBoard, 0));
                }
                return;
        }
    }
}
