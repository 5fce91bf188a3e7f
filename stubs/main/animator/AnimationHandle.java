// Stand-in (stubs/): handle of a running view animation (the shrunk view-animation library's "string" handle).
package animator;

import android.animation.Animator;
import android.view.View;

public final class AnimationHandle {
    public final Animator animator;
    public final View view;

    public AnimationHandle(Animator animator, View view) {
        this.animator = animator;
        this.view = view;
    }

    /** Stops the animation and puts the view back to its resting state. */
    public void detachView() {
        animator.cancel();
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setAlpha(1f);
    }
}
