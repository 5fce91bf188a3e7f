package app.raltenix.board;

/**
 * Delayed runnable that removes itself from the board's pending tasks
 * and sends the dice roll for the stored value. Both modes behave the same.
 */
public final class DelayedRemovalTask implements Runnable {

    public final MatchStartDataCallback owner;
    public final int value;
    public final int mode;

    public DelayedRemovalTask(MatchStartDataCallback owner, int value,int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        // Both modes drop this task from pendingTasks before sending the roll, so the list holds
        // only tasks that have not run yet.
        switch (mode) {
            case 0:
                owner.board.pendingTasks.remove(this);
                owner.board.sendDiceRoll(value);
                break;

            default:
                owner.board.pendingTasks.remove(this);
                owner.board.sendDiceRoll(value);
                break;

        }

    }
}
