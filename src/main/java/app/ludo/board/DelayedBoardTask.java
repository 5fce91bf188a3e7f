/*
 * Deferred step posted by DiceAnimationTask when highlightMovableCoins returns false: it calls
 * sendDiceResult with the stored turn id and removes itself from the activity's pendingCallbacks.
 * Variant 0 sends before removing itself, while any other variant removes first. The owner's host
 * must be an ActivityLudoBoard, or the cast throws ClassCastException.
 */
package app.ludo.board;

import com.w2p.ludo.ludo.game.ActivityLudoBoard;

public final class DelayedBoardTask implements Runnable {

    public final int variant;
    public final DiceAnimationTask owner;
    public final int position;

    public DelayedBoardTask(DiceAnimationTask task, int turnId, int mode) {
        this.variant = mode;
        this.owner = task;
        this.position = turnId;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                ActivityLudoBoard board = (ActivityLudoBoard) owner.host;
                board.sendDiceResult(position);
                board.pendingCallbacks.remove(this);
                return;
            }
            default: {
                ActivityLudoBoard board = (ActivityLudoBoard) owner.host;
                board.pendingCallbacks.remove(this);
                board.sendDiceResult(position);
            }
        }
    }
}
