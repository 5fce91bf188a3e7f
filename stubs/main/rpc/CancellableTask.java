// Stand-in (stubs/): gRPC's SynchronizationContext.ManagedRunnable (a task with a cancelled flag).
package rpc;

public class CancellableTask implements Runnable {
    public final Runnable task;
    public volatile boolean cancelled;

    public CancellableTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!cancelled) {
            task.run();
        }
    }
}
