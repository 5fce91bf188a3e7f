// Stand-in (stubs/): socket.io's EventThread under another name; exec = exec.
package events;

import io.socket.thread.EventThread;

public final class EventQueue {
    private EventQueue() {
    }

    public static void exec(Runnable task) {
        EventThread.exec(task);
    }
}
