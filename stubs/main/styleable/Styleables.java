// Stand-in (stubs/): the styleable arrays the shrinker moved out of R (Material's MaterialRadioButton attributes).
package styleable;

import com.w2p.ludo.R;

public final class Styleables {
    /** buttonTint at index 0, useMaterialThemeColors at index 1. */
    public static final int[] MATERIAL_RADIO_BUTTON = R.styleable.MaterialRadioButton;

    private Styleables() {
    }
}
