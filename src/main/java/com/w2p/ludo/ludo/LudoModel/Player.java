/*
 * Tracks one Ludo player's four coins (A to D): their route positions, previous positions, flags
 * and on-screen pawn views. A coin position is a 1-based index into that player's row of the
 * static moves table. Position 0 means the coin has not entered yet, and 99 means the square
 * stored in moves_New; the getMoveIndex methods turn positions into board square numbers.
 * currentPlayerCoin is set by a pawn click or by setCurrentPlayerCoin, and it picks which coin the
 * unlettered getters and updaters act on, so it must be set before they are called. updateCoinPos
 * moves the selected coin by a dice value and, under ActivityLudoBoard.killRoute, can wrap it
 * around the 1 to 52 loop. startHighlight and stopHighlights add and remove pulsing rings on pawn
 * views built by the lettered getCoin…View methods.
 */
package com.w2p.ludo.ludo.LudoModel;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;
import com.w2p.ludo.ludo.game.LudoBoard;

import app.ludo.util.AppUtils;

import app.ludo.board.PawnHighlightView;

import app.ludo.board.DirectionArrowView;

/**
 * The routes, moves_New and moves_before_home are static and shared by every instance; each is
 * picked by the same player number, 0 to 3.
 */
public class Player {

    /**
     * Route for player number 1, with 57 entries: squares 2 to 52, then 53 to 57, then 73.
     * Position p reads entry p-1, so position 1 is square 2 and position 57 is square 73.
     */
    public static int[] firstPlayerMoves = {
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
            14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
            26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37,
            38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49,
            50, 51, 52, 53, 54, 55, 56, 57, 73
    };
    /**
     * Route for player number 2, with 57 entries: 15 to 52, wrapping to 1 to 13, then 58 to 62 and
     * finally 74.
     */
    public static int[] secondPlayerMoves = {
            15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26,
            27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38,
            39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50,
            51, 52, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
            58, 59, 60, 61, 62, 74};
    /**
     * Route for player number 3, with 57 entries: 28 to 52, wrapping to 1 to 26, then 67 down to
     * 63 and finally 75.
     */
    public static int[] thirdPlayerMoves = {
            28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39,
            40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51,
            52, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
            14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
            26, 67, 66, 65, 64, 63, 75
    };
    /**
     * Route for player number 0, with 57 entries: 41 to 52, wrapping to 1 to 39, then 72 down to
     * 68 and finally 76. Every route has the same length, so firstPlayerMoves.length serves as the
     * end position for all players.
     */
    public static int[] forthfPlayerMoves = {
            41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52,
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
            14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
            26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37,
            38, 39, 72, 71, 70, 69, 68, 76};


    /**
     * Indexed by player number, so index 0 holds the forthfPlayerMoves route and indexes 1 to 3
     * hold the first to third routes. The arrays are public and mutable, and a change here affects
     * every player.
     */
    public static int[][] moves = {forthfPlayerMoves, firstPlayerMoves, secondPlayerMoves, thirdPlayerMoves};


    /**
     * Each value is the loop square just before that route's first entry: 1 before 2, 14 before
     * 15, 27 before 28 and 40 before 41.
     */
    static int player1Round = 1;
    static int player2Round = 14;
    static int player3Round = 27;
    static int player4Round = 40;
    /**
     * Square returned for a coin at position 99, ordered like moves. Example: player number 2
     * gives 14, one square before its route starts at 15.
     */
    public static int[] moves_New = {player4Round, player1Round, player2Round, player3Round};
    /**
     * Each value is the last loop square a route visits before it leaves the 1 to 52 range. It
     * sits at index 50 in its route, so it is position 51.
     */
    static int player1beforeHome = 52;
    static int player2beforeHome = 13;
    static int player3beforeHome = 26;
    static int player4beforeHome = 39;
    /**
     * Ordered like moves. updateCoinPos finds the index of this entry in the player's route to set
     * its wrap-around thresholds.
     */
    public static int[] moves_before_home = {player4beforeHome, player1beforeHome, player2beforeHome, player3beforeHome};

