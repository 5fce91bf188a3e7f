// Stand-in (stubs/): RxJava's Exceptions.throwIfFatal under the name the shrinker gave it.
package support;

import io.reactivex.exceptions.Exceptions;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
