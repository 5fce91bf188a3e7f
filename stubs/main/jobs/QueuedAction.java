// Stand-in (stubs/): a library action waiting to be handed to its executor.
package jobs;

public class QueuedAction {
    /** The executors.TaskExecutor the action runs on. */
    public final Object executor;
    public final Runnable action;

    public QueuedAction(Object executor, Runnable action) {
        this.executor = executor;
        this.action = action;
    }
}
