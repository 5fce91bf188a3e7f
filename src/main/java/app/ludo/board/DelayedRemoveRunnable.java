/*
 * Deferred dice-result task created with a MatchStartBoardListener, which reaches the board
 * through that listener's board field.
 */
package app.ludo.board;

import com.w2p.ludo.ludo.game.ActivityLudoBoard;

// Removes itself from the pending callbacks and sends the dice result.
public final class DelayedRemoveRunnable implements Runnable {

    /**
     * Both kinds run the same steps: remove, then call sendDiceResult with index.
     */
    public final int kind;
    public final MatchStartBoardListener owner;
    public final int index;

    public DelayedRemoveRunnable(MatchStartBoardListener owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int index = this.index;
        MatchStartBoardListener matchStartBoardListener = this.owner;
        switch (i) {
            case 0:
                ActivityLudoBoard snapshot3 = matchStartBoardListener.board;
                // Removal comes first, so sendDiceResult no longer finds this task in
                // pendingCallbacks. ArrayList.remove does nothing if the task is already gone.
                snapshot3.pendingCallbacks.remove(this);
                snapshot3.sendDiceResult(index);
                return;
            default:
                ActivityLudoBoard snapshot = matchStartBoardListener.board;
                snapshot.pendingCallbacks.remove(this);
                snapshot.sendDiceResult(index);
        }
    }
}
