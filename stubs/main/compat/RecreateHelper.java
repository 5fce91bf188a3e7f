// Stand-in (stubs/): androidx.core's ActivityRecreator reflection handles (ActivityThread relaunch on API 26/27).
package compat;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class RecreateHelper {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** Activity.mToken. */
    public static final Field primaryField = field("mToken");
    /** Activity.mMainThread (the ActivityThread). */
    public static final Field secondaryField = field("mMainThread");
    /** ActivityThread.performStopActivity(IBinder, boolean, String), or null. */
    public static final Method fieldE = method("performStopActivity", IBinder.class, boolean.class, String.class);
    /** ActivityThread.performStopActivity(IBinder, boolean), or null. */
    public static final Method fieldD = method("performStopActivity", IBinder.class, boolean.class);
    /** ActivityThread.requestRelaunchActivity with nine arguments; only looked up on API 26 and 27. */
    public static final Method invokeMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    private RecreateHelper() {
    }

    /**
     * Any failure here, including a refused hidden-API lookup, gives null, so each handle may be
     * null and callers must check it before use.
     */
    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
