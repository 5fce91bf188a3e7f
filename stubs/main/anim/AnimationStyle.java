// Stand-in (stubs/): an animation technique of a view-animation library under its shrunk name. Every kind
// plays the same pulse here: the view grows by a tenth and returns.
package anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationStyle {
    public final int kind;

    public AnimationStyle(int kind) {
        this.kind = kind;
    }

    /** The animator that plays this technique on view. */
    public Animator animatorFor(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f));
        return set;
    }
}
