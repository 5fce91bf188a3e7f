/*
 * Radio button that can take its tint from the Material theme colours. The constructor reads an
 * optional explicit tint and the useMaterialThemeColors flag from styled attributes. When the view
 * is attached, the theme-based tint is applied if the flag is set and no tint is present. That
 * tint list is built on first use from theme attributes, then kept in tintList and reused.
 */
package ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.f0_2;

import attrs.StyledAttributes;

import com.google.gson.internal.bind.h_2;
import com.w2p.ludo.R;

import common.ToastUtils;

import compat.CompoundButtonTint;

import styleable.Styleables;

import theme.ThemeOverlay;

public final class MaterialRadioButton extends f0_2 {
    /**
     * Each row pairs by index with a colour built in getMaterialThemeColorsTintList. A negative
     * attribute means that state must be absent, and the first matching row wins; for example, an
     * enabled, unchecked button matches the second row.
     */
    public final static int[][] ENABLED_STATES = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        // The context is wrapped by ThemeOverlay before being passed to super, and attributes are
        // then read through getContext(), so the overlay applies to them.
        super(ThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        Context themedContext = getContext();
        TypedArray attributes = StyledAttributes.obtain(themedContext, attributeSet, Styleables.MATERIAL_RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Attribute 0 is an optional explicit tint; attribute 1, read below, is the flag and
        // defaults to false.
        if (attributes.hasValue(0)) {
            CompoundButtonTint.setTintList(this, h_2.o(themedContext, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            // Enabled and checked uses colorControlActivated at factor 1.0 over colorSurface.
            // Enabled and unchecked uses colorOnSurface at 0.54, and both disabled states use
            // colorOnSurface at 0.38.
            int colorControlActivated = ToastUtils.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ToastUtils.getColor(this, R.attr.colorOnSurface);
            int colorSurface = ToastUtils.getColor(this, R.attr.colorSurface);
            int[] colors = {
                    ToastUtils.layer(1.0f, colorSurface, colorControlActivated),
                    ToastUtils.layer(0.54f, colorSurface, colorOnSurface),
                    ToastUtils.layer(0.38f, colorSurface, colorOnSurface),
                    ToastUtils.layer(0.38f, colorSurface, colorOnSurface)
            };
            this.tintList = new ColorStateList(ENABLED_STATES, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The theme tint is applied only when getTintList returns null, so any tint it reports is
        // left in place.
        if (this.useMaterialThemeColors && CompoundButtonTint.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        this.useMaterialThemeColors = enabled;
        if (enabled) {
            CompoundButtonTint.setTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears any tint, including one taken from attribute 0.
            CompoundButtonTint.setTintList(this, null);
        }
    }
}
