// Stand-in (stubs/): RxJava's DisposableHelper (atomic Disposable-field helpers) under the name the shrinker gave it.
package helpers;

import java.util.concurrent.atomic.AtomicReference;

import core.disposables.Disposable;
import errors.ErrorHooks;

public class DisposableUtils {
    /** The marker a disposed field holds. */
    public static final Disposable DISPOSED = () -> {
    };

    protected DisposableUtils() {
    }

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    /** Sets field to d unless it is already set; a second set disposes d and reports it. */
    public static boolean setOnce(AtomicReference field, Disposable d) {
        if (d == null) {
            throw new NullPointerException("d is null");
        }
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != DISPOSED) {
                ErrorHooks.onError(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /** Sets field to d without disposing the old value; disposes d if field is already disposed. */
    public static boolean replace(AtomicReference field, Disposable d) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /** Disposes the field's value once and leaves DISPOSED in its place. */
    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** True when next may be taken: current is null and next is not. */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            ErrorHooks.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            ErrorHooks.onError(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
