// Stand-in (stubs/): composer of the shrunk view-animation library (technique, duration, repeats, playOn).
package effects;

import android.animation.Animator;
import android.view.View;

import animator.AnimationHandle;

public final class AnimationBuilder {
    public final AnimationType type;
    public long duration = 1000;
    public int repeatCount = 0;

    public AnimationBuilder(AnimationType type) {
        this.type = type;
    }

    /** Starts the animation on view and returns its handle. */
    public AnimationHandle playOn(View view) {
        Animator animator = type.build(view, duration, repeatCount);
        animator.start();
        return new AnimationHandle(animator, view);
    }
}
