/*
 * Restores full-screen mode on the owning board activity each time the dialog this listener is
 * attached to is dismissed.
 */
package app.ludo.board;

import android.content.DialogInterface;

import com.w2p.ludo.ludo.game.ActivityLudoBoard;

public final class BoardDismissListener implements DialogInterface.OnDismissListener {
    public final ActivityLudoBoard board;

    public BoardDismissListener(ActivityLudoBoard activity) {
        board = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        board.enableFullScreen();
    }

}
