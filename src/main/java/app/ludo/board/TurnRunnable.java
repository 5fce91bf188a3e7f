/*
 * Runs one queued game step against ActivityLudoBoard, reading and writing its turn, coin, sound
 * and view fields. Kind 10 reposts itself on mainHandler once per animationDuration while
 * coinMoveStep is below coinMoveTarget. When the target is reached it checks the landing cell for
 * captures and starts a CoinSlideRunnable for each captured coin. With no capture, it queues a
 * kind 11 to 14 task in pendingCallbacks and posts it on gameHandler. Those kinds and several
 * others remove themselves from pendingCallbacks and call sendDiceResult. Kinds 0 to 7 pass a coin
 * number to onCoinSelected, and kind 18 calls postFrame.
 */
package app.ludo.board;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;

import java.util.ArrayList;

// Deferred board step; the kind picks the action, kind 10 walks the moving coin one cell per call.
public final class TurnRunnable implements Runnable {

    /**
     * Selects the branch in run: 10 is the coin walk, 0 to 7 pick a coin for onCoinSelected, 18
     * posts a frame, and every other value sends a dice result.
     */
    public final int kind;
    public final ActivityLudoBoard board;
    /**
     * For kind 10 this is the turn id the walker belongs to. For the other kinds it is the value
     * handed to sendDiceResult, onCoinSelected or postFrame.
     */
    public final int index;

    public TurnRunnable(ActivityLudoBoard board, int index, int kind) {
        this.kind = kind;
        this.board = board;
        this.index = index;
    }

