/*
 * A 15 by 15 GridLayout that acts as the Ludo board and exposes its state through public fields
 * and a static instance. The constructor fills two 225-slot lists with nulls, shuffles the four
 * player numbers and registers the board. On its first layout pass it gives every cell an equal
 * share of the board's size, and later passes skip that resizing. The cells grid is not created
 * here, so other code must assign it before the first layout.
 */
package com.w2p.ludo.ludo.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridLayout;

import java.util.ArrayList;
import java.util.Collections;

import app.ludo.board.BoardPath;
import app.ludo.board.DirectionArrowView;

public class LudoBoard extends GridLayout {

    /**
     * Points at the most recently constructed or attached board, together with its Context.
     * Cleared when that board is detached from its window.
     */
    public static LudoBoard instance;

    public static LudoBoard getInstance() {
        return instance;
    }

    /**
     * These arrays are final only as references; their elements start at 0 or null and other code
     * writes them.
     */
    public final int[] startSquares = new int[6];
    public final int[] homeIndexes = new int[4];
    public BoardPath boardHelper;
    public final DirectionArrowView[] pieces = new DirectionArrowView[4];
    public final DirectionArrowView[] homePieces = new DirectionArrowView[4];
    public final int[] diceFaces = new int[6];
    /**
     * onLayout reads cells[row][col] for every row and column, so a null grid or null cell throws
     * NullPointerException.
     */
    public DirectionArrowView[][] cells;
    public final int[] playerRowStart = new int[4];
    public final int[] playerColStart = new int[4];
    public final int[] playerRowEnd = new int[4];
    public final int[] playerColEnd = new int[4];

    public final int[] playerScores = new int[4];
    public final int[] playerTokens = new int[4];
    public final int[] playerPath = new int[4];
    public final int[] playerExit = new int[4];
    public final int[] pathSquares = new int[6];
    public final int[] safeSquares = new int[4];
    public final int gridSize = 15;
    public final ArrayList playerOrder = new ArrayList();

    public final Context appContext;
    /**
     * Each list holds 225 null entries, one per square, so set(i, …) works for any i from 0 to
     * 224.
     */
    public final ArrayList<DirectionArrowView> squareSlots = new ArrayList<>();
    public final ArrayList squareViews = new ArrayList();
    public boolean layoutDone;

    public LudoBoard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        appContext = context;
        layoutDone = false;

        for (int n = 0; n < 15 * 15; n++) {
            squareSlots.add(null);
            squareViews.add(null);
        }

        setClipChildren(false);
        setClipToPadding(false);

        // The list ends with exactly 0 to 3 in random order, for example 2, 0, 3, 1.
        playerOrder.clear();
        playerOrder.add(0);
        playerOrder.add(1);
        playerOrder.add(2);
        playerOrder.add(3);
        Collections.shuffle(playerOrder);
        instance = this;

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout runs before the early return, so children are still positioned on every
        // pass.
        super.onLayout(changed, left, top, right, bottom);
        if (layoutDone) {
            return;
        }

        // Sizes every cell once, from the width in portrait and from the height otherwise
        for (int row = 0; row < gridSize; row++) {
            for (int col = 0; col < gridSize; col++) {
                ViewGroup.LayoutParams layoutParams = cells[row][col].getLayoutParams();
                if (getResources().getConfiguration().orientation ==
                        android.content.res.Configuration.ORIENTATION_PORTRAIT) {
                    // Integer division: a width of 1080 px over 15 columns gives 72 px per cell,
                    // while 1000 px gives 66 px and leaves 10 px unused.
                    layoutParams.width = (right - left) / getColumnCount();
                    layoutParams.height = (right - left) / getRowCount();
                } else {
                    layoutParams.width = (bottom - top) / getColumnCount();
                    layoutParams.height = (bottom - top) / getRowCount();
                }
                cells[row][col].setLayoutParams(layoutParams);
            }
        }
        // Set only after the loop finishes, so an exception partway leaves it false and the next
        // layout pass retries.
        layoutDone = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        instance = this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This check stops the detaching of an older board from clearing a newer board's
        // reference.
        if (instance == this) {
            instance = null;
        }
    }


}
