// Stand-in (stubs/): socket.io's EventThread under another name; post = exec.
package events;

import io.socket.thread.EventThread;

public final class EventLoop {
    private EventLoop() {
    }

    public static void post(Runnable task) {
        EventThread.exec(task);
    }
}
