/*
 * Runnable that the board posts for one of several UI steps, chosen by mode. The steps are:
 * handling a match cancelled by network trouble, floating a score bonus over the current player,
 * hiding the dice or extra-move image, or starting the next turn. Board state such as the player
 * index and the score values is read when the task runs, not when it is built, so a delayed post
 * sees the values current at that moment.
 */
package app.raltenix.board;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ludo.util.BoardDialog;
import app.ludo.ui.ActionClickListener;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

/**
 * Board tasks run on the UI thread; {@code mode} selects the task.
 */
public final class BoardNetworkRunnable implements Runnable {
    public BoardNetworkRunnable(ActivityRalteNixBoard board, int i) {
        this.mode = i;
        this.board = board;
    }

    public final ActivityRalteNixBoard board;

    public final int mode;

    @Override
    public final void run() {

        switch (mode) {

            case 0: {

                Log.d("ludo_counter", "rlcounter_shown" + board.counterLayout.isShown());

                // Cancellation goes ahead only while the counter layout is on screen; otherwise
                // this run only writes the log line.
                if (board.counterLayout.isShown()) {
                    // Any other dialog that is showing is hidden first, leaving the cancellation
                    // notice as the only one visible.
                    if (board.dialog != null && board.dialog.isShowing()) {
                        board.dialog.hide();
                    }
                    // The socket is disconnected before the notice appears. The notice is not
                    // cancelable, and its Okay button is handled by ActionClickListener mode 13.
                    board.gameSocket.disconnect();
                    LayoutInflater inflater = (LayoutInflater) board.getSystemService("layout_inflater");
                    View dialogView = inflater.inflate(R.layout.dialog_info_general, null, false);

                    BoardDialog boardDialog = new BoardDialog(board);
                    boardDialog.setContent(dialogView, "");
                    boardDialog.setCancelable(false);
                    Button okBtn = (Button) dialogView.findViewById(R.id.btn_okay);
                    okBtn.setText("Okay");
                    TextView info = (TextView) dialogView.findViewById(R.id.txt_info);
                    info.setText("Match cancelled due to network issue");


                    okBtn.setOnClickListener(new ActionClickListener(board, 13, boardDialog));
                    boardDialog.show();

                }

                break;
            }
            case 1: {

                // Shows the bonus with a plus sign; for example, a scoreFirstCoinHome of 10 floats
                // "+10" over the current player.
                board.showScoreFloat(board.players, board.currentPlayerIndex, "+" + board.scoreFirstCoinHome, true);
                break;
            }
            case 2: {

                board.showScoreFloat(board.players, board.currentPlayerIndex, "+" + board.loseBonus, true);
                break;


            }
            case 3: {
                board.diceImage.setVisibility(View.GONE);
                break;
            }
            case 4: {
                board.extraMoveImage.setVisibility(View.GONE);
                break;
            }

            // Any mode above 4 or below 0 starts the next turn.
            default: {
                board.beginTurn();
            }


        }



    }
}
