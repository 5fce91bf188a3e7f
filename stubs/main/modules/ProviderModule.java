// Stand-in (stubs/): Firebase In-App Messaging display's InflaterConfigModule: the display metrics and, from them,
// one layout config per message kind.
package modules;

import android.content.Context;
import android.util.DisplayMetrics;

public class ProviderModule {
    /** Kind 4 gives the display metrics of the application context; any other kind a layout config for that kind. */
    public Object provide(int kind, Object input) {
        if (kind == 4) {
            return ((Context) input).getResources().getDisplayMetrics();
        }
        return new LayoutConfig(kind, (DisplayMetrics) input);
    }

    /** The screen a message of one kind is laid out on. */
    public static final class LayoutConfig {
        public final int kind;
        public final DisplayMetrics metrics;

        public LayoutConfig(int kind, DisplayMetrics metrics) {
            this.kind = kind;
            this.metrics = metrics;
        }
    }
}
