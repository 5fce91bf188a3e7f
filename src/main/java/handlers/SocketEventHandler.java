package handlers;

import android.util.Log;

import app.ludo.util.DataCallback;

/**
 * Receives the socket's connection news (a disconnect reason or a connect error) for its owner
 * screen; kind 9 is the lobby. The lobby waits for the socket to reconnect, so the news is only
 * logged.
 */
public final class SocketEventHandler implements DataCallback {
    public final int kind;
    public final Object owner;

    public SocketEventHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object status) {
        Log.i("socket", "lobby socket status: " + status);
    }
}
