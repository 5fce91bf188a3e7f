/*
 * Counts down thirty seconds and converts the remaining time into a percentage on a player
 * progress view, logging each value it sets.
 */
package app.ludo.ui;

import android.os.CountDownTimer;
import android.util.Log;

import app.wallet.PlayerProgressView;

public final class ProgressTimer extends CountDownTimer {
    public final PlayerProgressView progressView;

    public ProgressTimer(PlayerProgressView playerProgressView) {
        // Total of 30000 ms with a 1 ms tick interval, so the view is updated as often as the
        // timer fires.
        super(30000L, 1L);
        this.progressView = playerProgressView;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long j) {
        // Remaining milliseconds as a percent of the total, for example j = 15000 gives 50.0.
        float f = (((float) j) / 30000.0f) * 100.0f;
        this.progressView.setProgress(f);
        Log.e("timer", String.valueOf(f));
        int i = (int) j;
        int i2 = i / 1000;
    }
}
