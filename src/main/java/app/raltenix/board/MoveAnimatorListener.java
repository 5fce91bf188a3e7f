/*
 * Listener for the token-step animations posted by BoardActionTask mode 10. Mode 0 swaps in a new
 * spring animation on the primary player image, lasting animDuration. Any other mode fades out the
 * alternate image over animDuration and makes it invisible when the animation ends.
 */
package app.raltenix.board;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import animation.SpringAnimationBuilder;
import animation.SpringForce;

/**
 * Animation listener driving token-step movement. Mode 0 starts a {@link SpringAnimationBuilder}
 * animation on the primary player image at start. Any other mode fades out the alternate
 * player image at start and hides it at end.
 */
public final class MoveAnimatorListener implements Animator.AnimatorListener {

    public final ActivityRalteNixBoard board;
    public final int mode;
    @Override
    public final void onAnimationStart(final Animator animation) {
        switch (mode){
            case 0:
                // The spring handle from the previous step, kept in adBanner, is detached first,
                // so only one spring runs on the image at a time.
                if (board.adBanner != null) {
                    board.adBanner.detachView();
                }
                final SpringForce spring = new SpringForce(2);
                final SpringAnimationBuilder builder = new SpringAnimationBuilder(spring);
                builder.durationMs = board.animDuration;
                builder.pivotX = Float.MAX_VALUE;
                builder.pivotY = Float.MAX_VALUE;
                builder.interpolator = new AccelerateDecelerateInterpolator();
                // The handle returned by attachTo is stored so the next step can detach it.
                board.adBanner = builder.attachTo(board.refreshPrimaryPlayerImage());
            break;
            default:
                board.refreshAlternatePlayerImage().clearAnimation();
                // The fade lasts animDuration, the same as the position animation it goes with.
                final Animation slideAnimation = AnimationUtils.loadAnimation(board.getApplicationContext(), R.anim.fade_out);
                slideAnimation.setDuration(board.animDuration);
                board.refreshAlternatePlayerImage().startAnimation(slideAnimation);
            break;
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        switch (mode){
            case 0:
                break;
            default:
                // Hidden only at the end, so the fade is seen in full.
                board.refreshAlternatePlayerImage().setVisibility(View.INVISIBLE);
            break;
        }
    }

    @Override
    public final void onAnimationCancel(final Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(final Animator animation) {
    }

    public MoveAnimatorListener(ActivityRalteNixBoard board,int mode) {
        this.board = board;
        this.mode=mode;
    }
}
