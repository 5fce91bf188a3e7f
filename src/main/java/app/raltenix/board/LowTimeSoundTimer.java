/*
 * Counts down one player's turn in 100 ms ticks. When only a quarter of the board's turn duration
 * remains, it plays a warning sound once, but only if that player holds the dice. When the
 * countdown ends, it stops the sound and marks the board paused.
 */
package app.raltenix.board;

import android.media.SoundPool;
import android.os.CountDownTimer;

import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

public final class LowTimeSoundTimer extends CountDownTimer {
    /**
     * Counts the ticks at or below the 25% mark; the sound can play only while this is 0.
     */
    public int warningCount = 0;

    public final ActivityRalteNixBoard board;

    public final int playerIndex;

    public LowTimeSoundTimer(ActivityRalteNixBoard activityRalteNixBoard, long millisInFuture, int playerIndex) {
        super(millisInFuture, 100);
        this.board = activityRalteNixBoard;
        this.playerIndex = playerIndex;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ActivityRalteNixBoard activityLudoBoard = this.board;
        // Once a quarter of the time is left, play the warning sound a single time for the current player
        if (((((float) millisUntilFinished) / activityLudoBoard.turnDurationMs) * 100.0f) <= 25.0f) {
            // With a 20000 ms turn, this check is reached at 5000 ms or less. The counter still
            // rises, so later ticks never replay the sound.
            if (this.warningCount == 0 && this.playerIndex == activityLudoBoard.currentDiceIndex) {
                ActivityRalteNixBoard activityLudoBoard2 = this.board;
                // The returned stream id is kept so onFinish can stop this sound.
                activityLudoBoard2.diceFaceA = activityLudoBoard2.soundPool.play(activityLudoBoard2.soundIds[8], activityLudoBoard2.volume, activityLudoBoard2.volume, 1, 0, 1.0f);
            }
            this.warningCount++;
        }
    }

    @Override
    public final void onFinish() {
        // Any exception from stopping is ignored, so isPaused is still set.
        try {
            this.board.soundPool.stop(this.board.diceFaceA);
        } catch (Exception e) {
        }
        this.board.isPaused = true;
    }
}
