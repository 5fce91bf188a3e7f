// Stand-in (stubs/): another shrunk name of ActivityCompat (checkSelfPermission, requestPermissions).
package compat;

import androidx.core.app.ActivityCompat;

public class PermissionHelper extends ActivityCompat {
    protected PermissionHelper() {
    }
}
