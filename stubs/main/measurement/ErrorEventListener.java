// Stand-in (stubs/): Google Analytics for Firebase's error-event listener.
package measurement;

import android.os.Bundle;

public interface ErrorEventListener {
    void onEvent(String source, Bundle bundle);
}