    /**
     * Holds the same values as moves_before_home, but in a separate array object.
     */
    public static int[] arrow_before_home = {player4beforeHome, player1beforeHome, player2beforeHome, player3beforeHome};
    /**
     * Holds each route's first square (2, 15, 28, 41) and the square eight further along each of
     * them (10, 23, 36, 49).
     */
    public int[] safeZones = {2, 10, 15, 23, 28, 36, 41, 49};
    /**
     * Route position of coin A: 0 before entry, 1 to 57 along the route, or 99 for the moves_New
     * square.
     */
    public int coinAPos = 0; //default at home
    public int coinBPos = 0; //default at home
    public int coinCPos = 0; //default at home
    public int coinDPos = 0; //default at home
    /**
     * Begin flags, read by getCoinBegin. Under killRoute, updateCoinPosFromServer also uses them
     * to turn a server position 0 into 99.
     */
    boolean isCoinABegin = false;
    boolean isCoinBBegin = false;
    boolean isCoinCBegin = false;
    boolean isCoinDBegin = false;

    /**
     * Boxed Booleans, and their getters return them as objects.
     */
    Boolean isWinnerDeclared = false, isLeft = false;
    public String playerName;
    public String userId;
    int index;
    int diceNo;
    /**
     * Size of board cell [0][0], read once by startHighlight. Zero means it has not been read yet.
     */
    int rippleheight = 0;
    int ripplewidth = 0;
    /**
     * Previous positions. The default of 1 makes getMoveLastIndex return the route's first square.
     */
    int coinALastPos = 1;
    int coinBLastPos = 1;
    int coinCLastPos = 1;
    int coinDLastPos = 1;
    /**
     * Under killRoute, updateCoinPos wraps a coin around the loop only when its flag is false or
     * it stands at 99; a coin with a true flag advances by plain addition.
     */
    boolean coinASafeRoute = true;
    boolean coinBSafeRoute = true;
    boolean coinCSafeRoute = true;
    boolean coinDSafeRoute = true;
    Drawable viewADrawable;
    Drawable viewBDrawable;
    Drawable viewCDrawable;
    Drawable viewDDrawable;

    /**
     * The highlight ring attached to each coin A to D. The field is null when no ring is attached,
     * and stopHighlights clears it.
     */
    PawnHighlightView ripple1;
    PawnHighlightView ripple2;
    PawnHighlightView ripple3;
    PawnHighlightView ripple4;
    ViewGroup parent1;
    ViewGroup parent2;
    ViewGroup parent3;
    ViewGroup parent4;

    /**
     * Each listener is called with the coin index (0 to 3) after its pawn view is clicked.
     */
    onClickedCoinAListner clicklistenerA;
    onClickedCoinBListner clicklistenerB;
    onClickedCoinCListner clicklistenerC;
    onClickedCoinDListner clicklistenerD;
    String UserImage;
    private int playerNumber;
    /**
     * 0 to 3 selects coin A to D for the unlettered methods. Any other value sends every switch to
     * its fallback (-99, false, true, null or no action).
     */
    private int currentPlayerCoin = 0;
    int viewHeight;

    /**
     * viewno 0 to 3 raises pawn A to D above its siblings, and other values do nothing. The chosen
     * view must already be created.
     */
    public void ChangeZorder(int viewno) {
        switch (viewno) {
            case 0:
                viewA.bringToFront();
                break;
            case 1:
                viewB.bringToFront();
                break;
            case 2:
                viewC.bringToFront();
                break;
            case 3:
                viewD.bringToFront();
                break;
        }
    }

    Context context;
    /**
     * Reassigned on every inflate, so it refers to the image of whichever pawn view was built
     * last.
     */
    ImageView img_player;
    View viewA, viewB, viewC, viewD;

