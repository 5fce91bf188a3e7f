/*
 * Tracks one player's four coins: their path positions, step values, move flags, on-screen views
 * and pulsing highlight rings. Positions index a per-color row of PATH_CELLS: 0 means the coin is
 * not yet on the path, 1 to 57 select that row's entry p-1, and 99 stands for the color's
 * START_CELLS cell. Most accessors act on the coin picked by slotIndex, so callers set slotIndex
 * before calling getPosition, advance, setStep, setPositionOrHome, nextCell or stepCell. Coin
 * views are inflated lazily by initView0-3. addRing attaches rings to those views and removeRings
 * detaches them, so a coin's view must be built before addRing runs for it.
 */
package app.raltenix.board;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;
import com.w2p.ludo.ludo.ralteNix.LudoBoardSpeed;

import java.util.ArrayList;

import app.ludo.board.PawnHighlightView;
import app.ludo.util.AppUtils;

/**
 * The view and ring methods read ActivityRalteNixBoard.instance and its boardCells, so that static
 * must be set before they run.
 */
public final class PlayerSlot {

    // ── Fields ────────────────────────────────────────────────────────────
    public final String   key;
    /**
     * The board activity passed to the constructor; used only to obtain a LayoutInflater when a
     * coin view is first built.
     */
    public final Context          context;

    public final int                      playerId;
    public final BoardCallback callback0;
    public final BoardCallback callback1;
    public final BoardCallback callback2;
    public final BoardCallback callback3;
    /**
     * Per-coin flags read by setPositionOrHome: when one is set during a match, a requested
     * position 0 for that coin is stored as 99.
     */
    public boolean zeroToHome0 = false, zeroToHome1 = false, zeroToHome2 = false, zeroToHome3 = false;
    public Boolean stateA      = false;
    public Boolean stateB      = false;

    // Cached cell geometry
    public int cellHeight = 0;
    /**
     * Zero means not yet measured; addRing fills both from the layout params of boardCells[0][0]
     * on its first call.
     */
    public int cellWidth  = 0;

    /**
     * Holds each row's first path cell (41, 2, 15, 28) and the ring cell eight further along that
     * row (49, 10, 23, 36).
     */
    public final int[] safeSpots = {2, 10, 15, 23, 28, 36, 41, 49};

    /**
     * Per-coin path position: 0 is off the path, 1 to 57 index PATH_CELLS[col][p-1], and 99 maps
     * to START_CELLS[col].
     */
    public int position0 = 0, position1 = 0, position2 = 0, position3 = 0;
    /**
     * Per-coin step values, read and written through getStep/setStep and turned into cells by
     * stepCell using the same 1-based or 99 encoding as positions.
     */
    public int step0     = 1, step1     = 1, step2     = 1, step3     = 1;
    /**
     * When false during a match, advance wraps the selected coin around the 52-cell ring instead
     * of letting it pass the row's LAST_CELLS entry.
     */
    public boolean canMove0 = true, canMove1 = true, canMove2 = true, canMove3 = true;

    public View          view0, view1, view2, view3;
    /**
     * Shared by all four coins and overwritten by whichever initView call inflates a view last, so
     * it refers to the most recently built coin's image.
     */
    public ImageView     playerImage;
    public PawnHighlightView  ring0, ring1, ring2, ring3;
    /**
     * Coin index 0 to 3 used by the slot-based accessors; any other value makes getters return -99
     * (canMove returns true, getView returns null) and setters do nothing.
     */
    public int           slotIndex = 0;

