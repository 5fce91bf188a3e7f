// Stand-in (stubs/): the shrunk name of socket.io's Socket (connected flag, emit, on, connect, close).
package wallet;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class GameState extends f0.g_2 {
    /** True between the socket's connect and disconnect events. */
    public volatile boolean connected;
    /** The session id the server gave on connect; null before. */
    public volatile String id;
    private volatile boolean connecting;

    public GameState(Socket delegate) {
        super(delegate);
        delegate.on(Socket.EVENT_CONNECT, args -> {
            connecting = false;
            connected = true;
            id = delegate.id();
            onConnected();
        });
        delegate.on(Socket.EVENT_DISCONNECT, args -> {
            connecting = false;
            connected = false;
        });
        delegate.on(Socket.EVENT_CONNECT_ERROR, args -> connecting = false);
    }

    /** Called on the event thread after each connect. */
    protected void onConnected() {
    }

    public GameState on(String event, Emitter.Listener listener) {
        delegate.on(event, listener);
        return this;
    }

    /** Removes every listener of every event. */
    public GameState off() {
        delegate.off();
        return this;
    }

    public GameState emit(String event, Object... args) {
        delegate.emit(event, args);
        return this;
    }

    /** Opens the connection; a call while connected or connecting does nothing. */
    public GameState connect() {
        if (!connected && !connecting) {
            connecting = true;
            delegate.connect();
        }
        return this;
    }

    public GameState open() {
        return connect();
    }

    public GameState close() {
        connecting = false;
        connected = false;
        delegate.close();
        return this;
    }

    public GameState disconnect() {
        return close();
    }
}
