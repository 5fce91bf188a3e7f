/*
 * Handles switch changes from the board's settings and chat controls, with the behaviour picked by
 * an action code fixed at construction. Actions 0 and 1 both save the vibration choice under
 * ludo_vibrate, 2 flips sound on or off, and any other value stores the chat flag on the activity.
 */
package app.ludo.board;

import android.view.View;
import android.widget.CompoundButton;

import com.w2p.ludo.ludo.game.ActivityLudoBoard;

import app.ludo.util.AppUtils;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivityLudoBoard board;
    public final int action;

    public SettingsCheckListener(ActivityLudoBoard activity, int type) {
        this.action = type;
        this.board = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        switch (action) {
            case 0: {
                AppUtils.getInstance().getClass();
                AppUtils.putBoolPref("ludo_vibrate", b);
                return;
            }
            case 1: {
                AppUtils.getInstance().getClass();
                AppUtils.putBoolPref("ludo_vibrate", b);
                return;
            }
            case 2: {
                // As with the sound button in BoardClickListener, sound counts as on only at
                // exactly 1.0; the checked state b is not read, the stored state is flipped
                // instead, and no icon changes.
                if (board.volume == 1.0f) {
                    board.paused = true;
                    board.volume = 0.0f;
                } else {
                    board.paused = false;
                    board.volume = 1.0f;
                }
                return;
            }
            default: {
                // Turning chat on hides the broadcast layout; turning it off stores false but
                // leaves the layout as it is.
                board.isChatEnabledFlag = b;
                if (b) {
                    board.broadcastLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
