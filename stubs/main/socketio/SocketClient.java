// Stand-in (stubs/): socket.io's Socket under another name.
package socketio;

import io.socket.client.Socket;

public class SocketClient extends wallet.GameState {
    public SocketClient(Socket delegate) {
        super(delegate);
    }
}
