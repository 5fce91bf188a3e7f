/*
 * Restores full-screen mode on the board activity each time a dialog using this listener is
 * dismissed, by calling setFullScreen on the stored activity.
 */
package app.raltenix.board;

import android.content.DialogInterface;

import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

public final class BoardDismissListener implements DialogInterface.OnDismissListener {
    public final ActivityRalteNixBoard board;

    public BoardDismissListener(ActivityRalteNixBoard activityRalteNixBoard) {
        this.board = activityRalteNixBoard;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.board.setFullScreen();
    }
}
