/*
 * Animation that moves a ProgressBar from startProgress toward targetProgress, setting the bar's
 * progress on each frame from the interpolated time.
 */
package app.progress;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public final class ProgressAnimation extends Animation {
    public final ProgressBar progressBar;
    public int startProgress;
    public int targetProgress;
    public final long duration;

    public ProgressAnimation(ProgressBar progressBar) {
        this.progressBar = progressBar;
        // With integer division, a max of 100 gives 2000 / 100 = 20 ms, and a max above 2000 gives
        // 0.
        this.duration = 2000L / progressBar.getMax();
    }
    @Override
    public final void applyTransformation(final float interpolatedTime, final Transformation t) {
        // This is a linear blend: start 20, target 80 and time 0.5 give 50, and the cast below
        // truncates toward zero.
        final float progress = startProgress + (targetProgress - startProgress) * interpolatedTime;
        progressBar.setProgress((int) progress);
    }
}
