// Stand-in (stubs/): a library's start-up hook that the shrinker renamed; ApplicationMain calls it from
// attachBaseContext. The library is not known, so it only keeps the context it is handed.
package appinit;

import android.content.Context;

public final class ContextInitializer {
    public static Context context;

    public static void attach(Context context) {
        ContextInitializer.context = context;
    }
}
