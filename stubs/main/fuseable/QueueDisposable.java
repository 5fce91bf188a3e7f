// Stand-in (stubs/): RxJava's QueueDisposable (a fusable queue that is also a Disposable).
package fuseable;

import core.disposables.Disposable;

public interface QueueDisposable extends Disposable {
    boolean offer(Object value);

    boolean isEmpty();

    void clear();
}
