// Stand-in (stubs/): WindowCompat's pre-API-30 helper under a shrunk name.
package insets;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class LegacyWindowHelper {
    private LegacyWindowHelper() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
