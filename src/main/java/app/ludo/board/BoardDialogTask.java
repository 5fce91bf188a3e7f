/*
 * Runs one of several UI steps on an ActivityLudoBoard, picked by the action code given at
 * construction, so the same class can be posted for different jobs. Action 0 ends a stale game
 * session and shows a blocking notice, 1 animates out and hides the broadcast banner, 2 scrolls
 * the chat list to its last message, and any other value calls applyMatchStart.
 */
package app.ludo.board;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;

import app.ludo.ui.ActionClickListener;
import app.ludo.util.BoardDialog;

public final class BoardDialogTask implements Runnable {

    public final ActivityLudoBoard board;
    public final int action;

    public BoardDialogTask(ActivityLudoBoard activity, int actionType) {
        this.action = actionType;
        this.board = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // The whole step depends on the counter layout being on screen; when it is not,
                // nothing is disconnected or shown.
                Log.d("ludo_counter", "rlcounter_shown" + board.counterLayout.isShown());
                if (!board.counterLayout.isShown()) {
                    return;
                }
                // An open board dialog is hidden before the socket disconnects and the notice
                // appears.
                if (board.dialog != null && board.dialog.isShowing()) {
                    board.dialog.hide();
                }
                board.gameSocket.disconnect();
                final View inflate = ((LayoutInflater)board.getSystemService("layout_inflater")).inflate(R.layout.dialog_info_general, null, false);
                final BoardDialog dialog = new BoardDialog(board);
                dialog.setContent(inflate, "OOPS!");
                // The dialog cannot be cancelled, so the Okay button is the only way out; its
                // ActionClickListener uses action 11 with this dialog.
                dialog.setCancelable(false);
                final Button button = (Button)inflate.findViewById(R.id.btn_okay);
                button.setText((CharSequence)"Okay");
                ((TextView)inflate.findViewById(R.id.txt_info)).setText((CharSequence)"Your previous joined game was canceled/completed. Join a new contest to play!");
                button.setOnClickListener(new ActionClickListener(board, 11, dialog));
                dialog.show();
                return;
            }
            case 1: {
                // The exit animation is started before the banner is set to GONE.
                board.broadcastLayout.startAnimation(board.animation2);
                board.broadcastLayout.setVisibility(8);
                return;
            }
            case 2: {
                // The target is the last row: with 10 messages the list scrolls to position 9.
                board.chatBinding.chatMessagesList.scrollToPosition(board.chatAdapter.getItemCount() - 1);
                return;
            }
            default: {
                board.applyMatchStart();
            }
        }
    }
}
