// Stand-in (stubs/): socket.io's queued socket runnable; kind 0 opens the socket, any other kind drops its listeners.
package socket;

public final class ConnectTask implements Runnable {
    public final ChatSocket socket;
    public final int kind;

    public ConnectTask(ChatSocket socket, int kind) {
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
