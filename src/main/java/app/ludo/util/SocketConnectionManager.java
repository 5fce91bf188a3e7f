/*
 * Holds either a client websocket connection or, through the second constructor, flow-control
 * state for the streams of a d9.m_2 transport; the same four fields serve both roles. getInstance
 * lazily builds the connection-role singleton, and release tears it down. In the flow-control
 * role, onData queues what a stream window cannot take, windowUpdate and updateInitialWindowSize
 * grow or shrink windows, and flushBuffered shares the connection window among streams with queued
 * data before writing and flushing the sink. Stream windows are created on first use by
 * streamWindow, at the current initial size.
 */
package app.ludo.util;

import android.content.Context;
import android.os.PowerManager;

import java.io.IOException;
import java.net.URISyntaxException;

import okio.Buffer;

public final class SocketConnectionManager {
    /**
     * Cleared by release, so the next getInstance builds a fresh connection.
     */
    public static SocketConnectionManager instance;
    /**
     * In the connection role this counts connect events: SocketEventListener raises it and release
     * zeroes it. In the flow-control role it holds the initial window size given to new stream
     * windows.
     */
    public int connectCount;
    public Object sink;
    public Object transport;
    public final Object wakeLock;

    public SocketConnectionManager(Context context) {
        this.connectCount = 0;
        this.sink = context;
        ha.v_2 socket;
        try {
            ha.a_2 options = new ha.a_2();
            options.u = true;
            options.q = true;
            options.s = 1000L;
            options.t = 5000L;
            options.r = 50;
            options.n = new String[]{"websocket"};
            options.d = true;
            options.b = "/socket.io";
            AppUtils.getInstance().getClass();
            // userId and token come from preferences; an unset one is sent as "0", the
            // getStringPref default.
            String userId = AppUtils.getStringPref("userId");
            AppUtils.getInstance().getClass();
            options.p = "userId=" + userId + "&token=" + AppUtils.getStringPref("token");
            f0.g_2 socketClient = ha.b_2.a(options);
            this.transport = socketClient;
            // Types match SocketEventListener: 2 counts connects, 1 takes event payloads and 0
            // logs disconnects.
            socketClient.t("connect", new SocketEventListener(this, 2));
            socketClient.t("event", new SocketEventListener(this, 1));
            socketClient.t("disconnect", new SocketEventListener(this, 0));
            socket = (ha.v_2) this.transport;
        } catch (URISyntaxException e) {
            // A URISyntaxException aborts construction as an unchecked exception instead of
            // leaving transport unset.
            throw new RuntimeException(e);
        }
        this.transport = socket;
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Acquired without a timeout, the wake lock stays held until release() is called.
        this.wakeLock = pm.newWakeLock(536870913, "app:SocketConnection");
        ((PowerManager.WakeLock) this.wakeLock).acquire();
    }

    // Flow-control role: the fields hold the transport, the frame writer, the initial window size
    // and the connection-level window.
    public SocketConnectionManager(d9.m_2 transport, d9.d_2 sink) {
        y3.c_2.m(transport, "transport");
        this.transport = transport;
        this.sink = sink;
        this.connectCount = 65535;
        // The connection-level window starts at the same 65535 as each new stream window.
        this.wakeLock = new d9.t_2(this, 0, 65535);
    }

    /**
     * Double-checked creation under the class lock. Every call, including the first, points sink
     * at the context just passed, so the stored context is always the latest caller's.
     */
    public static SocketConnectionManager getInstance(Context context) {
        if (instance == null) {
            SocketConnectionManager created;
            synchronized (SocketConnectionManager.class) {
                if (instance == null) {
                    instance = new SocketConnectionManager(context);
                }
                created = instance;
            }
            instance = created;
        }

        SocketConnectionManager instance = SocketConnectionManager.instance;
        instance.sink = context;
        return instance;
    }

