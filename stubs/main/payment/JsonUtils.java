// Stand-in (stubs/): the PhonePe SDK's JSON helper (not served).
package payment;

import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The value under key, or null when the object is null or has no such key. */
    public static Object get(JSONObject object, String key) {
        return object == null ? null : object.opt(key);
    }
}
