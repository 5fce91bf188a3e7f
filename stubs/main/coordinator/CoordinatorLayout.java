// Stand-in (stubs/): androidx CoordinatorLayout with the two fields its shrunk insets listener sets (the real ones are
// private).
package coordinator;

import android.content.Context;

import viewcompat.WindowInsetsWrapper;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public WindowInsetsWrapper lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
