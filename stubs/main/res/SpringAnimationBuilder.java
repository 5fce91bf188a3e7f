// Stand-in (stubs/): composer of the shrunk view-animation library with pivot and interpolator; animate plays it once.
package res;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;

import animator.AnimationHandle;
import effects.AnimationType;

public final class SpringAnimationBuilder {
    public final SpringForce force;
    public long duration = 1000;
    /** Pivot of the animation; Float.MAX_VALUE keeps the view's own pivot. */
    public float originX = Float.MAX_VALUE;
    public float originY = Float.MAX_VALUE;
    public TimeInterpolator interpolator;

    public SpringAnimationBuilder(SpringForce force) {
        this.force = force;
    }

    public AnimationHandle animate(View view) {
        if (originX != Float.MAX_VALUE) {
            view.setPivotX(originX);
        }
        if (originY != Float.MAX_VALUE) {
            view.setPivotY(originY);
        }
        Animator animator = new AnimationType(force.kind).build(view, duration, 0);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.start();
        return new AnimationHandle(animator, view);
    }
}
