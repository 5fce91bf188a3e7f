// Stand-in (stubs/): the shrunk name of socket.io's Socket; o = id, q() = close.
package ha;

import io.socket.client.Socket;

public class v_2 extends socket.ChatSocket {
    /** The session id, set on each connect. */
    public volatile String o;

    public v_2(Socket delegate) {
        super(delegate);
    }

    @Override
    protected void onConnected() {
        o = id;
    }

    public v_2 q() {
        close();
        return this;
    }
}
