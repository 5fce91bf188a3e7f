// Stand-in (stubs/): socket.io's IO.Options under another name (forceNew, reconnection*, transports, secure, path, query).
package socketio;

import io.socket.client.IO;

public class SocketOptions extends IO.Options {
}
