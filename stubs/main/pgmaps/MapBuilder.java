// Stand-in (stubs/): the PhonePe SDK's map builder (not served).
package pgmaps;

import java.util.LinkedHashMap;
import java.util.Map;

import pgutil.Param;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static Map<String, Object> of(Param... params) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Param param : params) {
            map.put(param.key, param.value);
        }
        return map;
    }
}
