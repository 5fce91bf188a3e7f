// Stand-in (stubs/): a library executor wrapper.
package executors;

import java.util.concurrent.Executor;

public class TaskExecutor {
    private final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    public void executeTask(Runnable task) {
        executor.execute(task);
    }
}