    /**
     * Converts the current coin's position into a board square for the given player number.
     * Position 0 and position 1 both give the route's first entry, 99 gives moves_New, and other
     * values give moves[p][pos-1]. Example: player 1 with position 5 reads moves[1][4], which is
     * 6. A currentPlayerCoin outside 0 to 3 returns -99, and positions above 57 throw
     * ArrayIndexOutOfBoundsException.
     */
    public int getMoveIndex(int playerNumber) {
        switch (currentPlayerCoin) {
            case 0:
                if (getCoinAPos() == 0) return moves[playerNumber][getCoinAPos()];
                else if (getCoinAPos() == 99)
                    return moves_New[playerNumber];
                else
                    return moves[playerNumber][getCoinAPos() - 1];
            case 1:
                if (getCoinBPos() == 0) return moves[playerNumber][getCoinBPos()];
                else if (getCoinBPos() == 99)
                    return moves_New[playerNumber];
                else
                    return moves[playerNumber][getCoinBPos() - 1];
            case 2:
                if (getCoinCPos() == 0) return moves[playerNumber][getCoinCPos()];
                else if (getCoinCPos() == 99)
                    return moves_New[playerNumber];
                else
                    return moves[playerNumber][getCoinCPos() - 1];
            case 3:
                if (getCoinDPos() == 0) return moves[playerNumber][getCoinDPos()];
                else if (getCoinDPos() == 99)
                    return moves_New[playerNumber];
                else
                    return moves[playerNumber][getCoinDPos() - 1];
            default:
                return -99;
        }
    }
    /**
     * Looks up the square for an explicit position instead of a coin's stored one. Any failed
     * lookup returns -99, for example move 0 (index -1), move 58, or a player number outside 0 to
     * 3. Unlike the one-argument version, move 0 does not return the first square.
     */
    public int getMoveIndex(int playerNumber, int move) {
        try {
            if (move == 99) {
                Log.e("move index",""+moves_New[playerNumber]);
                return moves_New[playerNumber];
            } else {
                // Regular case: Return move from the player's specific path
                return moves[playerNumber][move - 1];
            }
        } catch (Exception e) {
            // Return -99 for invalid move index
            return -99;
        }
    }

    /**
     * The rectangle starts at the view's position and spans half its width and height. Example: a
     * 40 by 40 view at (100, 200) gives (100, 200, 120, 220).
     */
    public Rect getRect(View view) {
        Rect rect = new Rect((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getWidth() / 2, (int) view.getY() + view.getHeight() / 2);
        return rect;
    }

    /**
     * Only stores identity, context and listeners. No pawn view exists until a getCoin…View method
     * is called.
     */
    public Player(String userId, String playerName, String UserImage, Context context, int playerNumber, int viewHeight,
                  onClickedCoinAListner onClickListnerA, onClickedCoinBListner onClickListnerB, onClickedCoinCListner onClickListnerC, onClickedCoinDListner onClickListnerD) {
        this.userId = userId;
        this.playerName = playerName;
        this.UserImage = UserImage;
        this.context = context;
        this.playerNumber = playerNumber;
        clicklistenerA = onClickListnerA;
        clicklistenerB = onClickListnerB;
        clicklistenerC = onClickListnerC;
        clicklistenerD = onClickListnerD;
        this.viewHeight = viewHeight;
    }

    public int getCoinALastPos() {
        return coinALastPos;
    }

    public int getCoinAPos() {
        return coinAPos;
    }

    /**
     * Returns coin A's pawn view and reuses it unless visible is true. When visible is true, the
     * old view is hidden, its listener is cleared and it is released from this object. It is not
     * removed from any parent it sits in, and a fresh view is inflated. The duration argument is
     * used as the image resource id and is also stored as the image's tag.
     */
    public View getCoinAView(int duration, boolean visible) {
        if (visible && viewA != null) {
            viewA.setVisibility(View.GONE);
            viewA.setOnClickListener(null);
            viewA.setEnabled(false);
            viewA.setClickable(false);
            viewA = null;
        }
        if (viewA == null) {
            // Inflated with a null root, so the layout params must be set explicitly below.
            viewA = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewA.findViewById(R.id.img_player);
            viewA.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Sets the selection before calling the callback, so getCoinPos, updateCoinPos
                    // and similar calls inside the callback act on coin A.
                    currentPlayerCoin = 0;

                    if (clicklistenerA != null)
                        clicklistenerA.onClick(currentPlayerCoin);

                    Log.e("coinclickfirst", "clicklistenerA  " + currentPlayerCoin);
                }
            });
            img_player.setImageResource(duration);
            img_player.setTag(duration);
            // These tags let other code read the owning player number and the coin index back from
            // the view.
            viewA.setTag(R.id.player_id, playerNumber);
            viewA.setTag(R.id.coin_no, 0);

