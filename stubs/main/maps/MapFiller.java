// Stand-in (stubs/): Kotlin's MutableMap.putAll(pairs) under the name the shrinker gave it.
package maps;

import java.util.Map;

import tuples.Pair;

public final class MapFiller {
    private MapFiller() {
    }

    public static void putAll(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
