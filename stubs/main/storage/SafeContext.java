// Stand-in (stubs/): Firebase common's direct-boot-safe context helper.
package storage;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class SafeContext {
    private SafeContext() {
    }

    /** The device-protected storage context on API 24 and later, else the context itself. */
    public static Context from(Context context) {
        if (Build.VERSION.SDK_INT < 24 || ContextCompat.isDeviceProtectedStorage(context)) {
            return context;
        }
        return ContextCompat.createDeviceProtectedStorageContext(context);
    }
}
