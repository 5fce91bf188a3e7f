/*
 * Runs once after the first board layout. It builds the board views, then either asks the server
 * to start or, on reconnect, restores the saved match from the intent. If a saved turn had rolled
 * the dice but the piece could not be moved, it queues the turn-advance task. It then registers
 * the socket listeners for start, dice, move, quit, reconnect and error, and removes itself so
 * later layouts skip all of this.
 */
package app.raltenix.board;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import common.ToastUtils;

/**
 * Global layout listener attached to the board view. On first layout pass, configures the
 * board views via {@code ActivityRalteNixBoard.setupBoardViews()} and (if reconnecting)
 * replays the saved {@link MatchStartData} payload, restoring the match state. Registers the
 * network listeners for match start, dice, move, quit, reconnect and error.
 */
public final class BoardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ActivityRalteNixBoard board;

    public BoardLayoutListener(ActivityRalteNixBoard board) {
        this.board = board;
    }

    @Override
    public final void onGlobalLayout() {
        // A setup failure is shown as two toasts and does not stop the restore or listener
        // registration below.
        try {
            board.setupBoardViews();
        } catch (final Exception e) {
            ToastUtils.showMessage(board,e.toString());
            Toast toast = Toast.makeText(board, e.toString(), Toast.LENGTH_SHORT);
            toast.show();
        }
        board. logMarker("x");

        board. logMarker("y");
        if(board. getIntent().getBooleanExtra("isFromReconnect",false)) {
            if (board. getIntent().getBooleanExtra("isFromReconnect", false)) {

                Log.e("ludo", "Reconnect chat enable" + board.matchData.getData().isChat());
                Log.e("ludo", "Reconnect lobby" + board.matchData.getData());
                MatchStartData data2 = (MatchStartData) board. getIntent().getSerializableExtra("data");
                // If the saved match is not ready to start, the ready request is sent again;
                // otherwise the turn, dice and timers are restored from the payload.
                if (!data2.getData().isReadyToStart()) {
                    board. sendReadyToStart();
                } else {
                    board.counterLayout.setVisibility(View.GONE);
                    board.isMatchActive = true;
                    board. currentPlayerId = data2.getData().getTurn();
                    board. diceValue = data2.getData().getDiceNo();
                    board. currentDiceIndex = data2.getData().getDiceIndex();
                    // The turn timer gets only the time left: with turnDurationMs 30000 and a
                    // saved turn time of 12000 it runs 18000 ms.
                    board.startTurnTimer(board.turnDurationMs - data2.getData().getTurnTime(), data2.getData().isDiceClick(), true);
                    board. applyMatchData(data2);
                    board. updatePlayerVisibility(false);
                    if (data2.getData().getSpeedModeMatchEndTimer() != null && !data2.getData().getSpeedModeMatchEndTimer().isEmpty()) {
                        Log.d("TIMER_TIME", board.boardConfig + " : " + "lobby");
                        // Long.valueOf throws on a non-numeric string; only null and empty strings
                        // are skipped.
                        board.startDelayTimer(Long.valueOf(data2.getData().getSpeedModeMatchEndTimer()));
                    }


                    // Dice rolled but coin not yet picked: if tryMovePiece reports no move, the
                    // turn is passed on after turnDelayMs. Mode 19 is used for the local user and
                    // mode 20 (default branch) for a remote player.
                    if (!data2.getData().isDiceClick() && data2.getData().isCoinClick()) {

                        board. hideHint();
                        if(!board. tryMovePiece(board.currentDiceIndex)){
                            board. chatEnabled=true;
                            final int i = board. currentDiceIndex;

                            if (board. localUserId.equals(board. currentPlayerId)) {
                                BoardActionTask o =  new BoardActionTask(board, i, 19);
                                // The task is added to pendingTasks before posting; it removes
                                // itself when it runs.
                                board. pendingTasks.add(o);

                                if (!board.isFinishing()) {
                                    board. delayHandler.postDelayed(o, board.turnDelayMs);
                                }


                            } else {
                                BoardActionTask o = new BoardActionTask(board, i, 20);
                                board. pendingTasks.add(o);

                                if (!board.isFinishing()) {
                                    if (board. matchData.getData().getForceTurnComplete()) {
                                        board. delayHandler.postDelayed(o, board.turnDelayMs);
                                    } else {
                                        board. delayHandler.postDelayed(o, board.turnDelayMs);
                                    }

                                }
                            }
                        }
                    }

                }

            }
        }else {
            board. sendReadyToStart();

        }

        // Listeners are registered on both the reconnect path and the fresh-start path.
        board. gameSocket.setMatchStartListener(new MatchStartDataListener(board));
        board. gameSocket.setDiceListener(new BoardCallback(board, 4));
        board. gameSocket.setMoveListener(new BoardCallback(board, 5));
        board. gameSocket.setQuitListener(new MatchStartDataCallback(board));
        board. gameSocket.setReconnectListener(new BoardCallback(board, 6));
        board. gameSocket.setErrorListener(new BoardCallback(board, 7));

        // Removing the listener keeps later layout passes from setting up the board again or
        // re-registering listeners.
        board. board.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
