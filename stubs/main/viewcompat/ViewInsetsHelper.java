// Stand-in (stubs/): androidx.core's ViewCompat.getFitsSystemWindows under the name the shrinker gave it.
package viewcompat;

import android.view.View;

public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
