// Stand-in (stubs/): RxJava's RxJavaPlugins.onError and Exceptions.throwIfFatal under the name the shrinker gave them.
package errors;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class ErrorHooks {
    private ErrorHooks() {
    }

    /** Hands an undeliverable error to RxJavaPlugins. */
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** Rethrows VirtualMachineError, ThreadDeath and LinkageError; other errors are left to the caller. */
    public static void logError(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
