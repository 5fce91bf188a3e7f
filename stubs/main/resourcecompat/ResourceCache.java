// Stand-in (stubs/): the shrunk ResourcesCompat's per-thread TypedValue cache.
package resourcecompat;

import android.util.TypedValue;

public final class ResourceCache {
    public static final ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();

    private ResourceCache() {
    }
}
