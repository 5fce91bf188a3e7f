// Stand-in (stubs/): another shrunk name of ActivityCompat, with its shouldShowRequestPermissionRationale.
package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class RationaleHelper extends ActivityCompat {
    protected RationaleHelper() {
    }

    /** ActivityCompat.shouldShowRequestPermissionRationale. */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return shouldShowRequestPermissionRationale(activity, permission);
    }
}
