// Stand-in (stubs/): Kotlin's mapOf(vararg pairs) under the name the shrinker gave it.
package maps;

import java.util.LinkedHashMap;
import java.util.Map;

import tuples.Pair;

public final class MapUtils {
    private MapUtils() {
    }

    /** The pairs as a map, in their order; a later pair with the same key wins. */
    public static Map mapOf(Pair... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
