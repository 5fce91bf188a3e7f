/*
 * Counts down one turn, redrawing the turn progress bars every 10 ms as the share of durationMs
 * left. When time runs out it stops the sound, pauses the board, sets which coin views of each
 * occupied slot are enabled and clears their rings. It then schedules the next turn at once, or
 * after five seconds through DelayedRunnable when a remote player holds it and forceTurnComplete
 * is off.
 */
package app.raltenix.board;

import android.os.CountDownTimer;
import android.os.Handler;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import java.util.ArrayList;

import runnables.DelayedRunnable;
import app.wallet.PlayerProgressView;

/**
 * Per-turn countdown timer driving the on-screen turn-clock progress bars. At each tick (every 10ms)
 * updates the active player's {@link PlayerProgressView} and the center {@code gameHelper}
 * progress bar with percentage = remainingMs / durationMs * 100. At finish, stops
 * the sound, pauses the board, updates the slot buttons and schedules the next turn,
 * either at once or after 5 seconds when a remote player holds the turn.
 */
public final class TurnTimerCountdown extends CountDownTimer {

    public final ActivityRalteNixBoard board;
    /**
     * Full turn length used for percentages; it can exceed millisInFuture when a reconnect
     * restarts the timer with the time left.
     */
    public final long durationMs;

    public TurnTimerCountdown(ActivityRalteNixBoard board, long millisInFuture,long durationMs) {
        super(millisInFuture,10);
        this.board = board;
        this.durationMs = durationMs;
    }

    @Override
    public final void onFinish() {
        try {
            board.soundPool.stop(board.diceFaceA);
        } catch (final Exception e) {
        }
        // isPaused is set before the next turn is scheduled.
        board.isPaused = true;
        final ArrayList<PlayerSlot> players = board.players;

        // Only slots with a non-empty key are changed. On a human turn, slot 0's four coin views
        // are disabled and the others enabled; otherwise all are disabled.
        for (int i = 0; i < players.size(); i++) {
            if (!players.get(i).key.isEmpty()) {
                if (board.isHumanTurn) {
                    players.get(i).initView0(0).setEnabled(i != 0);
                    players.get(i).initView1(0).setEnabled(i != 0);
                    players.get(i).initView2(0).setEnabled(i != 0);
                    players.get(i).initView3(0).setEnabled(i != 0);
                } else {
                    players.get(i).initView0(0).setEnabled(false);
                    players.get(i).initView1(0).setEnabled(false);
                    players.get(i).initView2(0).setEnabled(false);
                    players.get(i).initView3(0).setEnabled(false);
                }

                players.get(i).removeRings();

            }
        }


        final int i = board.currentDiceIndex;
        if (board.currentPlayerId.equals(board.localUserId)) {
            board.schedulePlayerTask(i);
        } else {
            // The five-second wait for a remote player applies only when forceTurnComplete is
            // false.
            if (board.matchData.getData().getForceTurnComplete()) {
                board.schedulePlayerTask(i);
            } else {
                new Handler().postDelayed(new DelayedRunnable(i,4,this), 5000);
            }

        }

    }

    @Override
    public final void onTick(final long l) {
        final PlayerProgressView[] playerProgressViews = board.playerProgressViews;
        final int length = playerProgressViews.length;
        for (int i = 0; i < length; ++i) {
            final PlayerProgressView turnProgressView = playerProgressViews[i];
            if (turnProgressView != null) {
                // Each bar other than the current player's is reset to 0 on every tick.
                if (board.playerProgressViews[board.currentPlayerIndex] != turnProgressView) {
                    turnProgressView.setProgress(1.0f);
                    turnProgressView.setProgress(0);
                }
            }
        }
        board.gameHelper.setProgress(0);
        // Worked example: 7500 ms left of 15000 gives 50 percent, cast to int for the player bar
        // and kept as a float for the centre bar.
        board.playerProgressViews[board.currentPlayerIndex].setProgress((int) ((l / (float) durationMs) * 100.0f));
        board.gameHelper.setProgress((l / (float) durationMs) * 100.0f);
        // At or below 35 percent, for example 5250 ms of 15000, the current player's bar paint
        // turns red.
        if (((l / (float) durationMs) * 100.0f) <= 35.0f) {
            final PlayerProgressView turnProgressView2 = board.playerProgressViews[board.currentPlayerIndex];
            final int color = board.getColor(R.color.red);
            turnProgressView2.paint.setColor(color);
        }
    }
}
