// Stand-in (stubs/): socket.io's Socket under another name.
package realtime;

import io.socket.client.Socket;

public class RealtimeSocket extends socketio.SocketClient {
    public RealtimeSocket(Socket delegate) {
        super(delegate);
    }
}
