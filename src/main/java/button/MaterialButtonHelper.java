/*
 * Builds and maintains a button's background as a RippleDrawable. Its content is an InsetDrawable
 * around a two-layer LayerDrawable, with the surface stroke drawable under the background
 * drawable, and its mask is a white MaterialShapeDrawable. Callers set the style fields (insets,
 * stroke width and color, tint, elevation) and then call updateBackground. The getters walk that
 * fixed structure, and updateShape, updatePadding and updateTint change the existing layers or
 * rebuild them. Before the first build the getters return null, so updateShape only stores the
 * shape and updateTint does nothing.
 */
package button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.w2p.ludo.R;

import g5.MaskDrawable;
import g5.MaterialShapeDrawable;
import g5.MaterialShapeState;
import g5.ShapeAppearanceModel;

import h0.ViewPaddingCompat;
import h0.ViewStateStore;

import b0.DrawableCompat;

import common.ToastUtils;

import e5.RippleColorHelper;

import java.util.WeakHashMap;

/**
 * Helper class to apply and manage the internal styling of a {@link MaterialButton}.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class MaterialButtonHelper {

    /**
     * When set, updatePadding keeps the current background instead of rebuilding it.
     */
    public boolean backgroundInitialized = false;

    public final MaterialButton button;
    // Given to all three drawables each time updateBackground runs, and pushed into the existing
    // ones by updateShape.
    public ShapeAppearanceModel shapeAppearance;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    // Applied as the tint mode of the background drawable only; null leaves that drawable's
    // default mode.
    public PorterDuff.Mode iconTintMode;
    public int defaultCornerRadius;
    // The four insets become the InsetDrawable's offsets, so they take effect only when
    // updateBackground rebuilds the drawable.
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int rippleElevation;
    // Used as the stroke width of both the background and the surface stroke drawables.
    public int strokeWidth;
    public RippleDrawable rippleLayer;
    public MaterialShapeDrawable materialShapeDrawable;

    public ColorStateList backgroundTint;
    public boolean checkable;
    // When false, the surface stroke color is 0, which is fully transparent; when true, it is the
    // theme's colorSurface resolved from the button.
    public boolean useSurfaceColor = false;
    public boolean flagSet = false;
    public boolean flagEnabled = true;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    // Returns null when no ripple has been built or the ripple has only its content layer.
    public final MaskDrawable getMaskDrawable() {
        if (rippleLayer == null || rippleLayer.getNumberOfLayers() <= 1) {
            return null;
        }
        // With more than two layers the mask sits at index 2, otherwise at index 1.
        if (rippleLayer.getNumberOfLayers() > 2) {
            return (MaskDrawable) rippleLayer.getDrawable(2);
        }
        return (MaskDrawable) rippleLayer.getDrawable(1);
    }

    // Returns null until updateBackground has built rippleLayer. The casts assume that method's
    // layout, so any other drawable placed in rippleLayer makes them throw.
    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean forceShapeDrawable) {
        if (rippleLayer != null && rippleLayer.getNumberOfLayers() > 0) {
            InsetDrawable insetLayer = (InsetDrawable) rippleLayer.getDrawable(0);
            LayerDrawable internalLayer = (LayerDrawable) insetLayer.getDrawable();
            // Layer 0 holds the surface stroke drawable, layer 1 the background drawable.
            return (MaterialShapeDrawable) internalLayer.getDrawable(forceShapeDrawable ? 0 : 1);
        }
        return null;
    }

    /**
     * Sets the ShapeAppearanceModel of the background drawable of the MaterialButton.
     */
    public final void updateShape(ShapeAppearanceModel shapeAppearanceModel) {
        // Stored first so that a later updateBackground also uses the new shape, even when no
        // drawables exist yet.
        shapeAppearance = shapeAppearanceModel;
        if (getMaterialShapeDrawable(false) != null) {
            getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getMaterialShapeDrawable(true) != null) {
            getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getMaskDrawable() != null) {
            getMaskDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Sets the top and bottom insets of the MaterialButton and shifts its padding to match.
     */
    public final void updatePadding(int top, int bottom) {
        WeakHashMap viewStates = ViewStateStore.viewMap;
        int paddingStart = ViewPaddingCompat.getPaddingStart(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewPaddingCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        // The old insets are captured before being overwritten, because the padding shift below is
        // the difference between the new and old insets.
        int oldInsetTop = insetTop;
        int oldInsetBottom = insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // The insets must be stored before this call, since updateBackground reads them into the
        // new InsetDrawable.
        if (!backgroundInitialized) {
            updateBackground();
        }
        // Example: padding top 20, old insetTop 6 and new top 10 give 20 + 10 - 6 = 24, so the
        // content keeps its distance from the visible edge of the background. Start and end
        // padding are left unchanged.
        ViewPaddingCompat.setPaddingRelative(
                this.button,
                paddingStart,
                paddingTop + top - oldInsetTop,
                paddingEnd,
                paddingBottom + bottom - oldInsetBottom);
    }

    public final void updateBackground() {
        MaterialShapeDrawable newBackgroundDrawable = new MaterialShapeDrawable(shapeAppearance);
        newBackgroundDrawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(newBackgroundDrawable, backgroundTint);
        if (iconTintMode != null) {
            DrawableCompat.setTintMode(newBackgroundDrawable, iconTintMode);
        }
        newBackgroundDrawable.drawableState.strokeWidth = strokeWidth;
        newBackgroundDrawable.invalidateSelf();
        MaterialShapeState backgroundState = newBackgroundDrawable.drawableState;
        // onStateChange is called only when a different ColorStateList object is set, so an
        // unchanged color reference causes no extra state pass.
        if (backgroundState.strokeColor != strokeColor) {
            backgroundState.strokeColor = strokeColor;
            newBackgroundDrawable.onStateChange(newBackgroundDrawable.getState());
        }

        MaterialShapeDrawable newStrokeDrawable = new MaterialShapeDrawable(shapeAppearance);
        // A zero tint makes this layer's fill fully transparent, so only its stroke shows beneath
        // the background layer.
        newStrokeDrawable.setTint(0);
        int colorSurface = 0;
        if (useSurfaceColor) {
            colorSurface = ToastUtils.resolveColor(button, R.attr.colorSurface);
        }
        newStrokeDrawable.drawableState.strokeWidth = strokeWidth;
        newStrokeDrawable.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(colorSurface);
        MaterialShapeState strokeState = newStrokeDrawable.drawableState;
        if (strokeState.strokeColor != surfaceStrokeColor) {
            strokeState.strokeColor = surfaceStrokeColor;
            newStrokeDrawable.onStateChange(newStrokeDrawable.getState());
        }

        materialShapeDrawable = new MaterialShapeDrawable(shapeAppearance);
        // White mask layer for the ripple.
        DrawableCompat.setTint(materialShapeDrawable, -1);

        // Reordering this array breaks getMaterialShapeDrawable, which picks layers by index;
        // index 0 is also drawn first, beneath the background.
        Drawable[] layers = {newStrokeDrawable, newBackgroundDrawable};

        LayerDrawable colorBackground = new LayerDrawable(layers);

        ColorStateList rippleColor = RippleColorHelper.sanitizeRippleColor(this.rippleColor);
        InsetDrawable insetMaterialDrawable = new InsetDrawable(colorBackground,
                this.insetLeft,
                this.insetTop,
                this.insetRight,
                this.insetBottom);
        this.rippleLayer = new RippleDrawable(rippleColor, insetMaterialDrawable, this.materialShapeDrawable);

        this.button.setBackgroundDrawable(rippleLayer);

        // Elevation and the button's current drawable state are applied after the ripple is
        // installed, so the new background starts in the same state as the button.
        MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setElevation(rippleElevation);
            materialShapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies the stroke to the background drawable and the surface stroke drawable.
     */
    public final void updateTint() {
        // Repeats the stroke steps of updateBackground on the existing drawables, so change both
        // together. The surface stroke is refreshed only when the background layer exists too.
        MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        MaterialShapeDrawable strokeShapeDrawable = getMaterialShapeDrawable(true);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.drawableState.strokeWidth = strokeWidth;
            materialShapeDrawable.invalidateSelf();
            MaterialShapeState backgroundState = materialShapeDrawable.drawableState;
            if (backgroundState.strokeColor != strokeColor) {
                backgroundState.strokeColor = strokeColor;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
            if (strokeShapeDrawable != null) {
                int colorSurface = 0;
                if (useSurfaceColor) {
                    colorSurface = ToastUtils.resolveColor(button, R.attr.colorSurface);
                }
                strokeShapeDrawable.drawableState.strokeWidth = strokeWidth;
                strokeShapeDrawable.invalidateSelf();
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(colorSurface);
                MaterialShapeState strokeState = strokeShapeDrawable.drawableState;
                if (strokeState.strokeColor != surfaceStrokeColor) {
                    strokeState.strokeColor = surfaceStrokeColor;
                    strokeShapeDrawable.onStateChange(strokeShapeDrawable.getState());
                }
            }
        }
    }
}
