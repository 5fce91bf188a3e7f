// Stand-in (stubs/): RxJavaPlugins.onError under a second name; errors.ErrorHooks holds it.
package plugins;

import errors.ErrorHooks;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void onError(Throwable error) {
        ErrorHooks.onError(error);
    }
}
