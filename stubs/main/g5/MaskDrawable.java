// Stand-in (stubs/): Material's Shapeable (a drawable whose shape can be set).
package g5;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface MaskDrawable {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
