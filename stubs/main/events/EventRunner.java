// Stand-in (stubs/): socket.io's EventThread under another name; execute = exec.
package events;

import io.socket.thread.EventThread;

public final class EventRunner {
    private EventRunner() {
    }

    public static void execute(Runnable task) {
        EventThread.exec(task);
    }
}
