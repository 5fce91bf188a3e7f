// Stand-in (stubs/): Google Analytics for Firebase's upload result handler.
package measurement;

import java.util.Map;

public interface UploadHandler {
    void handleResponse(String source, int status, Throwable error, byte[] body, Map headers);
}
