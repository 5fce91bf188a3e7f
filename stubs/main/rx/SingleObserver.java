// Stand-in (stubs/): RxJava's SingleObserver under the name the shrinker gave it.
package rx;

import core.disposables.Disposable;

public interface SingleObserver {
    void onSubscribe(Disposable d);

    void onSuccess(Object t);

    void onError(Throwable e);
}
