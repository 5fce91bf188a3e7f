// Stand-in (stubs/): socket.io's Socket under another name; listen = on.
package socket;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class ChatSocket extends realtime.RealtimeSocket {
    public ChatSocket(Socket delegate) {
        super(delegate);
    }

    public ChatSocket listen(String event, Emitter.Listener listener) {
        on(event, listener);
        return this;
    }
}
