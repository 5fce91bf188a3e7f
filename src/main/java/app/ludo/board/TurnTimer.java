/*
 * Counts down a player's turn, ticking every 10 ms, and redraws the current player's progress bar
 * as the percentage of durationMs that remains. When that percentage falls to 35 or less, the bar
 * turns red. On the first such tick, a warning sound plays if the timer's turn index still equals
 * the board's current turn id. When time runs out, the timer stops that sound and marks the board
 * as animating. It then disables the four coin views and stops highlights for every player whose
 * user id is non-empty. Finally it posts the next frame at once on the local user's turn, or
 * schedules a DelayedRunnable five seconds later otherwise.
 */
package app.ludo.board;

import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.LudoModel.Player;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;

import runnables.DelayedRunnable;
import app.wallet.PlayerProgressView;

public final class TurnTimer extends CountDownTimer {
    public final int turnIndex;
    public int secondsLeft;
    public int tickCount;
    public final long durationMs;
    public final ActivityLudoBoard board;

    public TurnTimer(ActivityLudoBoard owner, long millisInFuture, long durationMs, int turnIndex) {
        // The bar is measured against durationMs, not millisInFuture. A timer started with less
        // than the full duration therefore shows a bar that begins below 100.
        super(millisInFuture, 10);
        this.tickCount = 0;
        this.board = owner;
        this.durationMs = durationMs;
        this.turnIndex = turnIndex;
        this.secondsLeft = (int) durationMs;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 10500 ms left of a 30000 ms turn gives 35.0, the first value that turns the bar
        // red.
        float progress = (((float) millisUntilFinished) / ((float) this.durationMs)) * 100.0f;
        this.board.progressBars[this.board.currentPlayerIndex].setProgress((int) progress);
        Log.e("previousTimer", String.valueOf(this.secondsLeft));
        if (progress <= 35.0f) {
            PlayerProgressView progressView = board.progressBars[board.currentPlayerIndex];
            int colorValue = board.getColor(R.color.red);
            progressView.paint.setColor(colorValue);

            // The cast applies before the division, so milliseconds are narrowed to int and then
            // divided; 10500 ms gives 10.
            this.secondsLeft = (int) millisUntilFinished / 1000;

            // the warning sound plays only once, on the first tick below the threshold
            if (tickCount == 0) {
                int currentId = board.currentTurnId;

                // A timer whose turnIndex no longer matches the board's current turn id stays
                // silent.
                if (this.turnIndex == currentId) {
                    SoundPool sp = board.soundPool;
                    int soundId = board.soundIds[8];
                    float vol = board.volume;
                    // The stream id returned by play is kept in lastRoll so that onFinish can stop
                    // this sound.
                    board.lastRoll = sp.play(soundId, vol, vol, 1, 0, 1.0f);
                }
            }

            tickCount++;
        }
    }

    @Override
    public void onFinish() {
        ActivityLudoBoard board = this.board;
        board.soundPool.stop(board.lastRoll);
        board.isAnimating = true;
        int i = 0;
        while (i < board.players.size()) {
            // Players with an empty user id are skipped entirely.
            if (!((Player) board.players.get(i)).getUserId().isEmpty()) {
                ((Player) board.players.get(i)).getCoinAView(0, false).setEnabled(false);
                ((Player) board.players.get(i)).getCoinBView(0, false).setEnabled(false);
                ((Player) board.players.get(i)).getCoinCView(0, false).setEnabled(false);
                ((Player) board.players.get(i)).getCoinDView(0, false).setEnabled(false);
                ((Player) board.players.get(i)).stopHighlights();
            }
            i++;
        }

        int turnId = board.currentTurnId;

        // On the local user's turn, the next frame is posted at once with the current turn id.
        // Otherwise a DelayedRunnable carrying that id, mode 3 and this timer runs after 5000 ms
        // through a Handler on the current thread's Looper.
        if (board.activeTurnTag.equals(board.localUserId)) {
            board.postFrame(turnId);
        } else {
            new Handler().postDelayed(new DelayedRunnable(turnId, 3, this), 5000);
        }
    }
}
