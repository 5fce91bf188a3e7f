// Stand-in (stubs/): socket.io's queued socket runnable; kind 0 opens the socket, any other kind drops its listeners.
package ha;

public final class t_2 implements Runnable {
    public final v_2 socket;
    public final int kind;

    public t_2(v_2 socket, int kind) {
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