    // ── Path data ─────────────────────────────────────────────────────────
    public static final int[][] PATH_CELLS = {
            { 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52,
                    1,  2,  3,  4,  5,  6,  7,  8,  9, 10, 11, 12, 13,
                    14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26,
                    27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39,
                    72, 71, 70, 69, 68, 76 },

            {  2,  3,  4,  5,  6,  7,  8,  9, 10, 11, 12, 13, 14, 15,
                    16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31,
                    32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47,
                    48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 73 },

            { 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30,
                    31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46,
                    47, 48, 49, 50, 51, 52,  1,  2,  3,  4,  5,  6,  7,  8, 9, 10, 11, 12, 13,
                    58, 59, 60, 61, 62, 74 },

            { 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43,
                    44, 45, 46, 47, 48, 49, 50, 51, 52,  1,  2,  3,  4,  5,  6,  7,
                    8,  9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23,
                    24, 25, 26, 67, 66, 65, 64, 63, 75 },
    };

    /**
     * Each entry is the ring cell just before the first entry of the same row of PATH_CELLS (40
     * before 41, 1 before 2, 14 before 15, 27 before 28). Every PATH_CELLS row has 57 entries: 51
     * ring cells, then five cells numbered above 52, then one final cell.
     */
    public static final int[] START_CELLS = { 40,  1, 14, 27 };
    /**
     * Each value is the last ring cell of its row before the numbers above 52 begin, and it sits
     * at index 50 in every row, which advance relies on.
     */
    public static final int[] LAST_CELLS  = { 39, 52, 13, 26 };

    // ── Constructor ───────────────────────────────────────────────────────

    public PlayerSlot(String key, ActivityRalteNixBoard ctx, int playerId,
                      BoardCallback cb0, BoardCallback cb1,
                      BoardCallback cb2, BoardCallback cb3) {
        super();
        new ArrayList<>();
        new ArrayList<>();
        // The constructor only stores its arguments; no views or rings exist until initView0-3 and
        // addRing are called.
        this.key    = key;
        this.context= ctx;
        this.playerId = playerId;
        this.callback0 = cb0;
        this.callback1 = cb1;
        this.callback2 = cb2;
        this.callback3 = cb3;
    }

    // ── Path query helpers (no per-instance state) ────────────────────────

    /** Board cell for color col at path position pos (99 = start cell). -99 if the lookup fails. */
    public static int pathCell(int col, int pos) {
        // Any out-of-range color or position throws inside the try and is turned into -99, for
        // example pos 0 (index -1) or pos 58.
        try {
            // 99 skips the path table and resolves straight to the color's start cell; the value
            // is also written to the log.
            if (pos == 99) { Log.e("move index", START_CELLS[col] + ""); return START_CELLS[col];  }
            return PATH_CELLS[col][pos - 1];
        } catch (Exception e) {
            return -99;
        }
    }

    // ── Initialization of view ────────────────────────────────────────────

    public final int getPosition0() { return position0; }

    /**
     * Builds coin 0's view the first time it is called and returns the cached view afterwards, so
     * resourceId only takes effect on that first call.
     */
    public final View initView0(int resourceId) {
        if (view0 == null) {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the layout's own root layout attributes are not applied;
            // the LinearLayout params set below give the size.
            view0 = inflater.inflate(R.layout.ludo_layout_player, null, false);
            playerImage = (ImageView) view0.findViewById(R.id.img_player);
            // Taps on the coin reach CoinClickListener with this slot and coin index 0.
            view0.setOnClickListener(new CoinClickListener(this, 0));
            playerImage.setImageResource(resourceId);
            playerImage.setTag(resourceId);
            // Player id and coin number are stored as view tags so code holding only the View can
            // tell which coin it is.
            view0.setTag(R.id.player_id, playerId);
            view0.setTag(R.id.coin_no,   0);
            // The LinearLayout.LayoutParams constructor takes width then height, so the width
            // comes from defaultSizeY and the height from defaultSizeX.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    AppUtils.defaultSizeY, AppUtils.defaultSizeX);
            // 17 is the value of Gravity.CENTER, centring the coin within its cell.
            lp.gravity = 17;
            view0.setLayoutParams(lp);
            // Enabled state follows isHumanTurn only when the view is first built; later calls
            // leave it as it is.
            view0.setEnabled(ActivityRalteNixBoard.instance.isHumanTurn);
        }
        // Runs on every call, so a cached view is returned with any running animation stopped.
        view0.clearAnimation();
        return view0;
    }

