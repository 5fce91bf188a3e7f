// Stand-in (stubs/): Material's RippleUtils.sanitizeRippleDrawableColor under the name the shrinker gave it.
package e5;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

public final class RippleColorHelper {
    private RippleColorHelper() {
    }

    public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
