package com.w2p.ludo.ludo.game;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import app.ludo.callbacks.BaseActivity;
import app.ludo.board.TurnRunnable;
import callbacks.AdListener;
import callbacks.BackPressListener;
import callbacks.BoardListener;
import com.w2p.ludo.R;
import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.LudoModel.Player;
import com.w2p.ludo.ludo.model.UserData;
import java.util.ArrayList;

public class ActivityLudoBoard extends BaseActivity implements BoardListener, BackPressListener, AdListener {

    /**
     * Static, so the mode is shared by every instance and outlives any one activity.
     * applyMatchData sets it on each match update, and highlightMovableCoins reads it.
     */
    public static boolean killRoute = false;
    public ImageView boardImage2;
    public int coinMoveTarget;
    public LinearLayout boardLayout2;
    public Animation animation2;
    public TextView countText;
    public PopupWindow popup;
    public CardView diceCard;
    public final int maxPlayers;
    public int[] activeFlags;
    public boolean canRoll;
    public final RelativeLayout[] playerLayouts;
    public int diceNumber;
    public String activeTurnTag;
    public final String localUserId;
    public final LinearLayout[] chanceLayouts;
    public final ArrayList<Player> players;
    public int currentPlayerIndex;
    public int currentUserIndex;
    public final int diceFaceCount;
    /**
     * While true, highlightMovableCoins offers no coin.
     */
    public boolean isAnimating;

