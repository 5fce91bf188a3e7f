// Stand-in (stubs/): the PhonePe SDK's JSON helper (not served).
package pgmodel;

import org.json.JSONObject;

public final class JsonResponse {
    private JsonResponse() {
    }

    /** The value under key, or null when the object is null or has no such key. */
    public static Object getOrNull(JSONObject object, String key) {
        return object == null ? null : object.opt(key);
    }
}
