// Stand-in (stubs/): animation technique of the shrunk view-animation library: 0 bounce, 1 pulse, 2 zoom in, other flash.
package effects;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationType {
    public final int kind;

    public AnimationType(int kind) {
        this.kind = kind;
    }

    /** Builds the animators of this technique for view, each repeating repeatCount times (-1 = forever). */
    public Animator build(View view, long duration, int repeatCount) {
        ObjectAnimator[] parts;
        float h = view.getHeight() > 0 ? view.getHeight() / 4f : 10f;
        switch (kind) {
            case 0:
                parts = new ObjectAnimator[] {ObjectAnimator.ofFloat(view, "translationY", 0f, -h, 0f)};
                break;
            case 1:
                parts = new ObjectAnimator[] {ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f)};
                break;
            case 2:
                parts = new ObjectAnimator[] {ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1f), ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
                break;
            default:
                parts = new ObjectAnimator[] {ObjectAnimator.ofFloat(view, "alpha", 1f, 0f, 1f)};
        }
        for (ObjectAnimator part : parts) {
            part.setRepeatCount(repeatCount < 0 ? ValueAnimator.INFINITE : repeatCount);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(parts);
        set.setDuration(duration);
        return set;
    }
}
