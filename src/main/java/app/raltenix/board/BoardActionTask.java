/*
 * Runs one deferred board action chosen by mode, posted by the board activity with an integer
 * value. Modes 0 to 7 pass the value to selectCoin with coin index mode % 4. Mode 10 moves the
 * token by one cell per run and reposts itself on board.handler until moveCount2 reaches
 * moveCountLimit, then settles the move. Mode 18 calls schedulePlayerTask, and every other mode
 * sends a dice roll. Tasks that send or schedule also take themselves out of board.pendingTasks.
 * Mode 10 reads and writes board state: moveCount, moveCount2, boardLocked and the sound stream
 * ids.
 */
package app.raltenix.board;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import java.util.ArrayList;

/**
 * Runnable posted by {@link ActivityRalteNixBoard}. Each instance carries an integer argument
 * (dice index) and an operation code that selects the code path to execute.
 */
public final class BoardActionTask implements Runnable {

    /**
     * Board whose fields and methods every mode reads or changes.
     */
    public final ActivityRalteNixBoard board;
    /**
     * Passed to selectCoin, sendDiceRoll or schedulePlayerTask; in mode 10 it is compared with
     * currentDiceIndex to detect a stale step task.
     */
    public final int value;
    /**
     * Operation code; values outside 0 to 19 take the default branch, as mode 20 does when
     * BoardLayoutListener posts it.
     */
    public final int mode;

