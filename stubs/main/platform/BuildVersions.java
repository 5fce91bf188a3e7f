// Stand-in (stubs/): the shrunk name of androidx.core's BuildCompat version checks.
package platform;

import android.os.Build;

public final class BuildVersions {
    private BuildVersions() {
    }

    /** True on Android 13 (API 33) and later. */
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
