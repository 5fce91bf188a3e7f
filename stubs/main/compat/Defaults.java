// Stand-in (stubs/): androidx.core's ActivityCompat/ContextCompat under the name the shrinker gave it; the static
// fields are the class-init markers its callers read.
package compat;

import androidx.core.app.ActivityCompat;

/** checkSelfPermission and requestPermissions are ContextCompat's and ActivityCompat's, inherited. */
public class Defaults extends ActivityCompat {
    public static final Object lock = new Object();
    public static final Object value = lock;
    public static final Object systemDefaults = lock;

    protected Defaults() {
    }
}
