// Stand-in (stubs/): the shrunk name of socket.io's EventThread; a = exec.
package oa;

import io.socket.thread.EventThread;

public final class a_2 {
    private a_2() {
    }

    public static void a(Runnable task) {
        EventThread.exec(task);
    }
}
