/*
 * Routes socket events to behaviour chosen by an integer code given at construction, with one
 * instance registered per event name.
 */
package app.ludo.ui;

import android.util.Log;

import io.socket.emitter.Emitter;

public final class SocketEventListener implements Emitter.Listener {
    // 0: disconnect, 1: generic event, anything else: connect
    public final int function;
    public final SocketManager owner;

    public SocketEventListener(SocketManager socketManager, int i) {
        this.function = i;
        this.owner = socketManager;
    }

    @Override
    public void call(Object... objArr) {
        // Disconnect only logs and the generic event is ignored.
        switch (this.function) {
            case 0:
                Log.e("Ludo", "socket disconnectec");
                return;
            case 1:
                return;
            default:
                SocketManager socketManager = this.owner;
                // Counts every connect, including reconnects, on the owning manager.
                socketManager.connectCount++;
                Log.i("socket", "socket connect " + socketManager.connectCount);
                // Reads the id of the owner's socket, which is assigned before the listeners are
                // registered.
                Log.i("socket", " socket id:  " + socketManager.socket.id);
                return;
        }
    }
}
