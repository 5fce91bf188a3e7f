package androidx.appcompat.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.w2p.ludo.ludo.game.ActivityLudoBoard;

import app.ludo.board.BoardClickListener;

/**
 * Keyboard action of the board's chat input: Send or Done sends the typed message, as the send
 * button does (BoardClickListener 12).
 */
public final class b3_2 implements TextView.OnEditorActionListener {
    public final ActivityLudoBoard board;
    public final int kind;

    public b3_2(ActivityLudoBoard board, int kind) {
        this.board = board;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
            new BoardClickListener(board, 12).onClick(view);
            return true;
        }
        return false;
    }
}
