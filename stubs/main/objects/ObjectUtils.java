// Stand-in (stubs/): androidx.core's ObjectsCompat.equals under the name the shrinker gave it.
package objects;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
