// Stand-in (stubs/): AndroidViewAnimations' BaseViewAnimator (its AnimatorSet and the reset of a view).
package animation;

import android.animation.AnimatorSet;
import android.view.View;

public class ViewAnimator {
    public final AnimatorSet animator = new AnimatorSet();

    /** Puts the view back as before any animation: opaque, unscaled, unmoved and unrotated. */
    public static void detach(View view) {
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setRotation(0f);
        view.setRotationX(0f);
        view.setRotationY(0f);
    }
}
