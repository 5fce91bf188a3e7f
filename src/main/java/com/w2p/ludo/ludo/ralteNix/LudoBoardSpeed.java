/*
 * Lays out a 15 by 15 board grid and keeps per-player and per-coin arrays for it. The constructor
 * reserves 225 empty cell slots, stores a random order of the colour indexes 0 to 3, and publishes
 * the board as the static instance. The first layout pass then sizes every cell view square. The
 * cells array must be filled before that first layout, because onLayout reads all 225 of its
 * entries.
 */
package com.w2p.ludo.ludo.ralteNix;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridLayout;

import app.raltenix.board.CoinStackView;
import app.raltenix.board.LudoTrack;

import java.util.ArrayList;
import java.util.Collections;

public class LudoBoardSpeed extends GridLayout {
    /**
     * Each new board overwrites this in its constructor, so getInstance returns the most recently
     * constructed board, or null before any is built.
     */
    public static LudoBoardSpeed instance;
    public final Context context;
    public CoinStackView[][] cells;
    public final int boardSize = 15;
    /**
     * Set after the first sizing pass so later layouts skip resizing; after a rotation the cells
     * keep their first size.
     */
    public boolean laidOut;
    public final int[] playerColors = new int[6];
    public final float[] playerScales = new float[6];
    public final CoinStackView[] homeCoins = new CoinStackView[4];
    public final CoinStackView[] pathCoins = new CoinStackView[4];
    public final int[] coinProgress = new int[4];
    public final int[] coinSteps = new int[4];
    public final int[] coinTargets = new int[4];
    public final int[] finishCounts = new int[4];
    public final int[] lastSteps = new int[4];
    public final int[] startPositions = new int[4];
    public final int[] homePositions = new int[4];
    public final int[] playerScores = new int[4];
    public final int[] turnOrder = new int[4];
    public final int[] diceFaces = new int[6];
    public final int[] playerRanks = new int[4];
    public final ArrayList<CoinStackView> cellViews = new ArrayList<>();
    public final ArrayList cellOwners = new ArrayList<>();
    public LudoTrack listener;
    public final ArrayList shuffledColors = new ArrayList();

    public LudoBoardSpeed(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        laidOut = false;
        // One slot per cell of the 15 x 15 board
        for (int i = 0; i < 225; i++) {
            cellViews.add(null);
            cellOwners.add(null);
        }
        // Lets child views draw outside their own bounds and outside the board's padding.
        setClipChildren(false);
        setClipToPadding(false);
        shuffledColors.clear();
        shuffledColors.add(0);
        shuffledColors.add(1);
        shuffledColors.add(2);
        shuffledColors.add(3);
        // Gives each board its own random permutation of 0 to 3, for example [2, 0, 3, 1].
        Collections.shuffle(shuffledColors);
        instance = this;
    }

    public static LudoBoardSpeed getInstance() {
        return instance;
    }

    @Override
    public final void onLayout(boolean isChanged, int left, int top, int right, int bottom) {
        super.onLayout(isChanged, left, top, right, bottom);
        // Cells are sized once, from the board's width in portrait and its height otherwise
        if (!laidOut) {
            for (int i = 0; i < boardSize; i++) {
                for (int j = 0; j < boardSize; j++) {
                    ViewGroup.LayoutParams layoutParams = cells[i][j].getLayoutParams();
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        // Width and height both come from the same dimension, which keeps cells
                        // square. Integer division drops the remainder: 1000 px over 15 columns
                        // gives 66 px cells, leaving 10 px unused.
                        layoutParams.width = (right - left) / getColumnCount();
                        layoutParams.height = (right - left) / getRowCount();
                    } else {
                        // In any non-portrait orientation, the height is divided instead, so the
                        // board fits the shorter side.
                        layoutParams.width = (bottom - top) / getColumnCount();
                        layoutParams.height = (bottom - top) / getRowCount();
                    }
                    cells[i][j].setLayoutParams(layoutParams);
                }
            }
            laidOut = true;
        }
    }
}
