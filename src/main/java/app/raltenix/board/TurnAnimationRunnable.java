/*
 * Built per dice roll with the face to show and the dice index that was current when it was
 * scheduled. Comparing that index with the board's current one lets a late run stop once play has
 * moved on. The follow-up TurnCleanupRunnable is both tracked in pendingTasks and posted to
 * delayHandler.
 */
package app.raltenix.board;

import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

/**
 * Stops the dice animation, shows the rolled face and, if no piece could be moved
 * for the expected turn, schedules a {@link TurnCleanupRunnable} after the turn delay.
 */
public final class TurnAnimationRunnable implements Runnable {
    public TurnAnimationRunnable(ActivityRalteNixBoard board, int i, int i2) {
        this.board = board;
        this.diceFace = i;
        this.expectedTurn = i2;
    }

    public final ActivityRalteNixBoard board;

    public final int expectedTurn;

    public final int diceFace;

    @Override
    public final void run() {

        board.buttons[board.currentPlayerIndex].clearAnimation();
        // A face of 0 leaves the button image unchanged; faces 1 to 6 map to diceDrawables[face -
        // 1], so face 4 uses index 3.
        if (diceFace != 0) {
            board.buttons[board.currentPlayerIndex].setImageResource(board.diceDrawables[diceFace - 1]);

        }
        // Stale run: if the dice index has changed since scheduling, only the image update above
        // happens.
        if (expectedTurn != board.currentDiceIndex) {
            return;
        }

        board.hideHint();
        if (board.tryMovePiece(expectedTurn)) {
            return;
        }
        board.chatEnabled = true;
        // Past the check above, this value equals expectedTurn; it is captured now so the cleanup
        // sends this turn id after the delay.
        int intValue = board.currentDiceIndex;
        // The local player's turn uses cleanup mode 0 and other players' turns use mode 1. Both
        // are posted after turnDelayMs and differ only in whether the send comes before or after
        // removal.
        if (board.localUserId.equals(board.currentPlayerId)) {

            TurnCleanupRunnable cleanupTask = new TurnCleanupRunnable(this, intValue, 0);
            // Added to pendingTasks before posting, so it stays tracked even when the activity is
            // finishing and the post is skipped.
            board.pendingTasks.add(cleanupTask);
            if (!board.isFinishing()) {

                board.delayHandler.postDelayed(cleanupTask, board.turnDelayMs);
            }
        } else {
            TurnCleanupRunnable cleanupTask = new TurnCleanupRunnable(this, intValue, 1);
            board.pendingTasks.add(cleanupTask);
            if (!board.isFinishing()) {

                if (board.matchData.getData().getForceTurnComplete()) {
                    board.delayHandler.postDelayed(cleanupTask, board.turnDelayMs);
                } else {
                    board.delayHandler.postDelayed(cleanupTask, board.turnDelayMs);
                }
            }
        }



    }


}