    public final int getPosition1() { return position1; }

    /**
     * Same construction as initView0 for coin 1, except that the enabled state is refreshed from
     * isHumanTurn on every call.
     */
    public final View initView1(int resourceId) {
        if (view1 == null) {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view1 = inflater.inflate(R.layout.ludo_layout_player, null, false);
            playerImage = (ImageView) view1.findViewById(R.id.img_player);
            view1.setOnClickListener(new CoinClickListener(this, 1));
            playerImage.setImageResource(resourceId);
            playerImage.setTag(resourceId);
            view1.setTag(R.id.player_id, playerId);
            view1.setTag(R.id.coin_no,   1);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    AppUtils.defaultSizeY, AppUtils.defaultSizeX);
            lp.gravity = 17;
            view1.setLayoutParams(lp);
        }
        view1.clearAnimation();
        // Applied even when the view is already cached, so each call re-syncs clickability with
        // the current turn.
        view1.setEnabled(ActivityRalteNixBoard.instance.isHumanTurn);
        return view1;
    }

    public final int getPosition2() { return position2; }

    /**
     * Same construction as initView0 for coin 2, with the enabled state set only when the view is
     * first inflated.
     */
    public final View initView2(int resourceId) {
        if (view2 == null) {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view2 = inflater.inflate(R.layout.ludo_layout_player, null, false);
            playerImage = (ImageView) view2.findViewById(R.id.img_player);
            view2.setOnClickListener(new CoinClickListener(this, 2));
            playerImage.setImageResource(resourceId);
            playerImage.setTag(resourceId);
            view2.setTag(R.id.player_id, playerId);
            view2.setTag(R.id.coin_no,   2);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    AppUtils.defaultSizeY, AppUtils.defaultSizeX);
            lp.gravity = 17;
            view2.setLayoutParams(lp);
            view2.setEnabled(ActivityRalteNixBoard.instance.isHumanTurn);
        }
        view2.clearAnimation();
        return view2;
    }

    public final int getPosition3() { return position3; }

    /**
     * Same construction as initView1 for coin 3, refreshing the enabled state on every call.
     */
    public final View initView3(int resourceId) {
        if (view3 == null) {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view3 = inflater.inflate(R.layout.ludo_layout_player, null, false);
            playerImage = (ImageView) view3.findViewById(R.id.img_player);
            view3.setOnClickListener(new CoinClickListener(this, 3));
            playerImage.setImageResource(resourceId);
            playerImage.setTag(resourceId);
            view3.setTag(R.id.player_id, playerId);
            view3.setTag(R.id.coin_no,   3);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    AppUtils.defaultSizeY, AppUtils.defaultSizeX);
            lp.gravity = 17;
            view3.setLayoutParams(lp);
        }
        view3.clearAnimation();
        view3.setEnabled(ActivityRalteNixBoard.instance.isHumanTurn);
        return view3;
    }

    // ── Dice step helpers ─────────────────────────────────────────────────

    /** Returns the cell of the selected coin; a coin at home (0) maps to the first path cell. */
    public final int nextCell(int col) {
        int[] sp = START_CELLS;
        int[][] pc = PATH_CELLS;
        switch (slotIndex) {
            case 0:
                // A coin at position 0 reads index 0, its row's first path cell; there is no
                // catch, so a position of 58 or above throws ArrayIndexOutOfBoundsException.
                return position0 == 0  ? pc[col][position0]  : position0 == 99 ? sp[col] : pc[col][position0 - 1];
            case 1:
                return position1 == 0  ? pc[col][position1]  : position1 == 99 ? sp[col] : pc[col][position1 - 1];
            case 2:
                return position2 == 0  ? pc[col][position2]  : position2 == 99 ? sp[col] : pc[col][position2 - 1];
            case 3:
                return position3 == 0  ? pc[col][position3]  : position3 == 99 ? sp[col] : pc[col][position3 - 1];
        }
        // Reached only when slotIndex is outside 0 to 3.
        return -99;
    }

    /** Returns the cell at the position of coin number {@code step} on color col's path. */
    public final int cellForStep(int col, int step) {
        int[] sp = START_CELLS;
        int[][] pc = PATH_CELLS;
        switch (step) {
            // Here step is a coin number 0 to 3, not a dice value; the coin must be at 1 to 57 or
            // 99, since position 0 would index -1 and throw.
            case 0:  return position0 == 99 ? sp[col] : pc[col][position0 - 1];
            case 1:  return position1 == 99 ? sp[col] : pc[col][position1 - 1];
            case 2:
                return position2  == 99 ? sp[col] : pc[col][position2 - 1];
            case 3:
                return position3  == 99 ? sp[col] : pc[col][position3 - 1];
        }
        return -99;
    }

    /** Returns the cell at the selected coin's step value. */
    public final int stepCell(int col) {
        int[] sp = START_CELLS;
        int[][] pc = PATH_CELLS;
        switch (slotIndex) {
            // Uses the same encoding as positions; with the default step of 1 this gives the row's
            // first path cell, such as 41 for color 0.
            case 0:  return step0 == 99 ? sp[col] : pc[col][step0 - 1];
            case 1:  return step1 == 99 ? sp[col] : pc[col][step1 - 1];
            case 2:  return step2 == 99 ? sp[col] : pc[col][step2 - 1];
            case 3:  return step3 == 99 ? sp[col] : pc[col][step3 - 1];
        }
        return -99;
    }

    // ── Simple getters / setters ──────────────────────────────────────────

    public final int  getStep() {
        switch (slotIndex) {
            case 0: return step0;
            case 1: return step1;
            case 2: return step2;
            case 3: return step3;
        }
        // -99 mirrors the other slot accessors for a slotIndex outside 0 to 3.
        return -99;
    }

    public final int    getPosition() {
        switch (slotIndex) {
            case 0: return position0;
            case 1: return position1;
            case 2: return position2;
            case 3: return position3;
        }
        return -99;
    }

    public final View   getView() {
        switch (slotIndex) {
            // Passing 0 as the image only matters if the view was never built; a cached view keeps
            // its original image.
            case 0: return initView0(0);
            case 1: return initView1(0);
            case 2: return initView2(0);
            case 3: return initView3(0);
        }
        return null;
    }

    public final boolean canMove() {
        switch (slotIndex) {
            case 0: return canMove0;
            case 1: return canMove1;
            case 2: return canMove2;
            case 3: return canMove3;
        }
        // An unknown slotIndex reports the coin as movable.
        return true;
    }

    // ── Ring management ───────────────────────────────────────────────────

    /**
     * Adds a pulsing highlight ring to coin iCoin (1-4) and enables that coin.
     * iCol is the player's color index.
     */
    public final void addRing(int iCoin, int iSlot, int iCol) {
        // Cell size is read once from the top-left board cell's layout params and kept for later
        // calls.
        if (cellHeight == 0 || cellWidth == 0) {
            FrameLayout[][] cells = ActivityRalteNixBoard.instance.boardCells;
            cellHeight = ((LinearLayout.LayoutParams) cells[0][0].getLayoutParams()).height;
            cellWidth  = ((LinearLayout.LayoutParams) cells[0][0].getLayoutParams()).width;
        }

        // iCoin counts coins from 1 to 4, so iCoin 1 maps to coin 0's fields; any other value only
        // caches the cell size.
        if (iCoin == 1) {
            ring0 = new PawnHighlightView(ActivityRalteNixBoard.instance);
            // In both branches the ring goes into the coin view's own img_ring holder, so view0
            // must already have been built by initView0.
            if (position0 == 0) {
                FrameLayout cell = ActivityRalteNixBoard.instance.boardCells[iSlot][iCoin - 1];
                LinearLayout ringHolder = (LinearLayout) view0.findViewById(R.id.img_ring);
                ringHolder.addView(ring0);
                ring0.startPulse();
            } else {
                // This branch runs only when position0 is nonzero, so cellForStep never indexes
                // -1; position 99 resolves to the start cell.
                CoinStackView bc = (CoinStackView) LudoBoardSpeed.getInstance().cellViews.get(cellForStep(iCol, 0));
                LinearLayout ringHolder = (LinearLayout) view0.findViewById(R.id.img_ring);
                ringHolder.addView(ring0);
                ring0.startPulse();
            }
            // The coin is enabled regardless of isHumanTurn and raised above its siblings so it is
            // drawn on top of other coins in the same container.
            view0.setEnabled(true);
            view0.bringToFront();

        } else if (iCoin == 2) {
            ring1 = new PawnHighlightView(ActivityRalteNixBoard.instance);
            if (position1 == 0) {
                FrameLayout cell = ActivityRalteNixBoard.instance.boardCells[iSlot][iCoin - 1];
                LinearLayout ringHolder = (LinearLayout) view1.findViewById(R.id.img_ring);
                ringHolder.addView(ring1);
                ring1.startPulse();
            } else {
                CoinStackView bc = (CoinStackView) LudoBoardSpeed.getInstance().cellViews.get(cellForStep(iCol, 1));
                LinearLayout ringHolder = (LinearLayout) view1.findViewById(R.id.img_ring);
                ringHolder.addView(ring1);
                ring1.startPulse();
            }
            view1.setEnabled(true);
            view1.bringToFront();

        } else if (iCoin == 3) {
            ring2 = new PawnHighlightView(ActivityRalteNixBoard.instance);
            if (position2 == 0) {
                FrameLayout cell = ActivityRalteNixBoard.instance.boardCells[iSlot][iCoin - 1];
                LinearLayout ringHolder = (LinearLayout) view2.findViewById(R.id.img_ring);
                ringHolder.addView(ring2);
                ring2.startPulse();
            } else {
                CoinStackView bc = (CoinStackView) LudoBoardSpeed.getInstance().cellViews.get(cellForStep(iCol, 2));
                LinearLayout ringHolder = (LinearLayout) view2.findViewById(R.id.img_ring);
                ringHolder.addView(ring2);
                ring2.startPulse();
            }
            view2.setEnabled(true);
            view2.bringToFront();

        } else if (iCoin == 4) {
            ring3 = new PawnHighlightView(ActivityRalteNixBoard.instance);
            if (position3 == 0) {
                FrameLayout cell = ActivityRalteNixBoard.instance.boardCells[iSlot][iCoin - 1];
                LinearLayout ringHolder = (LinearLayout) view3.findViewById(R.id.img_ring);
                ringHolder.addView(ring3);
                ring3.startPulse();
            } else {
                CoinStackView bc = (CoinStackView) LudoBoardSpeed.getInstance().cellViews.get(cellForStep(iCol, 3));
                LinearLayout ringHolder = (LinearLayout) view3.findViewById(R.id.img_ring);
                ringHolder.addView(ring3);
                ring3.startPulse();
            }
            view3.setEnabled(true);
            view3.bringToFront();
        }
    }

    /** Stops and removes all highlight rings from this player's coins. */
    public final void removeRings() {
        // Each ring is stopped before it is detached, and each field is cleared so a repeated call
        // does nothing and the next addRing creates a fresh ring.
        if (ring0 != null) {
            ring0.stopPulse();
            if (ring0.getParent() != null) ((ViewGroup) ring0.getParent()).removeView(ring0);
            ring0 = null;
        }
        if (ring1 != null) {
            ring1.stopPulse();
            if (ring1.getParent() != null) ((ViewGroup) ring1.getParent()).removeView(ring1);
            ring1 = null;
        }
        if (ring2 != null) {
            ring2.stopPulse();
            if (ring2.getParent() != null) ((ViewGroup) ring2.getParent()).removeView(ring2);
            ring2 = null;
        }
        if (ring3 != null) {
            ring3.stopPulse();
            if (ring3.getParent() != null) ((ViewGroup) ring3.getParent()).removeView(ring3);
            ring3 = null;
        }
    }

    /** Sets the step value of the selected coin. */
    public final void setStep(int value) {
        // Writes only the selected coin's step; an unknown slotIndex leaves all steps unchanged.
        switch (slotIndex) {
            case 0: step0 = value; break;
            case 1: step1 = value; break;
            case 2: step2 = value; break;
            case 3: step3 = value; break;
        }
    }

    /**
     * Moves the selected coin by iStep; a coin at home goes to position 1.
     * iCol is the player's color index. Results above 57 (other than 99) are ignored.
     */
    public final void advance(int iStep, int iCol) {
        int pos;
        // A coin at position 0 always moves to position 1, whatever the dice value.
        if (getPosition() == 0)  {
            iStep = 1;
        } else if ((ActivityRalteNixBoard.isMatchActive2 && !canMove())
                || (ActivityRalteNixBoard.isMatchActive2 && canMove() && getPosition() == 99)) {
            // lastIdx is 50 for every color, so the row's last ring cell is position 51 and
            // position 52 means one step past it.
            int lastIdx = AppUtils.indexOf(PATH_CELLS[iCol], LAST_CELLS[iCol]);
            // Landing exactly on 52 is stored as 99; for color 0 that is START_CELLS cell 40, the
            // ring cell after 39.
            if ((getPosition() + iStep) == lastIdx + 2) {
                iStep = 99;
            } else if ((getPosition() + iStep) > lastIdx + 1) {
                Log.e("coinposcurr pos ", "" + getPosition());
                // Wraps around the ring: position 50 plus 4 gives 54 % 52 = 2, which for color 0
                // is cell 42 (38, 39, 40, 41, 42). A coin at 99 keeps the raw dice value, so 3
                // becomes position 3, cell 43.
                if (getPosition() != 99)
                    iStep = ((getPosition() + iStep)) % 52;
                Log.e("updated pos ", "" + iStep);
            } else {
                iStep += getPosition();
            }
        } else {
            // Outside the match branch the dice value is simply added, which lets the coin
            // continue into entries 52 to 57 of its row.
            iStep += getPosition();
        }
        Log.e("positon set on pl", iStep + "");
        // Results from 1 to 57, or 99, are stored; anything larger leaves the coin where it was.
        if (iStep == 99 || iStep <= 57) {
            pos = iStep;
        } else {
            return;
        }
        switch (slotIndex) {
            case 0: position0 = pos; break;
            case 1: position1 = pos; break;
            case 2: position2 = pos; break;
            case 3: position3 = pos; break;
        }
    }

    /**
     * Sets the selected coin's position; when isMatchActive2 is set, a 0 becomes 99
     * if that coin's zeroToHome flag is set.
     */
    public final void setPositionOrHome(int iPos) {
        int pos = iPos;
        switch (slotIndex) {
            case 0:
                // In a match, a request for 0 puts a coin whose zeroToHome0 flag is set on its
                // start cell (99) instead of taking it off the path.
                if (ActivityRalteNixBoard.isMatchActive2 && iPos == 0 && zeroToHome0) pos = 99;
                position0 = pos;
                break;
            case 1:
                if (ActivityRalteNixBoard.isMatchActive2 && iPos == 0 && zeroToHome1) pos = 99;
                position1 = pos;
                break;
            case 2:
                if (ActivityRalteNixBoard.isMatchActive2 && iPos == 0 && zeroToHome2) pos = 99;
                position2 = pos;
                break;
            case 3:
                if (ActivityRalteNixBoard.isMatchActive2 && iPos == 0 && zeroToHome3) pos = 99;
                position3 = pos;
                break;
        }
    }
}
