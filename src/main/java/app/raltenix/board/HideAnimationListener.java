/*
 * Hides the animated TextView when its animation ends. It then posts a ViewRemovalTask (mode 0)
 * 100 ms later, which removes that view from board.mainLayout.
 */
package app.raltenix.board;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

/**
 * Animation listener that hides a TextView at animation end and schedules its removal
 * from the main layout 100ms later.
 */
public final class HideAnimationListener implements Animation.AnimationListener {

    public final TextView textView;


    public final ActivityRalteNixBoard board;

    public HideAnimationListener(ActivityRalteNixBoard board, TextView textView) {
        this.board = board;
        this.textView = textView;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // GONE is set at once so the view does not flash back before the delayed removal runs.
        textView.setVisibility(View.GONE);
        Handler handler = new Handler();
        handler.postDelayed(new ViewRemovalTask(0,this), 100);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
}
