// Stand-in (stubs/): a debug logger.
package logging;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        Log.d("FIAM.Headless", message);
    }
}
