// Stand-in (stubs/): a serial task queue (one task at a time on the executor); scheduleNext starts the next queued task.
package app.ludo.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class TaskQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
