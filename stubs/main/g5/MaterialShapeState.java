// Stand-in (stubs/): Material's MaterialShapeDrawableState fields the button helper sets (stroke width and color).
package g5;

import android.content.res.ColorStateList;

public class MaterialShapeState {
    public float strokeWidth;
    public ColorStateList strokeColor;
}
