package runnables;

import app.ludo.board.TurnTimer;

/**
 * Posted when another player's turn timer runs out: sends the end-of-turn message for that turn
 * (the server keeps only the first one it gets), so the match goes on even if the turn holder has
 * gone silent.
 */
public final class DelayedRunnable implements Runnable {
    public final int turnId;
    public final int kind;
    public final TurnTimer timer;
    /** The speed board's turn timer (kind 4); null for the classic board. */
    public final app.raltenix.board.TurnTimerCountdown speedTimer;

    public DelayedRunnable(int turnId, int kind, TurnTimer timer) {
        this.turnId = turnId;
        this.kind = kind;
        this.timer = timer;
        this.speedTimer = null;
    }

    public DelayedRunnable(int turnId, int kind, app.raltenix.board.TurnTimerCountdown speedTimer) {
        this.turnId = turnId;
        this.kind = kind;
        this.timer = null;
        this.speedTimer = speedTimer;
    }

    @Override
    public final void run() {
        if (speedTimer != null) {
            speedTimer.board.sendDiceRoll(turnId);
            return;
        }
        timer.board.sendDiceResult(turnId);
    }
}
