// Stand-in (stubs/): androidx.core ViewCompat's static view map (a class-init marker here).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatState() {
    }
}
