package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.ludo.board.LayoutAnimListener;

/**
 * Collapses a card: its height runs down to 0 (LayoutAnimListener of the given mode), then the
 * card is hidden. The board's prize card opens the other way (BoardClickListener 6).
 */
public final class SlideRunnable implements Runnable {
    public final View view;
    public final int mode;

    public SlideRunnable(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void run() {
        int height = view.getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(height, 0);
        animator.addUpdateListener(new LayoutAnimListener((CardView) view, height + 1, mode));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }
}
