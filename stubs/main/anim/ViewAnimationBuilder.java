// Stand-in (stubs/): the builder of a view-animation library under its shrunk name: a technique, a duration, an
// interpolator and a pivot (Float.MAX_VALUE means the view's centre), started on a view.
package anim;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Interpolator;

public class ViewAnimationBuilder {
    public final AnimationStyle style;
    public long duration = 1000L;
    public Interpolator interpolator;
    public float pivotX = Float.MAX_VALUE;
    public float pivotY = Float.MAX_VALUE;

    public ViewAnimationBuilder(AnimationStyle style) {
        this.style = style;
    }

    public void start(View view) {
        view.setPivotX(pivotX == Float.MAX_VALUE ? view.getWidth() / 2f : pivotX);
        view.setPivotY(pivotY == Float.MAX_VALUE ? view.getHeight() / 2f : pivotY);
        Animator animator = style.animatorFor(view);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.start();
    }
}
