// Stand-in (stubs/): Material's MaterialThemeOverlay under the name the shrinker gave it.
package theme;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class ThemeOverlay {
    private ThemeOverlay() {
    }

    /** The context with the view's theme overlay applied (or the context itself when there is none). */
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes);
    }
}
