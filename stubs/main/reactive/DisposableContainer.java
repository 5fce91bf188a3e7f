// Stand-in (stubs/): RxJava's CompositeDisposable under another name; reset = clear.
package reactive;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class DisposableContainer {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Disposes of everything added so far; the container stays usable. */
    public void reset() {
        disposables.clear();
    }
}