    public void onData(boolean inFinished, int streamId, Buffer source, boolean outFlushImmediately) {
        y3.c_2.m(source, "source");
        d9.m_2 transportRef = (d9.m_2) this.transport;
        d9.k_2 stream;

        // The stream map is read under transportRef.k. Data for an id with no stream is dropped
        // without writing or flushing.
        synchronized (transportRef.k) {
            stream = (d9.k_2) transportRef.n.get(streamId);
        }

        if (stream == null) {
            return;
        }

        d9.t_2 window = streamWindow(stream);

        int windowSize = window.b();
        boolean bufferNotEmpty = window.a.size() > 0;

        int length = (int) source.size();
        // Sends at once only when nothing is queued and the window covers the whole payload.
        // Example: with window 100, payload 250 and an empty queue, window.c gets 100 bytes with
        // finish false, and whatever is left in source is queued. With bytes already queued
        // nothing goes out here, which keeps the order.
        if (!bufferNotEmpty && windowSize >= length) {
            window.c(length, inFinished, source);
        } else {
            if (!bufferNotEmpty && windowSize > 0) {
                window.c(windowSize, false, source);
            }

            int bufferSize = (int) source.size();
            Buffer buffer = window.a;
            buffer.write(source, bufferSize);

            // The finish flag is kept with the queued bytes rather than sent ahead of them.
            window.f |= inFinished;
        }

        // Flushes only when asked; an IOException becomes a RuntimeException.
        if (outFlushImmediately) {
            try {
                f9.b_2 sink = (f9.b_2) this.sink;
                sink.flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Tears down the connection role. It releases the wake lock, zeroes the connect count, hands
     * an ha.t_2 task for the socket to oa.a_2.a, calls the socket's q() and clears the singleton.
     * The casts assume transport and wakeLock hold the socket and a PowerManager.WakeLock.
     */
    public void release() {
        if (wakeLock != null) {
            try {
                ((PowerManager.WakeLock) wakeLock).release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.connectCount = 0;
        ha.v_2 socket = (ha.v_2) this.transport;
        if (socket != null) {
            oa.a_2.a(new ha.t_2(socket, 1));
            ((ha.v_2) this.transport).q();
        }
        SocketConnectionManager.instance = null;
    }

    /**
     * Applies the difference to every existing stream window and sizes missing windows at the new
     * value. Example: going from 65535 to 32768 gives delta -32767, every window shrinks by that
     * amount, and false is returned; the result is true only when the size grew.
     */
    public boolean updateInitialWindowSize(int initialWindowSize) {
        if (initialWindowSize < 0) {
            throw new IllegalArgumentException(android.support.v4.media.b_2.j("Invalid initial window size: ", initialWindowSize));
        }

        int delta = initialWindowSize - this.connectCount;
        this.connectCount = initialWindowSize;
        d9.k_2[] streams = ((d9.m_2) this.transport).k();
        int streamsLength = streams.length;

        for (int i = 0; i < streamsLength; ++i) {
            d9.k_2 stream = streams[i];
            d9.t_2 window = (d9.t_2) stream.B;

            if (window == null) {
                stream.B = new d9.t_2(this, stream, this.connectCount);
            } else {
                window.a(delta);
            }
        }

        return delta > 0;
    }

    /**
     * Created at the current initial size on first use and kept in stream.B, so later calls return
     * the same window.
     */
    public d9.t_2 streamWindow(d9.k_2 stream) {
        d9.t_2 window = (d9.t_2) stream.B;

        if (window == null) {
            window = new d9.t_2(this, stream, this.connectCount);
            stream.B = window;
        }

        return window;
    }

    public void windowUpdate(d9.k_2 stream, int delta) {
        // A null stream means the connection window. Its change is applied, then flushBuffered
        // shares any new room among the streams.
        if (stream == null) {
            ((d9.t_2) this.wakeLock).a(delta);
            this.flushBuffered();
        } else {
            d9.t_2 window = streamWindow(stream);
            window.a(delta);
            // The sink is flushed only if the counter passed to window.d reports a positive count.
            s1.k_2 sentBytes = new s1.k_2(null);
            window.d(window.b(), sentBytes);

            if (sentBytes.n > 0) {
                try {
                    f9.b_2 sink = (f9.b_2) this.sink;
                    sink.flush();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public void flushBuffered() {
        d9.k_2[] streamsToNotify = ((d9.m_2) this.transport).k();
        int bytesLeftToWrite = ((d9.t_2) this.wakeLock).c;
        int size = streamsToNotify.length;

        // Share the connection window fairly among the streams that still have data queued
        while (size > 0 && bytesLeftToWrite > 0) {
            // Each pass gives every stream at most an equal share, rounded up. Example: 1000 bytes
            // and three streams with 100, 800 and 800 sendable give quota 334 and allocations 100,
            // 334 and 334, leaving 232. The next pass has quota 116, giving the last two 116 each,
            // for totals of 100, 450 and 450.
            int quota = (int) Math.ceil((float) bytesLeftToWrite / size);
            int nextIndex = 0;

            for (int i = 0; i < size && bytesLeftToWrite > 0; ++i) {
                d9.k_2 stream = streamsToNotify[i];
                d9.t_2 window = this.streamWindow(stream);
                int streamWindowSize = window.c;
                Buffer pending = window.a;
                int windowSize = Math.min(bytesLeftToWrite,
                        Math.min(Math.max(0, Math.min(streamWindowSize, (int) pending.size())) - window.d, quota));
                if (windowSize > 0) {
                    window.d += windowSize;
                    bytesLeftToWrite -= windowSize;
                }

                // Streams still holding unallocated sendable bytes are compacted to the front, and
                // size shrinks to their count for the next pass.
                if (Math.max(0, Math.min(window.c, (int) pending.size())) - window.d > 0) {
                    streamsToNotify[nextIndex++] = stream;
                }
            }

            size = nextIndex;
        }

        s1.k_2 unsentBytes = new s1.k_2(null);
        d9.k_2[] streams = ((d9.m_2) this.transport).k();
        int count = streams.length;

        // The second pass writes each stream's allocation through window.d and then resets the
        // allocation field, so nothing carries over between calls.
        for (int i = 0; i < count; ++i) {
            d9.k_2 stream = streams[i];
            d9.t_2 window = this.streamWindow(stream);
            window.d(window.d, unsentBytes);
            window.d = 0;
        }

        if (unsentBytes.n > 0) {
            try {
                f9.b_2 sink = (f9.b_2) this.sink;
                sink.flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
