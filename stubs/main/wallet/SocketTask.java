// Stand-in (stubs/): socket.io's queued socket runnable; kind 0 opens the socket, any other kind drops its listeners.
package wallet;

public final class SocketTask implements Runnable {
    public final GameState socket;
    public final int kind;

    public SocketTask(GameState socket, int kind) {
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            socket.connect();
        } else {
            socket.off();
        }
    }
}
