/*
 * Reacts to the start and end of the coin-step animations that TurnRunnable starts: kind 0 on the
 * pawn glide and kind 1 on the extra icon move. Kind 0 keeps its spring animation handle in
 * board.coinAnimator, so a later start can detach the old handle before building a new one.
 */
package app.ludo.board;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import animator.AnimationHandle;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;

// Kind 0 restarts the turn icon animation, kind 1 fades out the extra turn icon.
public final class FadeAnimatorListener implements android.animation.Animator.AnimatorListener {

    /**
     * 0 drives the primary turn icon spring, and any other value drives the extra turn icon fade.
     */
    public final int kind;
    public final ActivityLudoBoard board;

    public FadeAnimatorListener(ActivityLudoBoard board, int kind) {
        this.kind = kind;
        this.board = board;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.kind;
        ActivityLudoBoard board = this.board;
        switch (i) {
            case 0:
                AnimationHandle animation = board.coinAnimator;
                // Any earlier handle is detached before the field is replaced.
                if (animation != null) {
                    animation.detachView();
                }
                res.SpringForce springForce = new res.SpringForce(2);
                res.SpringAnimationBuilder builder = new res.SpringAnimationBuilder(springForce);
                // Duration follows board.animationDuration, the same period TurnRunnable waits
                // between steps. Both origins are set to Float.MAX_VALUE.
                builder.duration = (long) board.animationDuration;
                builder.originX = Float.MAX_VALUE;
                builder.originY = Float.MAX_VALUE;
                builder.interpolator = new AccelerateDecelerateInterpolator();
                board.coinAnimator = builder.animate(board.showPrimaryTurnIcon());
                return;
            default:
                // Any running animation on the icon is cleared before fade_out is loaded and
                // started with the board's duration.
                board.showExtraTurnIcon().clearAnimation();
                Animation animation2 = AnimationUtils.loadAnimation(board.getApplicationContext(), R.anim.fade_out);
                animation2.setDuration((long) board.animationDuration);
                board.showExtraTurnIcon().startAnimation(animation2);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // INVISIBLE hides the icon but keeps its layout space. Cancel and repeat do
                // nothing, so a cancelled animation never reaches this hide.
                this.board.showExtraTurnIcon().setVisibility(View.INVISIBLE);
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
