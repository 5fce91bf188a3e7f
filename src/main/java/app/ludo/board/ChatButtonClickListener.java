package app.ludo.board;

import android.view.Gravity;
import android.view.View;

import com.w2p.ludo.ludo.game.ActivityLudoBoard;

import common.ToastUtils;

// Opens the chat popup when chat is enabled for the match, otherwise shows the chat message.
public final class ChatButtonClickListener implements View.OnClickListener {
    public final ActivityLudoBoard board;

    public ChatButtonClickListener(ActivityLudoBoard board) {
        this.board = board;
    }

    @Override
    public final void onClick(View view) {
        ActivityLudoBoard board = this.board;
        // Chat is enabled per match. Opening passes null to updateChatBadge, places the popup
        // bottom-left offset by 8 and 10 pixels, and scrolls the chat to its end.
        if (board.matchStartData.getData().isChat()) {
            board.updateChatBadge(null);
            board.popupChat.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 8, 10);
            board.scrollChatToEnd();
        } else {
            ToastUtils.showToast(board, board.chatMessage);
        }
    }
}
