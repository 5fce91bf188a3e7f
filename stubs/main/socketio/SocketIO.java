// Stand-in (stubs/): socket.io's IO under another name; create = IO.socket(server address, options).
package socketio;

import java.net.URISyntaxException;

public final class SocketIO {
    private SocketIO() {
    }

    public static SocketClient create(SocketOptions options) throws URISyntaxException {
        return ha.b_2.socket(options);
    }
}
