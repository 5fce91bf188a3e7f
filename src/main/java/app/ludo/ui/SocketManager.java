/*
 * Lazily creates one shared manager that builds a socket client with reconnection settings and a
 * query carrying the stored user id and token. It registers connect, event and disconnect
 * listeners, then takes a wake lock from the board activity's power service. Callers obtain it
 * through getInstance.
 */
package app.ludo.ui;

import android.os.PowerManager;

import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import app.ludo.util.AppUtils;
import socketio.SocketClient;
import socketio.SocketIO;
import socketio.SocketOptions;

public final class SocketManager {
    public static SocketManager instance;
    public static boolean debugMode;
    public int connectCount = 0;
    public SocketClient socket;
    public final PowerManager.WakeLock wakeLock;

    public SocketManager(ActivityRalteNixBoard activityRalteNixBoard, boolean debug) {
        try {
            SocketOptions options = new SocketOptions();
            // Forces a new connection over websocket only, with up to 50 reconnection attempts
            // spaced 1000 to 5000 apart.
            options.forceNew = true;
            options.reconnection = true;
            options.reconnectionDelay = 1000L;
            options.reconnectionDelayMax = 5000L;
            options.reconnectionAttempts = 50;
            options.transports = new String[]{"websocket"};
            options.secure = true;
            options.path = "/socket.io";
            AppUtils appUtils = AppUtils.getInstance();
            appUtils.getClass();
            String stringPref = AppUtils.getStringPref("userId");
            AppUtils appUtils2 = AppUtils.getInstance();
            appUtils2.getClass();
            // Both values come from stored preferences at construction time, so later changes to
            // them are not seen by this socket.
            options.query = "userId=" + stringPref + "&token=" + AppUtils.getStringPref("token");
            SocketClient client = SocketIO.create(options);
            this.socket = client;
            client.on("connect", new SocketEventListener(this, 2));
            this.socket.on("event", new SocketEventListener(this, 1));
            this.socket.on("disconnect", new SocketEventListener(this, 0));
        } catch (Exception e) {
            // Any failure while building the client becomes unchecked, so construction and
            // getInstance throw it.
            throw new RuntimeException(e);
        }
        // Set only after the socket is built, so nothing above reads the new value.
        debugMode = debug;
        // PARTIAL_WAKE_LOCK | ACQUIRE_CAUSES_WAKEUP
        PowerManager.WakeLock newWakeLock = ((PowerManager) activityRalteNixBoard.getSystemService("power")).newWakeLock(536870913, "ludoapp:SocketConnection");
        this.wakeLock = newWakeLock;
        newWakeLock.acquire();
    }

    public static SocketManager getInstance(ActivityRalteNixBoard activityRalteNixBoard) {
        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    // Passes the current static flag back in, so the instance keeps whatever value
                    // it already held.
                    instance = new SocketManager(activityRalteNixBoard, debugMode);
                }
            }
        }
        // Fails with a NullPointerException if instance is still null at this point.
        instance.getClass();
        return instance;
    }
}
