// Stand-in (stubs/): Material's MaterialShapeDrawable under the name the shrinker gave it. Its callers write the
// stroke into drawableState and then call invalidateSelf (width) or onStateChange (color); both hand the values on.
package g5;

import com.google.android.material.shape.ShapeAppearanceModel;

public class MaterialShapeDrawable extends com.google.android.material.shape.MaterialShapeDrawable implements MaskDrawable {
    public final MaterialShapeState drawableState = new MaterialShapeState();

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public void invalidateSelf() {
        // Null while the super constructor runs.
        if (drawableState != null && getStrokeWidth() != drawableState.strokeWidth) {
            setStrokeWidth(drawableState.strokeWidth);
            return;
        }
        super.invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] state) {
        if (drawableState.strokeColor != getStrokeColor()) {
            setStrokeColor(drawableState.strokeColor);
        }
        return super.onStateChange(state);
    }
}
