package listeners;

import android.widget.PopupWindow;

import com.w2p.ludo.ludo.game.ActivityLudoBoard;

/**
 * Chat popup closed: the messages count as read (badge cleared) and the board goes back to full
 * screen, which the keyboard may have left.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final ActivityLudoBoard board;

    public PopupDismissListener(int kind, ActivityLudoBoard board) {
        this.kind = kind;
        this.board = board;
    }

    @Override
    public final void onDismiss() {
        board.updateChatBadge(null);
        board.enableFullScreen();
    }
}