    /**
     * Holds the board by reference, so each run sees the board's state at run time, not at
     * construction.
     */
    public BoardActionTask(ActivityRalteNixBoard board, int value, int mode) {
        this.board = board;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Modes 0 to 3 pick coins 0 to 3.
                board.selectCoin(0, value);
                break;

            case 1:
                board.selectCoin(1, value);
                break;

            case 2:
                board.selectCoin(2, value);
                break;

            case 3:
                board.selectCoin(3, value);
                break;

            case 4:
                // Modes 4 to 7 pick the same coins as 0 to 3, one apart by four.
                board.selectCoin(0, value);
                break;

            case 5:
                board.selectCoin(1, value);
                break;

            case 6:
                board.selectCoin(2, value);
                break;

            case 7:
                board.selectCoin(3, value);
                break;

            case 8:
                // Here sendDiceRoll runs while this task is still in pendingTasks; mode 9 takes it
                // out first.
                board.sendDiceRoll(value);
                board.pendingTasks.remove(this);
                break;

            case 9:
                board.pendingTasks.remove(this);
                board.sendDiceRoll(value);
                break;

            case 10:
                /*
                 * 10. Animate next token step
                 */

                if (value != board.currentDiceIndex) {
                    // A step task whose value no longer matches currentDiceIndex belongs to an
                    // earlier roll, so it cancels its own reposts and moves nothing.
                    board.handler.removeCallbacks(this);
                } else {
                    // The limit test uses moveCount2 before the increment further down: if it
                    // starts at 0 with a limit of 3, runs see 0, 1 and 2 and animate three cells,
                    // and the fourth run takes the finishing branch.
                    final int moveCount2 = board.moveCount2 ;
                    final int moveCountLimit = board.moveCountLimit;
                    final ArrayList<PlayerSlot> players = board.players;

                    final int[] soundIds = board.soundIds;

                    if (moveCount2 < moveCountLimit ) {

                        // While the board is unlocked, both stored streams are stopped and the
                        // step sound soundIds[1] starts again; its stream id goes into diceFaceB
                        // so the next step can stop it. Failures from stop are ignored.
                        if (!board.boardLocked) {
                            try {
                                board.soundPool.stop(board.diceFaceA);
                                board.soundPool.stop(board.diceFaceB);;
                            } catch (final Exception e) {
                            }
                            board.diceFaceB = board.soundPool.play(soundIds[1],board. volume, board.volume, 1, 0, 1f);

                        }
                        Log.e("before count ", board.moveCount + "");
                        // The repost is queued before the counters change, and its delay equals
                        // the animation length, so each step starts as the previous slide ends.
                        board.handler.postDelayed(this, board.animDuration);

                        // A moveCount of 99 becomes 0 and then 1 after the increment, so the count
                        // goes from cell 99 to cell 1.
                        if (board.moveCount == 99) { // reset
                            board.moveCount = 0;
                        }
                        board.moveCount++;
                        board.moveCount2++;
                        // With isMatchActive2 set and the current player unable to move, reaching
                        // 52 jumps to cell 99: 51 → 52 → 99, then 99 → 1 on the next step.
                        if (ActivityRalteNixBoard.isMatchActive2 && !players.get(board.currentPlayerIndex).canMove() && board.moveCount == 52) {
                            board.moveCount = 99;
                        }

                        Log.e("after count ", board.moveCount + "");
                        // previous cell: 51 comes before 99, and 99 before 1
                        int lasCount = (board.moveCount == 99 ? 51 : board.moveCount - 1);
                        // The subtraction gives 0 when moveCount is 1, so the cell before 1
                        // becomes 99.
                        if(lasCount==0){
                            lasCount=99;

                        }


                        Log.e("lasCount ", lasCount + "");
                        // Cells are looked up with path index 2 for player 1 in a two-player
                        // match, and with the player index otherwise. tempCell is the new cell and
                        // tempCell2 the previous one.
                        CoinStackView tempCell = board.board.cellViews
                                .get(players.get(board.currentPlayerIndex).pathCell((players.size() == 2 && board.currentPlayerIndex == 1) ? 2 : board.currentPlayerIndex, board.moveCount));

                        CoinStackView tempCell2 = board.board.cellViews
                                .get(players.get(board.currentPlayerIndex).pathCell((players.size() == 2 && board.currentPlayerIndex == 1) ? 2 : board.currentPlayerIndex, lasCount));


                        // The shadow is placed at once on the previous cell's centre, minus
                        // offsetX and offsetY.
                        board.animateShadowLayout.animate()
                                .x(board.getViewBounds(tempCell2).exactCenterX()-board. offsetX)
                                .y(board.getViewBounds(tempCell2).exactCenterY()-board. offsetY)
                                .setDuration(0)
                                .start();



                        // The second animation goes to the same previous-cell point, so the shadow
                        // stays put for animDuration. Mode 1 of MoveAnimatorListener fades the
                        // alternate image over that time and hides it at the end.
                        board.animateShadowLayout.animate()
                                .x(board.getViewBounds(tempCell2).exactCenterX()-board. offsetX)
                                .y(board.getViewBounds(tempCell2).exactCenterY()-board. offsetY)
                                .setDuration(board.animDuration)
                                .setListener(new MoveAnimatorListener(board,1))
                                .start();

                        // The alternate image is made visible so the fade started by the listener
                        // is seen.
                        board.refreshAlternatePlayerImage().setVisibility(View.VISIBLE);


                        CoinStackView tempCell1 = board.board.cellViews
                                .get(players.get(board.currentPlayerIndex).pathCell((players.size() == 2 && board.currentPlayerIndex == 1) ? 2 : board.currentPlayerIndex, board.moveCount));

                        CoinStackView tempCell3 = board.board.cellViews
                                .get(players.get(board.currentPlayerIndex).pathCell((players.size() == 2 && board.currentPlayerIndex == 1) ? 2 : board.currentPlayerIndex, lasCount));


                        // The moving token jumps to the previous cell first, so every slide starts
                        // from a known point even if an earlier animation was cut short.
                        board.animateLayout.animate()
                                .x(board.getViewBounds(tempCell3).exactCenterX()-board. offsetX)
                                .y(board.getViewBounds(tempCell3).exactCenterY()-board. offsetY)
                                .setDuration(0)
                                .start();

                        // It then slides to the new cell. Mode 0 of the listener starts the spring
                        // animation on the primary image.
                        board.animateLayout.animate()
                                .x(board.getViewBounds(tempCell1).exactCenterX()-board. offsetX)
                                .y(board.getViewBounds(tempCell1).exactCenterY()-board. offsetY)
                                .setDuration(board.animDuration)
                                .setListener(new MoveAnimatorListener(board,0))
                                .start();


                        board.refreshPrimaryPlayerImage().setVisibility(View.VISIBLE);




                    } else {

                        // Finishing branch: the lock is set while the move is settled and reset
                        // below.
                        board.boardLocked = true;
                        try {
                            board.soundPool.stop(board.diceFaceA);
                            board.soundPool.stop(board.diceFaceB);;
                        } catch (final Exception e) {
                        }
                        board.diceFaceB = board.soundPool.play(soundIds[1], board.volume, board.volume, 1, 0, 1f);

                        // The player's real view is shown again and the moving image hidden, so
                        // the token appears to land on its cell.
                        players.get(board.currentPlayerIndex).getView().setVisibility(View.VISIBLE);

                        board.refreshPrimaryPlayerImage().setVisibility(View.INVISIBLE);
                        board.setTokenMoving(false);

                        // Position 57 counts as a finished token. The win sound plays only at full
                        // volume (exactly 1), and the MediaPlayer is released when it ends; a null
                        // from create skips playback.
                        final boolean hasWon = players.get(board.currentPlayerIndex).getPosition() == 57;
                        if (hasWon) {
                            try {
                                board.soundPool.stop(board.diceFaceA);
                            } catch (final Exception e) {
                            }
                            if (board.volume == 1) {
                                final MediaPlayer mediaPlayer = MediaPlayer.create(board, R.raw.ludo_small_win);
                                if (mediaPlayer != null) {
                                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                                    mediaPlayer.start();
                                }
                            }
                        }
                        try {
                            // Errors from resolveMove are swallowed, so the lock is still cleared
                            // below.
                            board.resolveMove();

                        } catch (final Exception e) {

                        }

                    }
                    // Both branches end unlocked, so the lock checked before the step sound is
                    // false here after each run.
                    board. boardLocked = false;
                }
                break;

            case 11:
                board.pendingTasks.remove(this);
                // Modes 11, 12 and 15 to 19 remove before sending; modes 13 and 14 send first, as
                // in mode 8.
                board.sendDiceRoll(value);
                break;

            case 12:
                board.pendingTasks.remove(this);
                board.sendDiceRoll(value);
                break;

            case 13:
                board.sendDiceRoll(value);
                board.pendingTasks.remove(this);
                break;

            case 14:
                board.sendDiceRoll(value);
                board.pendingTasks.remove(this);
                break;

            case 15:
                board.pendingTasks.remove(this);
                board.sendDiceRoll(value);
                break;

            case 16:
                board.pendingTasks.remove(this);
                board.sendDiceRoll(value);
                break;

            case 17:
                board.pendingTasks.remove(this);
                board.sendDiceRoll(value);
                break;

            case 18:
                board.pendingTasks.remove(this);
                // Mode 18 starts the next-player step instead of sending a dice roll.
                board.schedulePlayerTask(value);
                break;

            case 19:
                /*
                 * 19. Local player turn advance
                 */

                board.pendingTasks.remove(this);
                board.sendDiceRoll(value);
                break;

            default:
                /*
                 * Remote player turn advance
                 */

                board.pendingTasks.remove(this);
                // Reached by mode 20, which BoardLayoutListener posts when a remote player holds
                // the turn.
                board.sendDiceRoll(value);
                break;

        }
    }
}
