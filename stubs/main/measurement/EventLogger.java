// Stand-in (stubs/): Google Analytics for Firebase's event logger.
package measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params, boolean isUserEvent, boolean fromCallback, long timestamp);
}
