// Stand-in (stubs/): RxJava's CompletableObserver under the name the shrinker gave it.
package rx;

import core.disposables.Disposable;

public interface CompletableObserver {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable e);
}
