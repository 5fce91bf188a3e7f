/*
 * Sizes grid cells from winning.spanCount so that each row adds up to six spans: fewer than three
 * items take full width each, otherwise three go per row.
 */
package app.ludo.util;

import androidx.recyclerview.widget.GridLayoutManager;

import com.w2p.ludo.ludo.ActivityLudoWinning;

public final class WinningSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ActivityLudoWinning winning;

    public WinningSpanSizeLookup(ActivityLudoWinning winning) {
        super();
        this.winning = winning;
    }

    @Override
    public final int getSpanSize(int position) {
        int total = winning.spanCount;
        int remainder = total % 3;

        if (total < 3) {
            return 6;
        }
        // Only the last partial row differs. With 7 items the remainder is 1, so positions 0 to 5
        // get 2 and position 6 gets 6; with 8 items, positions 6 and 7 get 3 each.
        if (remainder == 0 || position <= total - 1 - remainder) {
            return 2;
        }

        return remainder == 1 ? 6 : 3;
    }
}
