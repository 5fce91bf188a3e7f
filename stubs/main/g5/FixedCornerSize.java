// Stand-in (stubs/): Material's AbsoluteCornerSize (one size for any bounds) under the name the shrinker gave it.
package g5;

import android.graphics.RectF;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
