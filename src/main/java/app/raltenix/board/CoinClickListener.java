/*
 * Routes a click on one coin to the player slot that owns it. Each coin gets its own instance,
 * built from the slot and the coin's position. On click, the listener writes that position into
 * the slot's slotIndex. It then calls the matching per-coin callback, if one is set, passing the
 * same index.
 */
package app.raltenix.board;

import android.util.Log;
import android.view.View;

public final class CoinClickListener implements View.OnClickListener {

    public final int slot;
    public final PlayerSlot coin;

    /**
     * Creates a click handler for one coin of a player slot.
     *
     * @param coin player slot whose callback is notified
     * @param coinPosition zero-based coin index
     */
    public CoinClickListener(PlayerSlot coin, int coinPosition) {
        this.slot = coinPosition;
        this.coin = coin;
    }

    @Override
    public final void onClick(View view) {
        int slot = this.slot;
        PlayerSlot coin = this.coin;
        // Any position other than 0, 1 or 2 falls through to the last branch. For example, a
        // position of 7 sets slotIndex to 3 and calls callback3 with 3.
        if (slot != 0) {
            if (slot != 1) {
                if (slot != 2) {
                    // slotIndex is set before the callback runs, so the callback can read the
                    // chosen coin from the slot.
                    coin.slotIndex = 3;
                    BoardCallback callback = coin.callback3;
                    if (callback != null) {
                        callback.onDiceRolled(3);
                    }
                    Log.e("coinclickfirst", "clicklistenerD  " + coin.slotIndex);
                } else {
                    coin.slotIndex = 2;
                    BoardCallback callback = coin.callback2;
                    if (callback != null) {
                        callback.onDiceRolled(2);
                    }
                    Log.e("coinclickfirst", "clicklistenerC  " + coin.slotIndex);
                }
            } else {
                coin.slotIndex = 1;
                BoardCallback callback = coin.callback1;
                if (callback != null) {
                    callback.onDiceRolled(1);
                }
                Log.e("coinclickfirst", "clicklistenerB  " + coin.slotIndex);
            }
        } else {
            coin.slotIndex = 0;
            BoardCallback callback = coin.callback0;
            if (callback != null) {
                callback.onDiceRolled(0);
            }
            Log.e("coinclickfirst", "clicklistenerA  " + coin.slotIndex);
        }
    }
}
