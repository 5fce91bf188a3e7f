// Stand-in (stubs/): the view-animation composer under a second name; hands on to res.SpringAnimationBuilder.
package animation;

import android.animation.TimeInterpolator;
import android.view.View;

import animator.AnimationHandle;

public final class SpringAnimationBuilder {
    public final SpringForce force;
    public long durationMs = 1000;
    /** Pivot x and y; Float.MAX_VALUE keeps the view's own pivot. */
    public float pivotX = Float.MAX_VALUE;
    public float pivotY = Float.MAX_VALUE;
    public TimeInterpolator interpolator;

    public SpringAnimationBuilder(SpringForce force) {
        this.force = force;
    }

    /** Plays the technique once on view and returns the handle that stops it. */
    public AnimationHandle attachTo(View view) {
        res.SpringAnimationBuilder builder = new res.SpringAnimationBuilder(new res.SpringForce(force.kind));
        builder.duration = durationMs;
        builder.originX = pivotX;
        builder.originY = pivotY;
        builder.interpolator = interpolator;
        return builder.animate(view);
    }
}
