/*
 * Handles the board's settings switches, with the action chosen by kind. Kind 0 stores the vibrate
 * preference, kind 1 toggles the board volume, and any other kind hides a view when the switch is
 * checked.
 */
package app.raltenix.board;

import android.widget.CompoundButton;

import app.ludo.util.AppUtils;

import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ActivityRalteNixBoard board;

    public SettingsToggleListener(ActivityRalteNixBoard activityRalteNixBoard, int kind) {
        this.kind = kind;
        this.board = activityRalteNixBoard;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (this.kind == 0) {
            AppUtils.getInstance().putBoolPref("ludo_vibrate",z);
            return;
        }

        if (this.kind == 1) {
            // Kind 1 ignores the checked state and flips the volume between 1 and 0. Muting sets
            // isBoardReady to true; unmuting sets it to false.
            if (this.board.volume == 1.0f) {
                this.board.isBoardReady = true;
                this.board.volume = 0.0f;
            } else {
                this.board.isBoardReady = false;
                this.board.volume = 1.0f;
            }
            return;
        }

        if (z) {
            this.board.hiddenOnCheckView.setVisibility(8);
        }
    }
}
