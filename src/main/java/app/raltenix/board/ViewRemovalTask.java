package app.raltenix.board;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

/**
 * Helper for view manipulation. Mode 0 removes the text view of a
 * {@link HideAnimationListener} from the board's main layout; any other mode starts a
 * height-from-current-to-0 {@link android.animation.ValueAnimator} on the provided view.
 */
public final class ViewRemovalTask implements Runnable {

    public final Object target;

    public final int mode;

    public ViewRemovalTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // In mode 0 the target must be a HideAnimationListener. The cast fails for any
                // other object.
                HideAnimationListener outer = (HideAnimationListener)target;
                final TextView textView1 = outer.textView;
                outer.board.mainLayout.removeView(textView1);
                break;
            }
            default: {
                // In any other mode the target must be a View. Its height is animated from the
                // current value down to 0, and HeightAnimationListener receives this task.
                final View view = (View) target;
                final ValueAnimator slideAnimator = ValueAnimator.ofInt(view.getHeight(), 0);
                slideAnimator.addUpdateListener(new HeightAnimationListener(this));
                slideAnimator.start();
                break;
            }
        }
    }
}
