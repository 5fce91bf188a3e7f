// Stand-in (stubs/): androidx.core ViewCompat's static view-property-animator map (a class-init marker here).
package h0;

import java.util.WeakHashMap;

public final class ViewStateStore {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewStateStore() {
    }
}
