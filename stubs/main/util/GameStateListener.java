// Stand-in (stubs/): RxJava's ExceptionHelper.wrapOrThrow under the name the shrinker gave it.
package util;

public final class GameStateListener {
    private GameStateListener() {
    }

    /** Throws an Error as it is; returns a RuntimeException as it is; wraps anything else. */
    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
