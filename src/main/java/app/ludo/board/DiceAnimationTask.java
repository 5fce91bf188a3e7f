/*
 * Finishes a dice roll on one of two board activities, chosen by variant. For ActivityLudoBoard it
 * stops the dice animation and shows the rolled face. When no coin can be highlighted for the
 * current turn, it also schedules a DelayedBoardTask that reports the result. For
 * ActivityRalteNixBoard it shows floating score text scaled by value.
 */
package app.ludo.board;

import com.w2p.ludo.ludo.game.ActivityLudoBoard;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import app.ludo.callbacks.BaseActivity;

public final class DiceAnimationTask implements Runnable {

    public final int variant;
    public final BaseActivity host;
    public final int value;
    public final int index;

    /**
     * Variant 0 requires an ActivityLudoBoard host and any other variant an
     * ActivityRalteNixBoard; a mismatch throws ClassCastException.
     */
    public DiceAnimationTask(BaseActivity baseActivity, int diceValue, int turnId, int diceType) {
        this.variant = diceType;
        this.host = baseActivity;
        this.value = diceValue;
        this.index = turnId;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                ActivityLudoBoard ludoBoard = (ActivityLudoBoard) host;
                // The animation and the face image both use currentPlayerIndex as read when this
                // runs, not the index field.
                ludoBoard.diceViews[ludoBoard.currentPlayerIndex].clearAnimation();
                // A value of 0 leaves the current face in place; values 1 to 6 map to
                // diceDrawableIds[0] to [5], so a roll of 4 shows entry 3.
                if (value != 0) {
                    ludoBoard.diceViews[ludoBoard.currentPlayerIndex].setImageResource(ludoBoard.diceDrawableIds[value - 1]);
                }

                // Only a result for the turn still in progress goes further; a roll for any other
                // turn only updates the dice image.
                if (index == ludoBoard.currentTurnId) {
                    ludoBoard.hideTurnIndicator();
                    if (!ludoBoard.highlightMovableCoins(index)) {
                        ludoBoard.useFastDelay = true;
                        int turnId = ludoBoard.currentTurnId;
                            final boolean equals = ludoBoard.localUserId.equals(ludoBoard.activeTurnTag);
                            final int n = ludoBoard.maxPlayers;
                            // Variant 0 is used on the local user's turn and variant 1 otherwise;
                            // both send the result and differ only in when they leave
                            // pendingCallbacks.
                            if (equals) {
                                final DelayedBoardTask e = new DelayedBoardTask(this, turnId, 0);
                                // The task joins pendingCallbacks before it is posted with a delay
                                // of maxPlayers milliseconds; when the activity is finishing it is
                                // added but never posted, so it stays in the list.
                                ludoBoard.pendingCallbacks.add(e);
                                if (!ludoBoard.isFinishing()) {
                                    ludoBoard.gameHandler.postDelayed((Runnable)e, (long)n);
                                }
                            }
                            else {
                                final DelayedBoardTask f = new DelayedBoardTask(this, turnId, 1);
                                ludoBoard.pendingCallbacks.add(f);
                                if (!ludoBoard.isFinishing()) {
                                    ludoBoard.gameHandler.postDelayed((Runnable)f, (long)n);
                                }
                            }
                    }
                }
                return;
            }
            default: {
                ActivityRalteNixBoard piecesBoard = (ActivityRalteNixBoard) host;
                // Example: lastMoveSteps 3 and value 2 show +6 for the current player; when it is
                // not the human's turn, the player at index also gets a minus text of
                // lastRemainingSteps times value.
                piecesBoard.showScoreFloat(piecesBoard.players, piecesBoard.currentPlayerIndex, "+" + piecesBoard.lastMoveSteps * this.value, true);
                if (!piecesBoard.isHumanTurn) {
                    piecesBoard.showScoreFloat(piecesBoard.players, index, "-" + piecesBoard.lastRemainingSteps * this.value, false);
                }
            }
        }
    }
}