    /**
     * Decides which coins of the current player can use diceNumber. If exactly one coin can move,
     * its move is scheduled automatically. If several can, they are highlighted. Returns false
     * while animating or when nothing can move. Returns true once a move is scheduled or coin D is
     * offered. Otherwise it returns whether any of A to C was offered.
     */
    public final boolean highlightMovableCoins(int canKill) {
        // While a coin animation runs, nothing is offered and the caller sees false.
        if (isAnimating) {
            return false;
        }
        boolean hasMovableCoin = false;

        // Auto-move test for coin A. Coin A must be able to move: either it is on the board with
        // room left for this roll, or it sits at 99 in kill-route mode. Every other coin must be
        // stuck at the same time. A coin is stuck when it is at home and the roll is not the
        // highest face. In kill-route mode it is also stuck when it is on the board but this roll
        // would overshoot the end. Because && binds tighter than ||, each other-coin clause reads
        // (home and not highest face) or (overshoots and kill route and not 99 and on board). The
        // next three branches repeat the test for B, C and D.
        if ((((players.get(currentPlayerIndex).coinAPos > 0 && players.get(currentPlayerIndex).coinAPos + diceNumber <= Player.firstPlayerMoves.length) || (killRoute && players.get(currentPlayerIndex).coinAPos == 99))
                && (players.get(currentPlayerIndex).coinBPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinBPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinBPos != 99 && players.get(currentPlayerIndex).coinBPos > 0)
                && (players.get(currentPlayerIndex).coinCPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinCPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinCPos != 99 && players.get(currentPlayerIndex).coinCPos > 0)
                && (players.get(currentPlayerIndex).coinDPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinDPos != 99 && players.get(currentPlayerIndex).coinDPos > 0))) {
            // The last TurnRunnable argument picks the case: 0 to 3 for coins A to D here, 4 to 7
            // for a coin at position 0 on a highest-face roll. It runs 500 ms later. new Handler()
            // binds to the calling thread's Looper, so this method must run on a thread that has
            // one.
            new Handler().postDelayed(new TurnRunnable(this, canKill, 0), 500);
        } else if ((((players.get(currentPlayerIndex).coinBPos > 0 && players.get(currentPlayerIndex).coinBPos + diceNumber <= Player.firstPlayerMoves.length) || (killRoute && players.get(currentPlayerIndex).coinBPos == 99))
                && (players.get(currentPlayerIndex).coinAPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinAPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinAPos != 99 && players.get(currentPlayerIndex).coinAPos > 0)
                && (players.get(currentPlayerIndex).coinCPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinCPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinCPos != 99 && players.get(currentPlayerIndex).coinCPos > 0)
                && (players.get(currentPlayerIndex).coinDPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinDPos != 99 && players.get(currentPlayerIndex).coinDPos > 0))) {
            new Handler().postDelayed(new TurnRunnable(this, canKill, 1), 500);
        } else if ((((players.get(currentPlayerIndex).coinCPos > 0 && players.get(currentPlayerIndex).coinCPos + diceNumber <= Player.firstPlayerMoves.length) || (killRoute && players.get(currentPlayerIndex).coinCPos == 99))
                && (players.get(currentPlayerIndex).coinBPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinBPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinBPos != 99 && players.get(currentPlayerIndex).coinBPos > 0)
                && (players.get(currentPlayerIndex).coinAPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinAPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinAPos != 99 && players.get(currentPlayerIndex).coinAPos > 0)
                && (players.get(currentPlayerIndex).coinDPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinDPos != 99 && players.get(currentPlayerIndex).coinDPos > 0))) {
            new Handler().postDelayed(new TurnRunnable(this, canKill, 2), 500);
        } else if ((((players.get(currentPlayerIndex).coinDPos > 0 && players.get(currentPlayerIndex).coinDPos + diceNumber <= Player.firstPlayerMoves.length) || (killRoute && players.get(currentPlayerIndex).coinDPos == 99))
                && (players.get(currentPlayerIndex).coinBPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinBPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinBPos != 99 && players.get(currentPlayerIndex).coinBPos > 0)
                && (players.get(currentPlayerIndex).coinCPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinCPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinCPos != 99 && players.get(currentPlayerIndex).coinCPos > 0)
                && (players.get(currentPlayerIndex).coinAPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinAPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinAPos != 99 && players.get(currentPlayerIndex).coinAPos > 0))) {
            new Handler().postDelayed(new TurnRunnable(this, canKill, 3), 500);
        } else if (players.get(currentPlayerIndex).coinAPos == 0 && players.get(currentPlayerIndex).coinBPos == 0 && players.get(currentPlayerIndex).coinCPos == 0 && players.get(currentPlayerIndex).coinDPos == 0 && diceNumber != diceFaceCount) {
            // No coin on the board and no six rolled: nothing can move
            return false;
        } else {
            // Only a roll equal to diceFaceCount lets a coin at position 0 count as movable. That
            // is why this branch checks pos + dice <= length with no pos > 0 test.
            if (diceNumber == diceFaceCount) {
                // Codes 4 to 7 apply when one coin is at 0 and the other three would all
                // overshoot. That coin is then moved without asking. A coin parked at 99 blocks
                // this shortcut because it could still move.
                if (players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinBPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinCPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinAPos == 0 && players.get(currentPlayerIndex).coinBPos != 99 && players.get(currentPlayerIndex).coinDPos != 99 && players.get(currentPlayerIndex).coinCPos != 99) {
                    new Handler().postDelayed(new TurnRunnable(this, canKill, 4), 500);
                } else if (players.get(currentPlayerIndex).coinAPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinCPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinBPos == 0 && players.get(currentPlayerIndex).coinAPos != 99 && players.get(currentPlayerIndex).coinCPos != 99 && players.get(currentPlayerIndex).coinDPos != 99) {
                    new Handler().postDelayed(new TurnRunnable(this, canKill, 5), 500);
                } else if (players.get(currentPlayerIndex).coinAPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinBPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinCPos == 0 && players.get(currentPlayerIndex).coinAPos != 99 && players.get(currentPlayerIndex).coinBPos != 99 && players.get(currentPlayerIndex).coinDPos != 99) {
                    new Handler().postDelayed(new TurnRunnable(this, canKill, 6), 500);
                } else if (players.get(currentPlayerIndex).coinAPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinBPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinCPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinDPos == 0 && players.get(currentPlayerIndex).coinAPos != 99 && players.get(currentPlayerIndex).coinBPos != 99 && players.get(currentPlayerIndex).coinCPos != 99) {
                    new Handler().postDelayed(new TurnRunnable(this, canKill, 7), 500);
                } else {

                    // Several coins can move, so each movable one is highlighted for the player to
                    // pick. The glow shows only on the local user's turn. hasMovableCoin is still
                    // set on remote turns, so the return value does not depend on whose device
                    // this is.
                    if (((players.get(currentPlayerIndex).coinAPos + diceNumber <= Player.firstPlayerMoves.length) || (players.get(currentPlayerIndex).coinAPos == 99))) {
                        // Make background glow
                        if (activeTurnTag.equals(localUserId)) {
                            // startHighlight gets the coin number 1 to 4 and the player index.
                            // With exactly two players, index 1 is passed as 2 in the last
                            // argument. In every other case the index is passed unchanged.
                            players.get(currentPlayerIndex).startHighlight(1, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                        }
                        hasMovableCoin = true;
                    }

                    if ((players.get(currentPlayerIndex).coinBPos + diceNumber <= Player.firstPlayerMoves.length) || players.get(currentPlayerIndex).coinBPos == 99) {

                        // Make background glow
                        if (activeTurnTag.equals(localUserId)) {
                            players.get(currentPlayerIndex).startHighlight(2, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                        }
                        hasMovableCoin = true;
                    }

                    if ((players.get(currentPlayerIndex).coinCPos + diceNumber <= Player.firstPlayerMoves.length) || players.get(currentPlayerIndex).coinCPos == 99) {

                        // Make background glow
                        if (activeTurnTag.equals(localUserId)) {
                            players.get(currentPlayerIndex).startHighlight(3, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                        }
                        hasMovableCoin = true;
                    }

                    // Coin D is checked last and returns early when it cannot move, so the result
                    // is hasMovableCoin. When D can move, control reaches the final return true.
                    if ((players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length) && (players.get(currentPlayerIndex).coinDPos != 99)) {
                        return hasMovableCoin;
                    }

                    // Make background glow
                    if (activeTurnTag.equals(localUserId)) {
                        players.get(currentPlayerIndex).startHighlight(4, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                    }

                }


            } else {

                // Without the highest face, a coin at 0 stays put, so pos > 0 is required here.
                // Example: with a path length L, a coin at L - 3 may move on a 3 but not on a 4.
                if (((players.get(currentPlayerIndex).coinAPos > 0 && players.get(currentPlayerIndex).coinAPos + diceNumber <= Player.firstPlayerMoves.length) || (players.get(currentPlayerIndex).coinAPos == 99))) {
                    //Make background glow
                    if (activeTurnTag.equals(localUserId)) {
                        players.get(currentPlayerIndex).startHighlight(1, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                    }
                    hasMovableCoin = true;
                }

                if ((players.get(currentPlayerIndex).coinBPos > 0 && players.get(currentPlayerIndex).coinBPos + diceNumber <= Player.firstPlayerMoves.length) || (players.get(currentPlayerIndex).coinBPos == 99)) {
                    //Make background glow
                    if (activeTurnTag.equals(localUserId)) {
                        players.get(currentPlayerIndex).startHighlight(2, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                    }
                    hasMovableCoin = true;
                }

                if ((players.get(currentPlayerIndex).coinCPos > 0 && players.get(currentPlayerIndex).coinCPos + diceNumber <= Player.firstPlayerMoves.length) || (players.get(currentPlayerIndex).coinCPos == 99)) {
                    //Make background glow
                    if (activeTurnTag.equals(localUserId)) {
                        players.get(currentPlayerIndex).startHighlight(3, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                    }
                    hasMovableCoin = true;
                }

                // && binds tighter than ||. D is skipped when it is at home, or when it would
                // overshoot and is not at 99.
                if (players.get(currentPlayerIndex).coinDPos <= 0 || players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinDPos != 99) {
                    return hasMovableCoin;
                }

                //Make background glow
                if (activeTurnTag.equals(localUserId)) {
                    players.get(currentPlayerIndex).startHighlight(4, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                }

            }
        }
        return true;
    }

    /**
     * Brings the board in line with a match snapshot. It shows the next three dice faces and hides
     * the turn icon and boardImage2. It then stores the kill-route flag and replays each user's
     * coin positions onto the matching player.
     */
    public final void applyMatchData(MatchStartData roomData) {

        // Any exception ends the update silently. Players handled before the exception keep their
        // new state.
        try {
            showDiceFaces(roomData.getData().getNextThree());
            showPrimaryTurnIcon().setVisibility(View.GONE);
            boardImage2.setVisibility(View.GONE);
            // Set before the loop because every coin placement below branches on it.
            killRoute = roomData.getData().isKillRoute();


            for (int i = 0; i < players.size(); i++) {

                Player player = players.get(i);

                for (UserData userData : roomData.getData().getUsers()) {
                    // Entries with an empty id are skipped so they never match a player. A player
                    // with no matching entry keeps its current coins and lives.
                    if (!userData.getUserId().isEmpty()) {
                        if (userData.getUserId().equals(player.userId)) {

                            updatePlayerLives(i, userData.getTimeoutCnt());

                            // Coin numbers 1 to 4 map to coin indexes 0 to 3. Any other number is
                            // ignored.
                            for (int j = 0; j < userData.getPosition().size(); j++) {
                                switch (userData.getPosition().get(j).getCoin()) {
                                    case 1:
                                        player.setCoinABegin(userData.getPosition().get(j).isBegin());
                                        player.setCoinASafeRoute(userData.getPosition().get(j).isSafeRoute());

                                        // In kill-route mode, place 0 with isBegin set is drawn at
                                        // cell 99, the value highlightMovableCoins treats as
                                        // movable. Place 0 without isBegin goes back to the slot.
                                        if (killRoute && userData.getPosition().get(j).getPlace() == 0 && userData.getPosition().get(j).isBegin()) {
                                            moveCoinToCell(i, player.getCoinAPos(), 99, 0);
                                        } else if (killRoute && !(userData.getPosition().get(j).isBegin()) && userData.getPosition().get(j).getPlace() == 0) {
                                            moveCoinToSlot(i, player.getCoinAPos(), userData.getPosition().get(j).getPlace(), 0);
                                        } else if (!killRoute && userData.getPosition().get(j).getPlace() == 0) {
                                            moveCoinToSlot(i, player.getCoinAPos(), userData.getPosition().get(j).getPlace(), 0);
                                        } else {
                                            moveCoinToCell(i, player.getCoinAPos(), userData.getPosition().get(j).getPlace(), 0);
                                        }
                                        break;
                                    case 2:
                                        player.setCoinBBegin(userData.getPosition().get(j).isBegin());
                                        player.setCoinBSafeRoute(userData.getPosition().get(j).isSafeRoute());

                                        if (killRoute && userData.getPosition().get(j).getPlace() == 0 && userData.getPosition().get(j).isBegin()) {
                                            moveCoinToCell(i, player.getCoinBPos(), 99, 1);
                                        } else if (killRoute && !(userData.getPosition().get(j).isBegin()) && userData.getPosition().get(j).getPlace() == 0) {
                                            moveCoinToSlot(i, player.getCoinBPos(), userData.getPosition().get(j).getPlace(), 1);
                                        } else if (!killRoute && userData.getPosition().get(j).getPlace() == 0) {
                                            moveCoinToSlot(i, player.getCoinBPos(), userData.getPosition().get(j).getPlace(), 1);
                                        } else {
                                            moveCoinToCell(i, player.getCoinBPos(), userData.getPosition().get(j).getPlace(), 1);
                                        }
                                        break;
                                    case 3:
                                        player.setCoinCBegin(userData.getPosition().get(j).isBegin());
                                        player.setCoinCSafeRoute(userData.getPosition().get(j).isSafeRoute());

                                        if (killRoute && userData.getPosition().get(j).getPlace() == 0 && userData.getPosition().get(j).isBegin()) {
                                            moveCoinToCell(i, player.getCoinCPos(), 99, 2);
                                        } else if (killRoute && !(userData.getPosition().get(j).isBegin()) && userData.getPosition().get(j).getPlace() == 0) {
                                            moveCoinToSlot(i, player.getCoinCPos(), userData.getPosition().get(j).getPlace(), 2);
                                        } else if (!killRoute && !(userData.getPosition().get(j).isBegin()) && userData.getPosition().get(j).getPlace() == 0) {
                                            moveCoinToSlot(i, player.getCoinCPos(), userData.getPosition().get(j).getPlace(), 2);
                                        } else {
                                            moveCoinToCell(i, player.getCoinCPos(), userData.getPosition().get(j).getPlace(), 2);
                                        }
                                        break;
                                    case 4:
                                        player.setCoinDBegin(userData.getPosition().get(j).isBegin());
                                        player.setCoinDSafeRoute(userData.getPosition().get(j).isSafeRoute());

                                        if (killRoute && userData.getPosition().get(j).getPlace() == 0 && userData.getPosition().get(j).isBegin()) {
                                            moveCoinToCell(i, player.getCoinDPos(), 99, 3);
                                        } else if (killRoute && !(userData.getPosition().get(j).isBegin()) && userData.getPosition().get(j).getPlace() == 0) {
                                            moveCoinToSlot(i, player.getCoinDPos(), userData.getPosition().get(j).getPlace(), 3);
                                        } else if (!killRoute && !(userData.getPosition().get(j).isBegin()) && userData.getPosition().get(j).getPlace() == 0) {
                                            moveCoinToSlot(i, player.getCoinDPos(), userData.getPosition().get(j).getPlace(), 3);
                                        } else {
                                            moveCoinToCell(i, player.getCoinDPos(), userData.getPosition().get(j).getPlace(), 3);
                                        }
                                        break;
                                }
                            }
                            // The arrow background is refreshed only in kill-route mode.
                            if (killRoute) {
                                updateArrowBackground(player, i);
                            }
                        }
                    }
                }
                // Runs for every player, matched or not. declareWinner guards against repeats
                // itself.
                declareWinner(i);

            }
        } catch (Exception e) {

        }
    }

    /**
     * Covers a winning player's panel with a winner image once. The winnerDeclared flag makes
     * repeat calls, such as one per applyMatchData, add nothing.
     */
    public final void declareWinner(int index) {
        if (players.get(index).isWinner()) {
            if (!players.get(index).getWinnerDeclared()) {
                ImageView imageView = new ImageView(this);
                // MATCH_PARENT makes the overlay cover the whole player panel.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.drawable.ludo_winner_user);
                imageView.setBackgroundResource(R.color.colorTransparentDarkbg);
                // Elevation 50 draws the overlay above the panel's other children.
                imageView.setElevation(50);
                imageView.setPadding(50, 50, 50, 50);
                playerLayouts[index].addView(imageView);
                // INVISIBLE rather than GONE keeps the layout's space, so the panel does not
                // shift.
                chanceLayouts[index].setVisibility(View.INVISIBLE);
                players.get(index).setWinnerDeclared(true);
            }
        }
    }
}
