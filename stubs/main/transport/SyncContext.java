// Stand-in (stubs/): gRPC's SynchronizationContext (tasks run one at a time, in order, on the calling thread).
package transport;

import java.util.ArrayDeque;

public class SyncContext {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private Thread drainingThread;

    /** Throws unless called from a task this context is running. */
    public synchronized void checkInContext() {
        if (Thread.currentThread() != drainingThread) {
            throw new IllegalStateException("Not called from the SynchronizationContext");
        }
    }

    /** Queues task and runs the queue unless another thread is running it. */
    public void execute(Runnable task) {
        synchronized (this) {
            queue.add(task);
            if (drainingThread != null) {
                return;
            }
            drainingThread = Thread.currentThread();
        }
        while (true) {
            Runnable next;
            synchronized (this) {
                next = queue.poll();
                if (next == null) {
                    drainingThread = null;
                    return;
                }
            }
            next.run();
        }
    }
}
