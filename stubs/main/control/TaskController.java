// Stand-in (stubs/): a library's cancellable future that a timeout runnable cancels.
package control;

import java.util.concurrent.CompletableFuture;

public class TaskController<V> extends CompletableFuture<V> {
    public static final Object sharedLock = new Object();
}
