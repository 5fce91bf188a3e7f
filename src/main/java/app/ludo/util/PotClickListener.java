/*
 * Each click starts a new PotJoiner for the winning screen's pot and speed mode, with the flag
 * false. The joiner is not kept, so repeated clicks create more.
 */
package app.ludo.util;

import android.view.View;

import com.w2p.ludo.ludo.ActivityLudoWinning;
import com.w2p.ludo.ludo.model.LudoPot;

public final class PotClickListener implements View.OnClickListener {
    public final LudoPot pot;
    public final ActivityLudoWinning winning;

    public PotClickListener(ActivityLudoWinning winning, LudoPot pot) {
        this.winning = winning;
        this.pot = pot;
    }

    @Override
    public final void onClick(View view) {
        new PotJoiner(winning, pot, Boolean.valueOf(false), winning.speedMode);
    }
}
