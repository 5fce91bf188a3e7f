// Stand-in (stubs/): the shrunk name of an HTTP/2 outbound flow state: a = queued bytes, c = window,
// d = bytes allocated in this flush, f = end of stream queued.
package d9;

import okio.Buffer;

public class t_2 {
    public final Buffer a = new Buffer();
    public int c;
    public int d;
    public boolean f;
    public final Object owner;
    public final k_2 stream;

    /** The connection-wide window. */
    public t_2(Object owner, int streamId, int window) {
        this.owner = owner;
        this.stream = null;
        this.c = window;
    }

    public t_2(Object owner, k_2 stream, int window) {
        this.owner = owner;
        this.stream = stream;
        this.c = window;
    }

    /** Grows (or shrinks) the window by delta and returns the new size. */
    public int a(int delta) {
        if (delta > 0 && Integer.MAX_VALUE - delta < c) {
            throw new IllegalArgumentException("Window size overflow for stream");
        }
        c += delta;
        return c;
    }

    /** Bytes that may be written now. */
    public int b() {
        return Math.max(0, c);
    }

    /** Writes bytes from source, taking them off the window. */
    public void c(int bytes, boolean endOfStream, Buffer source) {
        int count = (int) Math.min(bytes, source.size());
        try {
            source.skip(count);
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        }
        c -= count;
    }

    /** Writes up to bytes of the queued data and counts what was written in status.n. */
    public int d(int bytes, s1.k_2 status) {
        int count = (int) Math.min(Math.min(bytes, b()), a.size());
        if (count > 0) {
            c(count, f && count == a.size(), a);
            status.n += count;
        }
        return count;
    }
}
