/*
 * Immutable set of four corner sizes, with a shared zero-size corner.
 */
package button;

import g5.CornerSize;
import g5.FixedCornerSize;

/**
 * Holds a corner size for each corner.
 */
public final class ShapeCorners {

    public static final FixedCornerSize zeroCornerSize = new FixedCornerSize(0.0F);

    public final CornerSize topLeft;
    public final CornerSize bottomRight;
    public final CornerSize bottomLeft;
    public final CornerSize topRight;

    /**
     * Parameters run clockwise from top left, unlike the field order, so callers must follow this
     * signature.
     */
    public ShapeCorners(CornerSize topLeft, CornerSize topRight, CornerSize bottomRight, CornerSize bottomLeft) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
    }
}
