// Stand-in (stubs/): Retrofit's executor-bound call (DefaultCallAdapterFactory.ExecutorCallbackCall) under its
// shrunk name, with the one field the app reads: the executor that callbacks are handed to.
package http;

import java.util.concurrent.Executor;

public class ExecutorCall {
    public final Executor callbackExecutor;

    public ExecutorCall(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
