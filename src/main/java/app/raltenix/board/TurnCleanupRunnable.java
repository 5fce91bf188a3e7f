/*
 * Follow-up task that TurnAnimationRunnable creates when no piece could be moved. It reaches the
 * board through its owner and sends the turn id captured when it was scheduled.
 */
package app.raltenix.board;

/** Sends the dice result of a turn and removes itself from the board's pending tasks. */
public final class TurnCleanupRunnable implements Runnable {
    public TurnCleanupRunnable(TurnAnimationRunnable turnAnimationRunnable, int i, int i2) {
        this.mode = i2;
        this.owner = turnAnimationRunnable;
        this.turnId = i;
    }


    public final TurnAnimationRunnable owner;

    public final int turnId;

    public final int mode;

    @Override
    public final void run() {

        // Mode 0 (the local player's turn) sends before leaving pendingTasks; any other mode
        // leaves first and then sends.
        switch (mode) {
            case 0: {

                owner.board.sendDiceRoll(turnId);

                owner.board.pendingTasks.remove(this);
                break;
            }
            default: {


                owner.board.pendingTasks.remove(this);
                owner.board.sendDiceRoll(turnId);
                break;
            }


        }



    }
}