            // LinearLayout.LayoutParams takes width then height, so defaultSizeY becomes the width
            // and defaultSizeX the height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.defaultSizeY,
                    AppUtils.defaultSizeX);
            params.gravity = Gravity.CENTER;
            viewA.setLayoutParams(params);
            // Only a newly inflated A view is disabled here. A reused one keeps its state, for
            // example staying enabled after startHighlight.
            viewA.setEnabled(false);
        }

        // Runs on every call and cancels any animation still attached to the pawn.
        viewA.clearAnimation();
        return viewA;
    }

    public int getCoinBLastPos() {
        return coinBLastPos;
    }

    public int getCoinBPos() {
        return coinBPos;
    }

    /**
     * Builds coin B's pawn view like getCoinAView, but with coin index 1 and the disable step
     * moved out of the creation block.
     */
    public View getCoinBView(int duration, boolean visible) {
        if (visible && viewB != null) {
            viewB.setVisibility(View.GONE);
            viewB.setOnClickListener(null);
            viewB.setEnabled(false);
            viewB.setClickable(false);
            viewB = null;
        }
        if (viewB == null) {
            viewB = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewB.findViewById(R.id.img_player);
            viewB.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    currentPlayerCoin = 1;

                    if (clicklistenerB != null)
                        clicklistenerB.onClick(currentPlayerCoin);

                    Log.e("coinclickfirst", "clicklistenerB  " + currentPlayerCoin);
                }
            });
            img_player.setImageResource(duration);
            img_player.setTag(duration);
            viewB.setTag(R.id.player_id, playerNumber);
            viewB.setTag(R.id.coin_no, 1);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.defaultSizeY,
                    AppUtils.defaultSizeX);
            params.gravity = Gravity.CENTER;
            viewB.setLayoutParams(params);
        }
        viewB.clearAnimation();
        // Runs for reused views too, so getView on coin B disables it again, even after
        // startHighlight enabled it.
        viewB.setEnabled(false);

        return viewB;
    }

    /**
     * Returns the current coin's begin flag, or false when currentPlayerCoin is outside 0 to 3.
     */
    public boolean getCoinBegin() {
        switch (currentPlayerCoin) {
            case 0:
                return isCoinABegin();
            case 1:
                return isCoinBBegin();
            case 2:
                return isCoinCBegin();
            case 3:
                return isCoinDBegin();
        }
        return false;
    }

    public int getCoinCLastPos() {
        return coinCLastPos;
    }

    public int getCoinCPos() {
        return coinCPos;
    }

    /**
     * Builds coin C's pawn view like getCoinAView, with coin index 2. It is disabled only when
     * first created.
     */
    public View getCoinCView(int duration, boolean visible) {
        if (visible && viewC != null) {
            viewC.setVisibility(View.GONE);
            viewC.setOnClickListener(null);
            viewC.setEnabled(false);
            viewC.setClickable(false);
            viewC = null;
        }
        if (viewC == null) {
            viewC = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewC.findViewById(R.id.img_player);
            viewC.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    currentPlayerCoin = 2;

                    if (clicklistenerC != null)
                        clicklistenerC.onClick(currentPlayerCoin);

                    Log.e("coinclickfirst", "clicklistenerC  " + currentPlayerCoin);
                }
            });
            img_player.setImageResource(duration);
            img_player.setTag(duration);
            viewC.setTag(R.id.player_id, playerNumber);
            viewC.setTag(R.id.coin_no, 2);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.defaultSizeY,
                    AppUtils.defaultSizeX);
            params.gravity = Gravity.CENTER;
            viewC.setLayoutParams(params);
            viewC.setEnabled(false);
        }
        viewC.clearAnimation();

        return viewC;
    }

    public int getCoinDLastPos() {
        return coinDLastPos;
    }

    public int getCoinDPos() {
        return coinDPos;
    }

    /**
     * Builds coin D's pawn view like getCoinBView, with coin index 3. It is disabled on every
     * call.
     */
    public View getCoinDView(int duration, boolean visible) {
        if (visible && viewD != null) {
            viewD.setVisibility(View.GONE);
            viewD.setOnClickListener(null);
            viewD.setEnabled(false);
            viewD.setClickable(false);
            viewD = null;
        }
        if (viewD == null) {
            viewD = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewD.findViewById(R.id.img_player);
            viewD.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    currentPlayerCoin = 3;

                    if (clicklistenerD != null)
                        clicklistenerD.onClick(currentPlayerCoin);

                    Log.e("coinclickfirst", "clicklistenerD  " + currentPlayerCoin);
                }
            });
            img_player.setImageResource(duration);
            img_player.setTag(duration);
            viewD.setTag(R.id.player_id, playerNumber);
            viewD.setTag(R.id.coin_no, 3);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.defaultSizeY,
                    AppUtils.defaultSizeX);
            params.gravity = Gravity.CENTER;
            viewD.setLayoutParams(params);
        }
        viewD.clearAnimation();
        viewD.setEnabled(false);

        return viewD;
    }

    /**
     * Returns the current coin's previous position, or -99 for an out-of-range selection.
     */
    public int getCoinLastPos() {

        switch (currentPlayerCoin) {
            case 0:
                return getCoinALastPos();
            case 1:
                return getCoinBLastPos();
            case 2:
                return getCoinCLastPos();
            case 3:
                return getCoinDLastPos();
            default:
                return -99;
        }
    }

    /**
     * Returns the current coin's raw position (0, 1 to 57, or 99), or -99 for an out-of-range
     * selection.
     */
    public int getCoinPos() {
        switch (currentPlayerCoin) {
            case 0:
                return getCoinAPos();
            case 1:
                return getCoinBPos();
            case 2:
                return getCoinCPos();
            case 3:
                return getCoinDPos();
            default:
                return -99;
        }
    }

    public int getCurrentPlayerCoin() {
        return currentPlayerCoin;
    }

    public int getDiceNo() {
        return diceNo;
    }

    public int getIndex() {
        return index;
    }

    public Boolean getLeft() {
        return isLeft;
    }

    /**
     * Works like getMoveIndex, but for an explicit coin and with no position-0 case. A position of
     * 0 indexes -1 and throws, which is why startHighlight calls this only for coins off position
     * 0.
     */
    public int getMoveIndexonCoin(int playerNumber, int indexCoin) {
        switch (indexCoin) {
            case 0:
                if (getCoinAPos() == 99)
                    return moves_New[playerNumber];
                else
                    return moves[playerNumber][getCoinAPos() - 1];
            case 1:
                if (getCoinBPos() == 99)
                    return moves_New[playerNumber];
                else
                    return moves[playerNumber][getCoinBPos() - 1];
            case 2:
                if (getCoinCPos() == 99)
                    return moves_New[playerNumber];
                else
                    return moves[playerNumber][getCoinCPos() - 1];
            case 3:
                if (getCoinDPos() == 99)
                    return moves_New[playerNumber];
                else
                    return moves[playerNumber][getCoinDPos() - 1];
            default:
                return -99;
        }
    }

    /**
     * Converts the current coin's previous position into a square. With the default last position
     * of 1, it returns the route's first entry.
     */
    public int getMoveLastIndex(int playerNumber) {
        switch (currentPlayerCoin) {
            case 0:
                if (getCoinALastPos() == 99)
                    return moves_New[playerNumber];
                else
                    return moves[playerNumber][getCoinALastPos() - 1];
            case 1:
                if (getCoinBLastPos() == 99)
                    return moves_New[playerNumber];
                else
                    return moves[playerNumber][getCoinBLastPos() - 1];
            case 2:
                if (getCoinCLastPos() == 99)
                    return moves_New[playerNumber];
                else
                    return moves[playerNumber][getCoinCLastPos() - 1];
            case 3:
                if (getCoinDLastPos() == 99)
                    return moves_New[playerNumber];
                else
                    return moves[playerNumber][getCoinDLastPos() - 1];
            default:
                return -99;
        }
    }

    public String getPlayerName() {
        return playerName;
    }

    public int getPlayerNumber() {
        return playerNumber;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the current coin's existing pawn view, or inflates one with resource 0 if it is
     * absent. It returns null for an out-of-range selection.
     */
    public View getView() {
        switch (currentPlayerCoin) {
            case 0:
                return getCoinAView(0, false);
            case 1:
                return getCoinBView(0, false);
            case 2:
                return getCoinCView(0, false);
            case 3:
                return getCoinDView(0, false);
        }
        return null;
    }

    public Boolean getWinnerDeclared() {
        return isWinnerDeclared;
    }

    public boolean isCoinABegin() {
        return isCoinABegin;
    }

    public boolean isCoinASafeRoute() {
        return coinASafeRoute;
    }

    public boolean isCoinBBegin() {
        return isCoinBBegin;
    }

    public boolean isCoinBSafeRoute() {
        return coinBSafeRoute;
    }

    public boolean isCoinCBegin() {
        return isCoinCBegin;
    }

    public boolean isCoinCSafeRoute() {
        return coinCSafeRoute;
    }

    public boolean isCoinDBegin() {
        return isCoinDBegin;
    }

    public boolean isCoinDSafeRoute() {
        return coinDSafeRoute;
    }

    /**
     * Returns true when currentPlayerCoin is outside 0 to 3, which lets updateCoinPos treat such a
     * selection as being on the safe route.
     */
    public boolean isCurrentCoinSafeRoute() {
        switch (currentPlayerCoin) {
            case 0:
                return isCoinASafeRoute();
            case 1:
                return isCoinBSafeRoute();
            case 2:
                return isCoinCSafeRoute();
            case 3:
                return isCoinDSafeRoute();
        }
        return true;
    }

    /**
     * True when the current coin is at position 57, the last entry of its route.
     */
    public boolean isSingleCoinWinner() {
        return getCoinPos() == firstPlayerMoves.length;
    }

    /**
     * True only when all four coins are at position 57. A coin at 99 or earlier makes it false.
     */
    public boolean isWinner() {
        return getCoinAPos() == firstPlayerMoves.length && getCoinBPos() == firstPlayerMoves.length && getCoinCPos() == firstPlayerMoves.length && getCoinDPos() == firstPlayerMoves.length;
    }

    public void setCoinABegin(boolean coinABegin) {
        isCoinABegin = coinABegin;
    }

    public void setCoinALastPos(int coinALastPos) {
        this.coinALastPos = coinALastPos;
    }

    public void setCoinAPos(int coinAPos) {
        this.coinAPos = coinAPos;
    }

    public void setCoinASafeRoute(boolean coinASafeRoute) {
        this.coinASafeRoute = coinASafeRoute;
    }

    public void setCoinBBegin(boolean coinBBegin) {
        isCoinBBegin = coinBBegin;
    }

    public void setCoinBLastPos(int coinBLastPos) {
        this.coinBLastPos = coinBLastPos;
    }

    public void setCoinBPos(int coinBPos) {
        this.coinBPos = coinBPos;
    }

    public void setCoinBSafeRoute(boolean coinBSafeRoute) {
        this.coinBSafeRoute = coinBSafeRoute;
    }

    public void setCoinCBegin(boolean coinCBegin) {
        isCoinCBegin = coinCBegin;
    }

    public void setCoinCLastPos(int coinCLastPos) {
        this.coinCLastPos = coinCLastPos;
    }

    public void setCoinCPos(int coinCPos) {
        this.coinCPos = coinCPos;
    }

    public void setCoinCSafeRoute(boolean coinCSafeRoute) {
        this.coinCSafeRoute = coinCSafeRoute;
    }

    public void setCoinDBegin(boolean coinDBegin) {
        isCoinDBegin = coinDBegin;
    }

    public void setCoinDLastPos(int coinDLastPos) {
        this.coinDLastPos = coinDLastPos;
    }

    public void setCoinDPos(int coinDPos) {
        this.coinDPos = coinDPos;
    }

    public void setCoinDSafeRoute(boolean coinDSafeRoute) {
        this.coinDSafeRoute = coinDSafeRoute;
    }

    /**
     * No range check. Values outside 0 to 3 make the switch-based methods fall back to their
     * defaults.
     */
    public void setCurrentPlayerCoin(int currentPlayerCoin) {
        this.currentPlayerCoin = currentPlayerCoin;
    }

    public void setDiceNo(int diceNo) {
        this.diceNo = diceNo;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLeft(Boolean left) {
        isLeft = left;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPlayerNumber(int playerNumber) {
        this.playerNumber = playerNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWinnerDeclared(Boolean winnerDeclared) {
        isWinnerDeclared = winnerDeclared;
    }

    /**
     * duration 1 to 4 selects coin A to D, one higher than the currentPlayerCoin numbering; other
     * values only fill the size cache. The chosen pawn view must exist and
     * ActivityLudoBoard.instance must be set. column1 is passed as the player number to
     * getMoveIndexonCoin.
     */
    public void startHighlight(int duration, int row, int column1) {
        // Reads the cell size once. Later calls skip this step because both fields are then
        // non-zero.
        if (rippleheight == 0 || ripplewidth == 0) {
            FrameLayout frameView = ActivityLudoBoard.instance.boardCells[0][0];
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frameView.getLayoutParams();
            rippleheight = params.height;
            ripplewidth = params.width;
        }
        if (duration == 1) {
            // Each call creates a new ring and overwrites ripple1. stopHighlights removes only the
            // ring held in the field, so call it before highlighting the same coin again, or the
            // earlier ring stays attached.
            ripple1 = new PawnHighlightView(ActivityLudoBoard.instance);
            DirectionArrowView arrowView;
            // Both branches attach and start the ring the same way. They differ only in the board
            // lookups done first.
            if (getCoinAPos() == 0) {
                FrameLayout frameView = ActivityLudoBoard.instance.boardCells[row][duration - 1];
                ((LinearLayout) viewA.findViewById(R.id.img_ring)).addView(ripple1);
                ripple1.startPulse();
            } else {
                // The slot lookup needs a position other than 0, because getMoveIndexonCoin
                // indexes position - 1.
                arrowView = (DirectionArrowView) LudoBoard.getInstance().squareSlots.get(getMoveIndexonCoin(column1, 0));
                ((LinearLayout) viewA.findViewById(R.id.img_ring)).addView(ripple1);
                ripple1.startPulse();
            }
            // Enables the pawn so clicks reach its listener, since the getCoin…View methods
            // disable their views.
            viewA.setEnabled(true);
            viewA.bringToFront();
        } else if (duration == 2) {
            ripple2 = new PawnHighlightView(ActivityLudoBoard.instance);
            DirectionArrowView arrowView;
            if (getCoinBPos() == 0) {
                FrameLayout frameView = ActivityLudoBoard.instance.boardCells[row][duration - 1];
                ((LinearLayout) viewB.findViewById(R.id.img_ring)).addView(ripple2);
                ripple2.startPulse();
            } else {
                arrowView = (DirectionArrowView) LudoBoard.getInstance().squareSlots.get(getMoveIndexonCoin(column1, 1));

                ((LinearLayout) viewB.findViewById(R.id.img_ring)).addView(ripple2);
                ripple2.startPulse();
            }
            viewB.setEnabled(true);
            viewB.bringToFront();
        } else if (duration == 3) {
            ripple3 = new PawnHighlightView(ActivityLudoBoard.instance);
            DirectionArrowView arrowView;
            if (getCoinCPos() == 0) {
                FrameLayout frameView = ActivityLudoBoard.instance.boardCells[row][duration - 1];
                ((LinearLayout) viewC.findViewById(R.id.img_ring)).addView(ripple3);
                ripple3.startPulse();
            } else {
                arrowView = (DirectionArrowView) LudoBoard.getInstance().squareSlots.get(getMoveIndexonCoin(column1, 2));

                ((LinearLayout) viewC.findViewById(R.id.img_ring)).addView(ripple3);
                ripple3.startPulse();
            }
            viewC.setEnabled(true);
            viewC.bringToFront();
        } else if (duration == 4) {
            ripple4 = new PawnHighlightView(ActivityLudoBoard.instance);
            DirectionArrowView arrowView;
            if (getCoinDPos() == 0) {
                FrameLayout frameView = ActivityLudoBoard.instance.boardCells[row][duration - 1];
                ((LinearLayout) viewD.findViewById(R.id.img_ring)).addView(ripple4);
                ripple4.startPulse();
            } else {
                arrowView = (DirectionArrowView) LudoBoard.getInstance().squareSlots.get(getMoveIndexonCoin(column1, 3));

                ((LinearLayout) viewD.findViewById(R.id.img_ring)).addView(ripple4);
                ripple4.startPulse();
            }
            viewD.setEnabled(true);
            viewD.bringToFront();
        }

    }

    /**
     * Stops and detaches every attached ring and nulls its field. When nothing is highlighted, it
     * does nothing.
     */
    public void stopHighlights() {
        if (ripple1 != null) {
            ripple1.stopPulse();
            // A ring that was never added, or was already removed, has no parent, so the removal
            // is skipped for it.
            if (ripple1.getParent() != null) {
                ((ViewGroup) ripple1.getParent()).removeView(ripple1);
            }
            ripple1 = null;
        }
        if (ripple2 != null) {
            ripple2.stopPulse();
            if (ripple2.getParent() != null) {
                ((ViewGroup) ripple2.getParent()).removeView(ripple2);
            }
            ripple2 = null;
        }
        if (ripple3 != null) {
            ripple3.stopPulse();
            if (ripple3.getParent() != null) {
                ((ViewGroup) ripple3.getParent()).removeView(ripple3);
            }
            ripple3 = null;
        }
        if (ripple4 != null) {
            ripple4.stopPulse();
            if (ripple4.getParent() != null) {
                ((ViewGroup) ripple4.getParent()).removeView(ripple4);
            }
            ripple4 = null;
        }
    }

    /**
     * Stores a previous position for the current coin. It does nothing for a selection outside 0
     * to 3.
     */
    public void updateCoinLast(int last) {
        switch (currentPlayerCoin) {
            case 0:
                setCoinALastPos(last);
                break;
            case 1:
                setCoinBLastPos(last);
                break;
            case 2:
                setCoinCLastPos(last);
                break;
            case 3:
                setCoinDLastPos(last);
                break;
        }
    }

    /**
     * Moves the current coin by moveNo dice steps, working on the player's route for player number
     * player. The result is stored only if it is 99 or at most 57; otherwise the coin stays where
     * it is.
     */
    public void updateCoinPos(int moveNo, int player) {
        // A coin at position 0 enters at position 1, whatever the dice value.
        if (getCoinPos() == 0) {
            moveNo = 1;
        } else {
            // Wrap-around applies under killRoute when the coin is off the safe route, or when it
            // stands at 99. A safe-route coin at any other position takes the plain-addition
            // branch.
            if (ActivityLudoBoard.killRoute && !isCurrentCoinSafeRoute() || ActivityLudoBoard.killRoute && isCurrentCoinSafeRoute() && getCoinPos() == 99) {
                // 99 marks the coin standing on its round start square
                if (getCoinPos() + moveNo ==
                        AppUtils.indexOf(Player.moves[player], Player.moves_before_home[player]) + 2) {
                    // indexOf returns 50 for every route, so landing exactly on position 52 stores
                    // 99, the moves_New square. Example: player 1 at position 49 with a dice of 3
                    // reaches 52, which becomes 99 (square 1).
                    moveNo = 99;
                } else {
                    // Past position 51 the coin wraps modulo 52. Example: player 1 at position 50
                    // (square 51) with a dice of 5 reaches 55, giving position 3, which is square
                    // 4.
                    if (getCoinPos() + moveNo > AppUtils.indexOf(Player.moves[player], Player.moves_before_home[player]) + 1) {
                        Log.e("coinposcurr pos ", "" + getCoinPos());
                        // From 99, any dice total already exceeds 51, so moveNo keeps the dice
                        // value. Example: from 99 a dice of 4 gives position 4, which is square 5
                        // for player 1.
                        if (getCoinPos() != 99)
                            moveNo = (getCoinPos() + moveNo) % 52;
                        Log.e("updated pos ", "" + moveNo);
                    } else {
                        // Still within the loop's first 51 positions, so it is a plain addition.
                        moveNo = getCoinPos() + moveNo;
                    }
                }
            } else {
                moveNo = getCoinPos() + moveNo;
            }
        }
        Log.e("positon set on pl", "" + moveNo);
        // Overshooting results are dropped. Example: position 55 with a dice of 4 gives 59, so the
        // coin stays at 55. The value 99 is allowed through explicitly.
        if (moveNo == 99 || moveNo <= Player.firstPlayerMoves.length) {
            switch (currentPlayerCoin) {
                case 0:
                    setCoinAPos(moveNo);
                    break;
                case 1:
                    setCoinBPos(moveNo);
                    break;
                case 2:
                    setCoinCPos(moveNo);
                    break;
                case 3:
                    setCoinDPos(moveNo);
                    break;
            }
        }
    }

    /**
     * Stores a position received from the server for the current coin. Under killRoute, a 0 for a
     * coin whose begin flag is set becomes 99; otherwise the value is stored as given.
     */
    public void updateCoinPosFromServer(int pos) {
        switch (currentPlayerCoin) {
            case 0:
                setCoinAPos(ActivityLudoBoard.killRoute && pos == 0 && isCoinABegin() ? 99 : pos);
                break;
            case 1:
                setCoinBPos(ActivityLudoBoard.killRoute && pos == 0 && isCoinBBegin() ? 99 : pos);
                break;
            case 2:
                setCoinCPos(ActivityLudoBoard.killRoute && pos == 0 && isCoinCBegin() ? 99 : pos);
                break;
            case 3:
                setCoinDPos(ActivityLudoBoard.killRoute && pos == 0 && isCoinDBegin() ? 99 : pos);
                break;
        }
    }

    /**
     * Each of the four listener interfaces receives the clicked coin's index: 0 for A, 1 for B, 2
     * for C and 3 for D.
     */
    public static interface onClickedCoinAListner {
        void onClick(int tag);
    }

    public static interface onClickedCoinBListner {
        void onClick(int tag);
    }

    public static interface onClickedCoinCListner {
        void onClick(int tag);
    }

    public static interface onClickedCoinDListner {
        void onClick(int tag);
    }

}
