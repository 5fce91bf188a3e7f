/*
 * Adapts socket.io Emitter events to a SocketManager: call forwards its arguments to onEvent,
 * which switches on the mode fixed at construction. Modes 0 and 1 ignore events. Any other mode
 * increments the owner's connectCount and logs it together with the socket id.
 */
package app.ludo.ui;

import android.util.Log;

import io.socket.emitter.Emitter;
import realtime.RealtimeSocket;

public final class SocketListener implements Emitter.Listener {
    public final int mode;
    public final SocketManager owner;

    public SocketListener(SocketManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void call(Object... args) {
        onEvent(args);
    }

    public final void onEvent(Object... args) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default: {
                SocketManager owner = this.owner;
                owner.connectCount++;
                Log.i("socket", "socket connect " + owner.connectCount);
                // Casts owner.socket to RealtimeSocket to read its id, so any other socket type
                // throws ClassCastException.
                Log.i("socket", " socket id:  " + ((RealtimeSocket) owner.socket).id);
                return;
            }
        }
    }
}
