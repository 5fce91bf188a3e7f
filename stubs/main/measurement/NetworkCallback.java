// Stand-in (stubs/): Google Analytics for Firebase's upload network callback.
package measurement;

import java.util.Map;

public interface NetworkCallback {
    void onResponse(String source, int status, Throwable error, byte[] body, Map headers);
}