    @Override
    public final void run() {
        ActivityLudoBoard board = this.board;
        int index = this.index;
        switch (this.kind) {
            case 10:
                // A walker whose index no longer equals currentTurnId skips all the work and is
                // removed from mainHandler, so a stale chain stops posting itself.
                if (index == board.currentTurnId.intValue()) {
                    // coinMoveStep counts cells walked so far and each pass adds one. A target of
                    // 4 gives four stepping passes, and the finishing pass runs on the fifth call.
                    if (board.coinMoveStep < board.coinMoveTarget) {
                        // While rolling is blocked the step sound is restarted. Both tracked
                        // streams are stopped first, and the new stream id is kept in currentTurn
                        // so the next step can stop it.
                        if (!board.canRoll) {
                            board.soundPool.stop(board.lastRoll);
                            board.soundPool.stop(board.currentTurn);
                            // SoundPool.play takes the sound id, left and right volume, priority
                            // 1, loop 0 for no repeat, and rate 1.0.
                            board.currentTurn = board.soundPool.play(board.soundIds[1], board.volume, board.volume, 1, 0, 1.0f);
                        }
                        Log.e("before count ", board.coinLastPos + "");
                        // The repost is scheduled before the counters change, so calls come one
                        // per animationDuration. Each call sees the counters the previous one
                        // left.
                        board.mainHandler.postDelayed(this, (long) board.animationDuration);
                        // Position 99 wraps to 0 here and becomes 1 below, so after 99 the walk
                        // goes on at cell 1.
                        if (board.coinLastPos == 99) {
                            board.coinLastPos = 0;
                        }
                        board.coinLastPos += 1;
                        board.coinMoveStep += 1;
                        // With the static killRoute flag on and the current coin not on its safe
                        // route, reaching 52 is rewritten to 99. For example, 51 becomes 52 and
                        // then 99, and the next call wraps it to 1.
                        if (ActivityLudoBoard.killRoute
                                && !board.players.get(board.currentPlayerIndex).isCurrentCoinSafeRoute()
                                && board.coinLastPos == 52) {
                            board.coinLastPos = 99;
                        }
                        Log.e("after count ", board.coinLastPos + "");
                        // lasCount is the cell the coin just left: 10 gives 9, and 99 gives 51. A
                        // value of 1 gives 0, which is mapped to 99.
                        int lasCount = board.coinLastPos - 1;
                        if (board.coinLastPos == 99) {
                            lasCount = 51;
                        }
                        if (lasCount == 0) {
                            lasCount = 99;
                        }
                        Log.e("lasCount ", lasCount + "");
                        ArrayList<DirectionArrowView> arrowViews = board.board.squareSlots;
                        int lastCount = board.coinLastPos;
                        DirectionArrowView countMoveIndex = arrowViews.get(board.players.get(
                                board.currentPlayerIndex).getMoveIndex(board.players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex, lastCount));
                        // In a two-player game, player 1 is looked up as seat 2 in getMoveIndex,
                        // and every other player uses its own index. Every cell lookup below
                        // repeats this remap.
                        DirectionArrowView circleIndex = board.board.squareSlots.get(board.players.get(
                                board.currentPlayerIndex).getMoveIndex(board.players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex, lasCount));
                        // boardLayout2 is snapped to the centre of the cell just left, shifted by
                        // offsetX and offsetY. The timed animation to that same point carries a
                        // kind 1 FadeAnimatorListener, which fades the extra turn icon out when it
                        // starts and hides it when it ends.
                        board.boardLayout2.animate().x(board.getViewBounds(circleIndex).exactCenterX() - board.offsetX)
                                .y(board.getViewBounds(circleIndex).exactCenterY() - board.offsetY)
                                .setDuration(0).start();
                        board.boardLayout2.animate().x(board.getViewBounds(circleIndex).exactCenterX() - board.offsetX)
                                .y(board.getViewBounds(circleIndex).exactCenterY() - board.offsetY)
                                .setDuration((long) board.animationDuration)
                                .setListener(new FadeAnimatorListener(board, 1)).start();
                        // The extra turn icon is shown on every step, and the end of this step's
                        // kind 1 animation hides it again.
                        board.showExtraTurnIcon().setVisibility(View.VISIBLE);
                        ArrayList<DirectionArrowView> arrowViews1 = board.board.squareSlots;
                        DirectionArrowView countMoveIndex1 = arrowViews1.get(board.players.get(board.currentPlayerIndex)
                                .getMoveIndex(board.players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex, lastCount));
                        DirectionArrowView circleIndex1 = board.board.squareSlots.get(board.players.get(board.currentPlayerIndex)
                                .getMoveIndex(board.players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex, lasCount));
                        // pawnLayoutA jumps to the cell just left and then glides to the new cell
                        // over animationDuration. Its kind 0 listener rebuilds the spring
                        // animation on the primary turn icon when the glide starts.
                        board.pawnLayoutA.animate().x(board.getViewBounds(circleIndex1).exactCenterX() - board.offsetX)
                                .y(board.getViewBounds(circleIndex1).exactCenterY() - board.offsetY)
                                .setDuration(0).start();
                        board.pawnLayoutA.animate().x(board.getViewBounds(countMoveIndex1).exactCenterX() - board.offsetX)
                                .y(board.getViewBounds(countMoveIndex1).exactCenterY() - board.offsetY)
                                .setDuration((long) board.animationDuration)
                                .setListener(new FadeAnimatorListener(board, 0)).start();
                        board.showPrimaryTurnIcon().setVisibility(View.VISIBLE);
                        board.boardImage2.setVisibility(View.VISIBLE);
                    } else {
                        // Target reached: this branch does not repost the runnable, so it runs
                        // once per walk.
                        board.canRoll = true;
                        board.soundPool.stop(board.lastRoll);
                        board.soundPool.stop(board.currentTurn);
                        board.currentTurn = board.soundPool.play(board.soundIds[1], board.volume, board.volume, 1, 0, 1.0f);
                        // The player's own view is shown again and the moving icon and boardImage2
                        // are hidden before updateCoinView redraws the coins.
                        board.players.get(board.currentPlayerIndex).getView().setVisibility(View.VISIBLE);
                        board.showPrimaryTurnIcon().setVisibility(View.INVISIBLE);
                        board.boardImage2.setVisibility(View.INVISIBLE);
                        board.updateCoinView(false);
                        // The small-win sound plays only when volume is exactly 1.0, and the
                        // player releases itself when playback completes.
                        if (board.players.get(board.currentPlayerIndex).isSingleCoinWinner()) {
                            board.soundPool.stop(board.lastRoll);
                            if (board.volume == 1.0) {
                                MediaPlayer mediaPlayer = MediaPlayer.create(board, R.raw.ludo_small_win);
                                // MediaPlayer.create returns null when no player can be made, and
                                // the sound is skipped then.
                                if (mediaPlayer != null) {
                                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                                    mediaPlayer.start();
                                }
                            }
                        }
                        // Each coin slot, A to D, gets its own handler and single-element counter,
                        // so captured coins slide back on separate chains that each count down
                        // their own array.
                        Handler handler = new Handler();
                        Handler handler1 = new Handler();
                        Handler handler2 = new Handler();
                        Handler handler3 = new Handler();
                        int[] coinAcounter = new int[]{0};
                        int[] coinBcounter = new int[]{0};
                        int[] coinCcounter = new int[]{0};
                        int[] coinDcounter = new int[]{0};
                        // Board cell of the current player's moved coin, using the same two-player
                        // seat remap. It is compared against safeZones and against every opponent
                        // coin.
                        int movedPosition = board.players.get(board.currentPlayerIndex)
                                .getMoveIndex(board.players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex);
                        boolean isCoinAsafeRoute = false;
                        // Linear scan that stops at the first match. An empty safeZones means no
                        // cell is safe.
                        for (int coinPos : board.players.get(board.currentPlayerIndex).safeZones) {
                            if (coinPos == movedPosition) {
                                isCoinAsafeRoute = true;
                                break;
                            }
                        }
                        // Set after the first capture in this call. It limits the cut sound to one
                        // play and is passed to each later CoinSlideRunnable as alreadyCut.
                        boolean atificialCoinDiePlaceFound = false;
                        ArrayList<Runnable> arrayList = board.pendingCallbacks;
                        String localUserId = board.localUserId;
                        int maxPlayers = board.maxPlayers;
                        // On a safe cell no capture is checked, and a send task is queued instead.
                        if (isCoinAsafeRoute) {
                            board.useFastDelay = true;
                            int selectedCoinId = board.currentTurnId.intValue();
                            // Kind 11 is used when activeTurnTag matches localUserId, and kind 12
                            // otherwise. Both remove themselves and send the dice result for
                            // currentTurnId.
                            if (board.activeTurnTag.equals(localUserId)) {
                                TurnRunnable outgoingCallback
                                        = new TurnRunnable(board, selectedCoinId, 11);
                                // The task is listed before posting and stays listed, never
                                // posted, if the activity is finishing.
                                arrayList.add(outgoingCallback);
                                if (!board.isFinishing()) {
                                    // The delay in milliseconds is the value of maxPlayers.
                                    board.gameHandler.postDelayed(outgoingCallback, (long) maxPlayers);
                                }
                            } else {
                                TurnRunnable peerCallback
                                        = new TurnRunnable(board, selectedCoinId, 12);
                                arrayList.add(peerCallback);
                                if (!board.isFinishing()) {
                                    board.gameHandler.postDelayed(peerCallback, (long) maxPlayers);
                                }
                            }
                        } else {
                            // Checks every other seated player, skipping any whose user id is
                            // empty.
                            for (int i = 0; i < board.players.size(); i++) {
                                if (!board.players.get(i).getUserId().isEmpty() && i != board.currentPlayerIndex) {
                                    // Coin A is cut when it is off its start (position not 0), the
                                    // current coin has moved, and both coins map to the same board
                                    // cell, each through its own seat index.
                                    if (board.players.get(i).getCoinAPos() != 0
                                            && board.players.get(board.currentPlayerIndex).getCoinPos() != 0
                                            && board.players.get(board.currentPlayerIndex).getMoveIndex(board.players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex) == board.players.get(i).getMoveIndex(board.players.size() == 2 && i == 1 ? 2 : i, board.players.get(i).getCoinAPos())) {
                                        // The old position seeds the slide counter and is saved as
                                        // the last position before the coin is reset to 0 and its
                                        // view hidden. A position of 10 slides through 10, 9 and
                                        // on down to 0, at 30 ms per cell.
                                        coinAcounter[0] = board.players.get(i).getCoinAPos();
                                        board.players.get(i).setCoinALastPos(coinAcounter[0]);
                                        board.players.get(i).setCoinAPos(0);
                                        board.players.get(i).getCoinAView(0, false).setVisibility(View.GONE);
                                        // pawnLayoutB is snapped to the capture cell. The
                                        // secondary turn icon is shown for the cut player i, and
                                        // the primary icon's animation is cleared.
                                        DirectionArrowView countMoveIndex = board.board.squareSlots.get(board.players.get(board.currentPlayerIndex).getMoveIndex(
                                                board.players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex));
                                        board.showPrimaryTurnIcon().clearAnimation();
                                        board.showPrimaryTurnIcon().setAnimation(null);
                                        board.showSecondaryTurnIcon(i);
                                        board.pawnLayoutB.animate().x(board.getViewBounds(countMoveIndex).exactCenterX() - board.offsetX)
                                                .y(board.getViewBounds(countMoveIndex).exactCenterY() - board.offsetY)
                                                .setDuration(0).start();
                                        // Only the first capture in this call stops the roll sound
                                        // and plays the cut sound, and only at volume 1.0.
                                        if (!atificialCoinDiePlaceFound) {
                                            board.soundPool.stop(board.lastRoll);
                                            if (board.volume == 1.0) {
                                                MediaPlayer mediaPlayer = MediaPlayer.create(board, R.raw.sl_cut);
                                                if (mediaPlayer != null) {
                                                    mediaPlayer.start();
                                                }
                                            }
                                        }
                                        // The runnable keeps rescheduling itself on this handler
                                        // until its counter reaches 0.
                                        handler.post(new CoinSlideRunnable(board, coinAcounter, handler, i, atificialCoinDiePlaceFound, 0));
                                        atificialCoinDiePlaceFound = true;
                                    }
                                    // Coins B, C and D repeat the coin A check with their own
                                    // getters, setters, views, handlers and counters. Several
                                    // coins, also of different players, can be cut in one call.
                                    if (board.players.get(i).getCoinBPos() != 0
                                            && board.players.get(board.currentPlayerIndex).getCoinPos() != 0
                                            && board.players.get(board.currentPlayerIndex).getMoveIndex(board.players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex) == board.players.get(i).getMoveIndex(board.players.size() == 2 && i == 1 ? 2 : i, board.players.get(i).getCoinBPos())) {
                                        coinBcounter[0] = board.players.get(i).getCoinBPos();
                                        board.players.get(i).setCoinBLastPos(coinBcounter[0]);
                                        board.players.get(i).setCoinBPos(0);
                                        board.players.get(i).getCoinBView(0, false).setVisibility(View.GONE);
                                        DirectionArrowView countMoveIndex = board.board.squareSlots.get(board.players
                                                .get(board.currentPlayerIndex)
                                                .getMoveIndex(board.players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex));
                                        board.showSecondaryTurnIcon(i);
                                        board.pawnLayoutB.animate().x(board.getViewBounds(countMoveIndex).exactCenterX() - board.offsetX)
                                                .y(board.getViewBounds(countMoveIndex).exactCenterY() - board.offsetY)
                                                .setDuration(0).start();
                                        board.showPrimaryTurnIcon().clearAnimation();
                                        board.showPrimaryTurnIcon().setAnimation(null);
                                        if (!atificialCoinDiePlaceFound) {
                                            board.soundPool.stop(board.lastRoll);
                                            if (board.volume == 1.0) {
                                                MediaPlayer mediaPlayer = MediaPlayer.create(board, R.raw.sl_cut);
                                                if (mediaPlayer != null) {
                                                    mediaPlayer.start();
                                                }
                                            }
                                        }
                                        // B slides on handler1 with coin index 1. C and D below
                                        // use handler2 and handler3 with indexes 2 and 3.
                                        handler1.post(new CoinSlideRunnable(board, coinBcounter, handler1, i, atificialCoinDiePlaceFound, 1));
                                        atificialCoinDiePlaceFound = true;
                                    }
                                    if (board.players.get(i).getCoinCPos() != 0
                                            && board.players.get(board.currentPlayerIndex).getCoinPos() != 0
                                            && board.players.get(board.currentPlayerIndex)
                                            .getMoveIndex(board.players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex)
                                            == board.players.get(i).getMoveIndex(board.players.size() == 2 && i == 1 ? 2 : i, board.players.get(i).getCoinCPos())) {
                                        coinCcounter[0] = board.players.get(i).getCoinCPos();
                                        board.players.get(i).setCoinCLastPos(coinCcounter[0]);
                                        board.players.get(i).setCoinCPos(0);
                                        board.players.get(i).getCoinCView(0, false).setVisibility(View.GONE);
                                        DirectionArrowView countMoveIndex = board.board.squareSlots.get(board.players
                                                .get(board.currentPlayerIndex)
                                                .getMoveIndex(board.players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex));
                                        board.showSecondaryTurnIcon(i);
                                        board.pawnLayoutB.animate().x(board.getViewBounds(countMoveIndex).exactCenterX() - board.offsetX)
                                                .y(board.getViewBounds(countMoveIndex).exactCenterY() - board.offsetY)
                                                .setDuration(0).start();
                                        board.showPrimaryTurnIcon().clearAnimation();
                                        board.showPrimaryTurnIcon().setAnimation(null);
                                        if (!atificialCoinDiePlaceFound) {
                                            board.soundPool.stop(board.lastRoll);
                                            if (board.volume == 1.0) {
                                                MediaPlayer mediaPlayer = MediaPlayer.create(board, R.raw.sl_cut);
                                                if (mediaPlayer != null) {
                                                    mediaPlayer.start();
                                                }
                                            }
                                        }
                                        handler2.post(new CoinSlideRunnable(board, coinCcounter, handler2, i, atificialCoinDiePlaceFound, 2));
                                        atificialCoinDiePlaceFound = true;
                                    }
                                    if (board.players.get(i).getCoinDPos() != 0
                                            && board.players.get(board.currentPlayerIndex).getCoinPos() != 0
                                            && board.players.get(board.currentPlayerIndex)
                                            .getMoveIndex(board.players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex)
                                            == board.players.get(i).getMoveIndex(board.players.size() == 2 && i == 1 ? 2 : i, board.players.get(i).getCoinDPos())) {
                                        coinDcounter[0] = board.players.get(i).getCoinDPos();
                                        board.players.get(i).setCoinDLastPos(coinDcounter[0]);
                                        board.players.get(i).setCoinDPos(0);
                                        board.players.get(i).getCoinDView(0, false).setVisibility(View.GONE);
                                        DirectionArrowView countMoveIndex = board.board.squareSlots.get(board.players
                                                .get(board.currentPlayerIndex)
                                                .getMoveIndex(board.players.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex));
                                        board.showSecondaryTurnIcon(i);
                                        board.pawnLayoutB.animate().x(board.getViewBounds(countMoveIndex).exactCenterX() - board.offsetX)
                                                .y(board.getViewBounds(countMoveIndex).exactCenterY() - board.offsetY)
                                                .setDuration(0).start();
                                        board.showPrimaryTurnIcon().clearAnimation();
                                        board.showPrimaryTurnIcon().setAnimation(null);
                                        if (!atificialCoinDiePlaceFound) {
                                            board.soundPool.stop(board.lastRoll);
                                            if (board.volume == 1.0) {
                                                MediaPlayer mediaPlayer = MediaPlayer.create(board, R.raw.sl_cut);
                                                if (mediaPlayer != null) {
                                                    mediaPlayer.start();
                                                }
                                            }
                                        }
                                        handler3.post(new CoinSlideRunnable(board, coinDcounter, handler3, i, atificialCoinDiePlaceFound, 3));
                                        atificialCoinDiePlaceFound = true;
                                    }
                                }
                            }
                            // Without a capture, the turn ends like the safe-cell case, with kind
                            // 13 for the local user and 14 otherwise. After a capture, no send
                            // task is queued here.
                            if (!atificialCoinDiePlaceFound) {
                                board.useFastDelay = true;
                                int selectedCoinId = board.currentTurnId.intValue();
                                if (board.activeTurnTag.equals(localUserId)) {
                                    TurnRunnable outgoingCallback
                                            = new TurnRunnable(board, selectedCoinId, 13);
                                    arrayList.add(outgoingCallback);
                                    if (!board.isFinishing()) {
                                        board.gameHandler.postDelayed(outgoingCallback, (long) maxPlayers);
                                    }
                                } else {
                                    TurnRunnable peerCallback
                                            = new TurnRunnable(board, selectedCoinId, 14);
                                    arrayList.add(peerCallback);
                                    if (!board.isFinishing()) {
                                        board.gameHandler.postDelayed(peerCallback, (long) maxPlayers);
                                    }
                                }
                            }
                        }
                    }
                    // Reached after both the stepping and the finishing branch, so canRoll is
                    // false whenever a matching turn returns.
                    board.canRoll = false;
                    return;
                }
                // Stale walker: any pending post of this runnable is dropped from mainHandler.
                board.mainHandler.removeCallbacks(this);
                return;
            case 12:
                // Kinds 11, 12, 9, 15, 16, 17, 19 and the default remove themselves before
                // sending. Kinds 13, 14 and 8 send first, so sendDiceResult still sees them
                // listed. ArrayList.remove drops the first entry equal to this task and does
                // nothing when it is absent.
                board.pendingCallbacks.remove(this);
                board.sendDiceResult(index);
                return;
            case 11:
                board.pendingCallbacks.remove(this);
                board.sendDiceResult(index);
                return;
            case 14:
                board.sendDiceResult(index);
                board.pendingCallbacks.remove(this);
                return;
            case 13:
                board.sendDiceResult(index);
                board.pendingCallbacks.remove(this);
                return;
            case 9:
                board.pendingCallbacks.remove(this);
                board.sendDiceResult(index);
                return;
            case 8:
                board.sendDiceResult(index);
                board.pendingCallbacks.remove(this);
                return;
            // Kinds 4 to 7, like kinds 0 to 3, map to coins 0 to 3 of onCoinSelected, with index
            // as the second argument.
            case 4:
                board.onCoinSelected(0, index);
                return;
            case 5:
                board.onCoinSelected(1, index);
                return;
            case 6:
                board.onCoinSelected(2, index);
                return;
            case 7:
                board.onCoinSelected(3, index);
                return;
            case 0:
                board.onCoinSelected(0, index);
                return;
            case 1:
                board.onCoinSelected(1, index);
                return;
            case 2:
                board.onCoinSelected(2, index);
                return;
            case 3:
                board.onCoinSelected(3, index);
                return;
            case 15:
                board.pendingCallbacks.remove(this);
                board.sendDiceResult(index);
                return;
            case 16:
                board.pendingCallbacks.remove(this);
                board.sendDiceResult(index);
                return;
            case 19:
                board.pendingCallbacks.remove(this);
                board.sendDiceResult(index);
                return;
            // Kind 18 is the only kind that calls postFrame.
            case 18:
                board.pendingCallbacks.remove(this);
                board.postFrame(index);
                return;
            case 17:
                board.pendingCallbacks.remove(this);
                board.sendDiceResult(index);
                return;
            // Any unlisted kind, including negative values and values above 19, falls back to
            // remove, then send.
            default:
                board.pendingCallbacks.remove(this);
                board.sendDiceResult(index);
        }
    }
}
