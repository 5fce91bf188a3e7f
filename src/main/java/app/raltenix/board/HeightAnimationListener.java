/*
 * Animates the height of the view held by a ViewRemovalTask. Each frame sets the animated integer
 * as the layout height.
 */
package app.raltenix.board;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class HeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewRemovalTask target;

    public HeightAnimationListener(ViewRemovalTask target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        // Zero or less is never used as a height; the view gets visibility 8 (View.GONE) instead.
        if (value > 0) {
            ViewGroup.LayoutParams layoutParams = ((View) this.target.target).getLayoutParams();
            layoutParams.height = value;
            ((View) this.target.target).setLayoutParams(layoutParams);
            return;
        }
        ((View) this.target.target).setVisibility(8);
    }
}
