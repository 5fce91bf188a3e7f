/*
 * Wraps a value in an AtomicReference and acts as a disposable in one of two modes fixed by the
 * constructor. Mode 0 holds a Runnable that dispose runs; mode 1 holds a replaceable Disposable
 * managed through DisposableHelper. Atomic operations on the reference let dispose, update and
 * isDisposed be called from several threads.
 */
package core.disposables;

import java.util.concurrent.atomic.AtomicReference;

import rx.DisposableHelper;

public final class RunnableDisposable extends AtomicReference implements Disposable {
    // 0: holds a Runnable run once on dispose; otherwise holds a replaceable Disposable
    public final int mode;

    public RunnableDisposable(Runnable runnable) {
        super(runnable);
        mode = 0;
    }

    public RunnableDisposable() {
        super();
        mode = 1;
    }

    public final boolean isDisposed() {
        switch (mode) {
            case 0:
                // A null reference means the runnable has already been taken by dispose.
                return get() == null;
            default:
                return DisposableHelper.isDisposed((Disposable) get());
        }
    }

    // Swaps in the new disposable and disposes the previous one; disposes the new one if already disposed.
    public final void update(Disposable next) {
        while (true) {
            Disposable current = (Disposable) get();
            // Once the reference holds DisposableHelper.DISPOSED, no replacement is stored, and
            // next is disposed after the loop.
            if (current == DisposableHelper.DISPOSED) {
                break;
            }
            boolean swapped;
            while (true) {
                if (compareAndSet(current, next)) {
                    swapped = true;
                    break;
                }
                // If another thread changed the value, the outer loop rereads it; otherwise the
                // compare-and-set is retried.
                if (get() != current) {
                    swapped = false;
                    break;
                }
            }
            if (swapped) {
                if (current != null) {
                    current.dispose();
                }
                return;
            }
        }
        if (next != null) {
            next.dispose();
        }
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0:
                if (get() != null) {
                    // getAndSet hands the runnable to exactly one caller, so concurrent dispose
                    // calls run it at most once.
                    Runnable runnableAndSet = (Runnable) getAndSet(null);
                    if (runnableAndSet != null) {
                        runnableAndSet.run();
                    }
                }
                return;
            default:
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
            default:
                return super.toString();
        }
    }
}
