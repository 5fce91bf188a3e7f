/*
 * Walks one captured coin of one player back along its path by calling moveCoinToCell with a
 * shared counter, and reposts itself on the given Handler every 30 ms. The counter is a
 * one-element array owned by the creator, so every run reads and writes the same value. The coin
 * slot number picks which of the four coins moves.
 */
package app.ludo.board;

import android.os.Handler;

import com.w2p.ludo.ludo.game.ActivityLudoBoard;

// Slides a cut coin back one cell every 30 ms until its counter reaches zero.
public final class CoinSlideRunnable implements Runnable {

    public final int coinId;
    public final ActivityLudoBoard board;
    /**
     * Shared counter holding the next cell to show. It drops after each move and must start at 0
     * or above, or at 99, for the chain to end.
     */
    public final int[] ticks;
    public final Handler handler;
    public final int playerIndex;
    /**
     * Passed unchanged to moveCoinToCell on every step.
     */
    public final boolean alreadyCut;

    public CoinSlideRunnable(ActivityLudoBoard board, int[] ticks, Handler handler, int playerIndex, boolean alreadyCut, int coinId) {
        this.coinId = coinId;
        this.board = board;
        this.ticks = ticks;
        this.handler = handler;
        this.playerIndex = playerIndex;
        this.alreadyCut = alreadyCut;
    }

    @Override
    public final void run() {
        ActivityLudoBoard board = this.board;
        Handler handler = this.handler;
        int playerIndex = this.playerIndex;
        // Cases 0, 1 and 2 move that coin slot, and any other value moves slot 3. Every case runs
        // the same steps.
        switch (this.coinId) {
            case 0:
                // The repost happens only while the counter is non-zero, so the last call moves
                // the coin to cell 0 and ends the chain. A start of 3 moves the coin to 3, 2, 1
                // and 0 over four calls.
                if (this.ticks[0] != 0) {
                    handler.postDelayed(this, (long) 30);
                }
                board.moveCoinToCell(playerIndex, 0, this.ticks[0], this.alreadyCut);
                int counterDecrement = this.ticks[0];
                // A counter of 99 is followed by 52 rather than 98, so the cells run 99, 52, 51
                // and on down to 0.
                if (counterDecrement == 99) {
                    this.ticks[0] = 52;
                    return;
                } else {
                    this.ticks[0] = counterDecrement - 1;
                    return;
                }
            case 1:
                if (this.ticks[0] != 0) {
                    handler.postDelayed(this, (long) 30);
                }
                board.moveCoinToCell(playerIndex, 1, this.ticks[0], this.alreadyCut);
                int counterDecrement2 = this.ticks[0];
                if (counterDecrement2 == 99) {
                    this.ticks[0] = 52;
                    return;
                } else {
                    this.ticks[0] = counterDecrement2 - 1;
                    return;
                }
            case 2:
                if (this.ticks[0] != 0) {
                    handler.postDelayed(this, (long) 30);
                }
                board.moveCoinToCell(playerIndex, 2, this.ticks[0], this.alreadyCut);
                int counterDecrement3 = this.ticks[0];
                if (counterDecrement3 == 99) {
                    this.ticks[0] = 52;
                    return;
                } else {
                    this.ticks[0] = counterDecrement3 - 1;
                    return;
                }
            default:
                if (this.ticks[0] != 0) {
                    handler.postDelayed(this, (long) 30);
                }
                board.moveCoinToCell(playerIndex, 3, this.ticks[0], this.alreadyCut);
                int counterDecrement4 = this.ticks[0];
                if (counterDecrement4 == 99) {
                    this.ticks[0] = 52;
                    return;
                } else {
                    this.ticks[0] = counterDecrement4 - 1;
                    return;
                }
        }
    }
}
