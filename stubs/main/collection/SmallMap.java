// Stand-in (stubs/): androidx's ArrayMap under the name the shrinker gave it.
package collection;

import androidx.collection.ArrayMap;

public class SmallMap<K, V> extends ArrayMap<K, V> {
}
