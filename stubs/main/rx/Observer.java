// Stand-in (stubs/): RxJava's Observer under the name the shrinker gave it.
package rx;

import core.disposables.Disposable;

public interface Observer {
    void onSubscribe(Disposable d);

    void onNext(Object t);

    void onError(Throwable e);

    void onComplete();
}
