// Stand-in (stubs/): Material's ShapeAppearanceModel under the name the shrinker gave it.
package g5;

public class ShapeAppearanceModel extends com.google.android.material.shape.ShapeAppearanceModel {
}
