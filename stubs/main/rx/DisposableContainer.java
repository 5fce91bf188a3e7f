// Stand-in (stubs/): RxJava's DisposableContainer under the name the shrinker gave it.
package rx;

import core.disposables.Disposable;

public interface DisposableContainer {
    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean delete(Disposable d);
}
