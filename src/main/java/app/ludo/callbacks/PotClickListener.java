/*
 * Routes clicks on the pot screen to ActivityPot actions, and the constructor's mode selects one
 * action per listener. Modes 0 and 5 open AddMoneyDialog with an empty string. Mode 1 calls
 * selectTab with 2 and the default calls it with 1. Mode 2 opens WebViewActivity, mode 3 finishes
 * the activity, and modes 4, 6, 7 and 8 call selectGameType with fixed numbers.
 */
package app.ludo.callbacks;

import android.content.Intent;
import android.view.View;

import com.w2p.ludo.activity.ActivityPot;
import com.w2p.ludo.activity.WebViewActivity;

import app.wallet.AddMoneyDialog;

public final class PotClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityPot pot;

    /**
     * The mode is not range-checked, so any value below 0 or above 8 falls to the default branch
     * and selects tab 1.
     */
    public PotClickListener(ActivityPot pot2, int i) {
        this.mode = i;
        this.pot = pot2;
    }

    @Override
    public final void onClick(View v) {
        ActivityPot pot = this.pot;
        switch (this.mode) {
            case 0:
                {
                    int i = ActivityPot.$stable;
                    new AddMoneyDialog(pot, "").setUpDialog();
                    return;
                }
            case 1:
                {
                    int i = ActivityPot.$stable;
                    pot.selectTab(2);
                    return;
                }
            case 2:
                {
                    int i = ActivityPot.$stable;
                    // WebViewActivity receives the page address under the key "url_for_webview"
                    // and the text "How to Play" under the key "title".
                    Intent intent = new Intent(pot, WebViewActivity.class);
                    intent.putExtra("url_for_webview", "https://game.example/rules.html");
                    intent.putExtra("title", "How to Play");
                    pot.startActivity(intent);
                    return;
                }
            case 3:
                {
                    int i = ActivityPot.$stable;
                    pot.finish();
                    return;
                }
            case 4:
                {
                    int i = ActivityPot.$stable;
                    // The game-type values are passed unchanged: mode 8 passes 300001, mode 6
                    // passes 300002, mode 7 passes 300003 and mode 4 passes 300004.
                    pot.selectGameType(300004);
                    return;
                }
            case 5:
                {
                    int i = ActivityPot.$stable;
                    new AddMoneyDialog(pot, "").setUpDialog();
                    return;
                }
            case 6:
                {
                    int i = ActivityPot.$stable;
                    pot.selectGameType(300002);
                    return;
                }
            case 7:
                {
                    int i = ActivityPot.$stable;
                    pot.selectGameType(300003);
                    return;
                }
            case 8:
                {
                    int i = ActivityPot.$stable;
                    pot.selectGameType(300001);
                    return;
                }
            default:
                {
                    int i = ActivityPot.$stable;
                    pot.selectTab(1);
                    return;
                }
        }
    }
}
