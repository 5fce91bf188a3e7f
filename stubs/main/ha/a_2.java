// Stand-in (stubs/): the shrunk name of socket.io's IO.Options. b path, d secure, n transports, p query,
// q reconnection, r reconnectionAttempts, s reconnectionDelay, t reconnectionDelayMax, u forceNew.
package ha;

public class a_2 extends socketio.SocketOptions {
    public String b;
    public boolean d;
    public String[] n;
    public String p;
    public boolean q;
    public int r;
    public long s;
    public long t;
    public boolean u;

    /** Copies the shrunk fields onto the real option fields. */
    void apply() {
        if (b != null) {
            path = b;
        }
        secure = d;
        if (n != null) {
            transports = n;
        }
        if (p != null) {
            query = p;
        }
        reconnection = q;
        reconnectionAttempts = r;
        reconnectionDelay = s;
        reconnectionDelayMax = t;
        forceNew = u;
    }
}
