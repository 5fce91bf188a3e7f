// Stand-in (stubs/): Glide's GlideExecutor under a second name; executors.TaskExecutor holds it.
package executor;

import java.util.concurrent.Executor;

public class TaskExecutor extends executors.TaskExecutor {
    public TaskExecutor(Executor executor) {
        super(executor);
    }
}
