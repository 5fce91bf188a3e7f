// Stand-in (stubs/): Lottie's logger under the name the shrinker gave it; hands on to com.airbnb.lottie.utils.Logger.
package animlog;

import com.airbnb.lottie.utils.Logger;

public final class AnimLogger {
    private AnimLogger() {
    }

    public static void warn(String message, Throwable throwable) {
        Logger.warning(message, throwable);
    }
}
