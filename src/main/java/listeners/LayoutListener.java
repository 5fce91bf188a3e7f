package listeners;

import android.view.ViewTreeObserver;

import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;

import app.ludo.board.ChatMessageListener;
import app.ludo.board.MatchExitListener;
import app.ludo.board.MatchJoinListener;
import app.ludo.board.MatchStartBoardListener;
import app.ludo.board.MatchStartListener;

/**
 * First layout pass of the classic board: sizes the board and seats from the measured cells,
 * replays the saved state when the screen was opened by a rejoin, and registers the board's match
 * listeners on the game socket. It then removes itself, so this runs once.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final ActivityLudoBoard board;

    public LayoutListener(int kind, ActivityLudoBoard board) {
        this.kind = kind;
        this.board = board;
    }

    @Override
    public final void onGlobalLayout() {
        // The cells get their size in the board's first layout pass; wait for a pass that has it.
        if (board.board.cells[0][0].getHeight() == 0) {
            return;
        }
        board.setupBoardLayout();
        board.buildHomeRows("x");
        board.buildHomeRows("y");
        // A rejoin hands the 1001 state in "data"; it goes through the same path as a live 1001.
        if (board.getIntent().getBooleanExtra("isFromReconnect", false)) {
            new MatchStartBoardListener(board).accept((MatchStartData) board.getIntent().getSerializableExtra("data"));
        }
        board.gameSocket.setMatchStartListener(new MatchStartListener(board));
        board.gameSocket.setDiceListener(new MatchJoinListener(board, 0));
        board.gameSocket.setMoveListener(new ChatMessageListener(board, 0));
        board.gameSocket.setQuitListener(new MatchStartBoardListener(board));
        board.gameSocket.setReconnectListener(new MatchExitListener(board));
        board.gameSocket.setErrorListener(new MatchJoinListener(board, 1));
        board.board.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
