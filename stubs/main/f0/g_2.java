// Stand-in (stubs/): the shrunk name of socket.io's Emitter; t = on. It hands on to a real io.socket.client.Socket.
package f0;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class g_2 {
    /** The real socket.io socket every call is handed to. */
    public final Socket delegate;

    public g_2(Socket delegate) {
        this.delegate = delegate;
    }

    /** Emitter.on: adds a listener for the event and returns this emitter. */
    public g_2 t(String event, Emitter.Listener listener) {
        delegate.on(event, listener);
        return this;
    }
}
