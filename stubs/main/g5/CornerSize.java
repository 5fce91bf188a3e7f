// Stand-in (stubs/): Material's CornerSize under the name the shrinker gave it.
package g5;

public interface CornerSize extends com.google.android.material.shape.CornerSize {
}
