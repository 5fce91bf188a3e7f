/*
 * Reacts to socket events by type: 0 logs a disconnect, 1 ignores its payload, and any other type
 * counts a connect.
 */
package app.ludo.util;

import android.util.Log;

public final class SocketEventListener implements ia.a_2 {
    public final int eventType;
    public final SocketConnectionManager manager;

    public SocketEventListener(SocketConnectionManager manager, int type) {
        this.eventType = type;
        this.manager = manager;
    }

    @Override
    public final void a(Object... payload) {
        switch (eventType) {
            case 0:
                Log.e("Ludo", "socket disconnectec");
                break;
            case 1:
                payload.toString();
                break;
            default:
                SocketConnectionManager manager = this.manager;
                // The counter lives on the manager and is reset by release, so the logged number
                // is the connects since creation or since the last release, shown with the
                // socket's id.
                manager.connectCount++;
                Log.i("socket", "socket connect " + manager.connectCount);
                Log.i("socket", " socket id:  " + ((ha.v_2) manager.transport).o);
                break;
        }
    }
}
