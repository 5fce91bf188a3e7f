package com.w2p.ludo.ludo.game;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ludo.callbacks.BaseActivity;
import app.ludo.board.DirectionArrowView;
import callbacks.BoardEventListener;
import callbacks.GameStateListener;
import callbacks.PlayerEventListener;
import com.w2p.ludo.R;
import com.w2p.ludo.ludo.LudoModel.Player;
import java.util.ArrayList;

/**
 * Board screen activity; it receives board, player and game-state events and draws per-player
 * coin-count badges next to the direction arrows.
 */
public class ActivityLudoBoard extends BaseActivity implements BoardEventListener, PlayerEventListener, GameStateListener {

    public LudoBoard board;

    public final int boardSize;

    /**
     * Badge containers addressed as [row][column]. The arrow branches in showMovesOnArrow use rows
     * 0 to 3 and columns 0 and 1, so the grid must be at least 4 by 2.
     */
    public final LinearLayout[][] cellGrid;
    public final ArrayList<Player> players;

    /**
     * Together with boardSlots this only picks the badge size in showMovesOnArrow: 30 px when
     * currentSize * 2 exceeds boardSlots, otherwise 40 px.
     */
    public int currentSize;
    public int boardSlots;
    /**
     * Selects whose safe zones decide whether showMovesOnArrow does anything.
     */
    public int currentPlayerIndex;

    /**
     * Coin counts per player position from the latest showMovesOnArrow call that passed the
     * safe-zone check. Four slots, one per seat. A call that returns early leaves the previous
     * counts in place.
     */
    public int[] activeFlags;

    // Counts the coins of every player standing on this arrow's cell and shows one
    // numbered badge per player in the grid cell that belongs to the arrow.
    public final void showMovesOnArrow(final DirectionArrowView arrow) {
        boolean checkIfCanGo = false;
        ArrayList<Integer> playersOnArrow = new ArrayList<>();

        // The arrow is handled only when its index is one of the current player's safe zones.
        // Other players' safe zones are not consulted.
        for (int safeZone : players.get(currentPlayerIndex).safeZones) {
            if (safeZone == arrow.getIndex()) {
                checkIfCanGo = true;
                break;
            }
        }


        // This returns before activeFlags is reset or any cell is touched, so badges from an
        // earlier call stay on screen.
        if (!checkIfCanGo) return;

        // A fresh array on every pass, so counts never carry over between arrows. It has four
        // slots, and player positions above 3 have no branch below, so they are never counted.
        activeFlags = new int[4];

        // Each of a player's four coins adds one when its board index equals the arrow's index. A
        // player's count therefore runs from 0 to 4.
        for (int currentPlayerPosition = 0; currentPlayerPosition < players.size(); currentPlayerPosition++) {
            if (currentPlayerPosition == 0) {
                // In a two-player game the second player's moves are looked up with index 2 rather
                // than 1. The same remapping picks the badge colour further down. In this branch
                // the position is 0, so the index passed is always 0.
                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinAPos()) == arrow.getIndex())
                    activeFlags[0]++;

                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinBPos()) == arrow.getIndex())
                    activeFlags[0]++;

                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinCPos()) == arrow.getIndex())
                    activeFlags[0]++;

                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinDPos()) == arrow.getIndex())
                    activeFlags[0]++;
            } else if (currentPlayerPosition == 1) {
                // This is the only branch where the two-player remap can apply, turning position 1
                // into index 2.
                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinAPos()) == arrow.getIndex())
                    activeFlags[1]++;

                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinBPos()) == arrow.getIndex())
                    activeFlags[1]++;

                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinCPos()) == arrow.getIndex())
                    activeFlags[1]++;

                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinDPos()) == arrow.getIndex())
                    activeFlags[1]++;
            } else if (currentPlayerPosition == 2) {
                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinAPos()) == arrow.getIndex())
                    activeFlags[2]++;

                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinBPos()) == arrow.getIndex())
                    activeFlags[2]++;

                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinCPos()) == arrow.getIndex())
                    activeFlags[2]++;

                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinDPos()) == arrow.getIndex())
                    activeFlags[2]++;
            } else if (currentPlayerPosition == 3) {
                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinAPos()) == arrow.getIndex())
                    activeFlags[3]++;

                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinBPos()) == arrow.getIndex())
                    activeFlags[3]++;

                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinCPos()) == arrow.getIndex())
                    activeFlags[3]++;

                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinDPos()) == arrow.getIndex())
                    activeFlags[3]++;
            }
        }

        // Collects the distinct R.id.player_id tags of the arrow's child views, in the order they
        // first appear. This order later sets the order of the badges. Every child must carry an
        // Integer under that key, because a missing tag fails when it is unboxed.
        for (int i = 0; i < arrow.getChildCount(); i++) {
            View child = arrow.getChildAt(i);
            if (playersOnArrow.size() == 0) {
                playersOnArrow.add(((Integer) child.getTag(R.id.player_id)).intValue());
            } else {
                boolean canAdd = false;
                // The flag is set when the id is already in the list, so a true value means skip.
                // Comparing an int with the cast Integer unboxes it, which makes this a value
                // comparison and not an identity comparison.
                for (int j : playersOnArrow) {
                    if (j == (Integer) child.getTag(R.id.player_id)) {
                        canAdd = true;
                    }
                }
                if (!canAdd) {
                    playersOnArrow.add(((Integer) child.getTag(R.id.player_id)).intValue());
                }
            }
        }

        LinearLayout.LayoutParams layoutParams;

        // LayoutParams sizes are in pixels. For example, with currentSize 6 and boardSlots 10, 6 *
        // 2 = 12 > 10, so each badge is 30 by 30. With currentSize 5, 10 is not greater than 10,
        // so each badge is 40 by 40.
        if (currentSize * 2 > boardSlots) {
            layoutParams = new LinearLayout.LayoutParams(30, 30);
        } else {
            layoutParams = new LinearLayout.LayoutParams(40, 40);
        }

        // Each supported arrow index owns one badge cell: 2 uses [1][0], 10 uses [1][1], 15 uses
        // [2][1], 23 uses [2][0], 28 uses [3][0], 36 uses [3][1], 41 uses [0][1] and 49 uses
        // [0][0]. Any other index still updates activeFlags but changes no cell.
        if (arrow.getIndex() == 2) {
            cellGrid[1][0].removeAllViews();

            // One badge for each player with a non-zero count. For example, counts {2, 0, 1, 0}
            // give badges "2" for player 0 and "1" for player 2.
            for (int index = 0; index < activeFlags.length; index++) {
                if (activeFlags[index] != 0) {
                    TextView textView = new TextView(this);
                    textView.setText(activeFlags[index] + "");
                    textView.setTextSize(8);
                    // The plain tag holds the player position, and the bucket search below reads
                    // it back. It is separate from the R.id.player_id tag that is read from the
                    // arrow's children.
                    textView.setTag(index);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(1, 1, 1, 1);
                    textView.setLayoutParams(layoutParams);

                    // The colour comes from the player's row-start drawable, with the same
                    // two-player remap used for the move lookup. Player 1 in a two-player game
                    // therefore takes slot 2's drawable.
                    Drawable background = getResources().getDrawable(board.playerRowStart[(players.size() == 2 && index == 1) ? 2 : index]);
                    textView.setBackground(background);

                    cellGrid[1][0].addView(textView);
                }
            }

            // buckets ends up with exactly players.size() entries. Entry j is player j's badge, or
            // an empty placeholder View if that player had no coins on this cell.
            ArrayList<View> buckets = new ArrayList<>();

            for (int j = 0; j < players.size(); j++) {
                View view = null;
                boolean found = false;
                for (int i = 0; i < cellGrid[1][0].getChildCount(); i++) {
                    // Every child here is a badge added just above, so the tag is always an
                    // Integer player position.
                    int id = (int) cellGrid[1][0].getChildAt(i).getTag();
                    if (id == j) {
                        view = cellGrid[1][0].getChildAt(i);
                        found = true;
                        break;
                    }
                }
                if (found) {
                    buckets.add(view);
                } else {
                    buckets.add(new View(this));
                }
            }

            // The badges are still held in buckets, so clearing the cell and adding them back
            // reorders them without rebuilding them.
            cellGrid[1][0].removeAllViews();

            // Only players who have a view on the arrow get an entry, in the order gathered from
            // the arrow's children. A player counted in activeFlags without such a view shows no
            // badge. A player with a view but a zero count gets the empty placeholder. If the
            // arrow has no children, the cell stays empty.
            for (int i = 0; i < playersOnArrow.size(); i++) {
                if (playersOnArrow.get(i) == 0) {
                    cellGrid[1][0].addView(buckets.get(0));
                } else if (playersOnArrow.get(i) == 1) {
                    cellGrid[1][0].addView(buckets.get(1));
                } else if (playersOnArrow.get(i) == 2) {
                    cellGrid[1][0].addView(buckets.get(2));
                } else if (playersOnArrow.get(i) == 3) {
                    cellGrid[1][0].addView(buckets.get(3));
                }
            }


            // buckets has one entry per player, so this is true whenever players is non-empty,
            // even when no badge was added.
            if (buckets.size() > 0)
                cellGrid[1][0].setVisibility(View.VISIBLE);
        } else if (arrow.getIndex() == 10) {
            cellGrid[1][1].removeAllViews();

            for (int index = 0; index < activeFlags.length; index++) {
                if (activeFlags[index] != 0) {
                    TextView textView = new TextView(this);
                    textView.setText(activeFlags[index] + "");
                    textView.setTextSize(8);
                    textView.setTag(index);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(1, 1, 1, 1);
                    textView.setLayoutParams(layoutParams);

                    Drawable background = getResources().getDrawable(board.playerRowStart[(players.size() == 2 && index == 1) ? 2 : index]);
                    textView.setBackground(background);

                    cellGrid[1][1].addView(textView);
                }
            }

            ArrayList<View> buckets = new ArrayList<>();

            for (int j = 0; j < players.size(); j++) {
                View view = null;
                boolean found = false;
                for (int i = 0; i < cellGrid[1][1].getChildCount(); i++) {
                    int id = (int) cellGrid[1][1].getChildAt(i).getTag();
                    if (id == j) {
                        view = cellGrid[1][1].getChildAt(i);
                        found = true;
                        break;
                    }
                }
                if (found) {
                    buckets.add(view);
                } else {
                    buckets.add(new View(this));
                }
            }

            cellGrid[1][1].removeAllViews();

            for (int i = 0; i < playersOnArrow.size(); i++) {
                if (playersOnArrow.get(i) == 0) {
                    cellGrid[1][1].addView(buckets.get(0));
                } else if (playersOnArrow.get(i) == 1) {
                    cellGrid[1][1].addView(buckets.get(1));
                } else if (playersOnArrow.get(i) == 2) {
                    cellGrid[1][1].addView(buckets.get(2));
                } else if (playersOnArrow.get(i) == 3) {
                    cellGrid[1][1].addView(buckets.get(3));
                }
            }


            if (buckets.size() > 0)
                cellGrid[1][1].setVisibility(View.VISIBLE);
        } else if (arrow.getIndex() == 15) {
            cellGrid[2][1].removeAllViews();

            for (int index = 0; index < activeFlags.length; index++) {
                if (activeFlags[index] != 0) {
                    TextView textView = new TextView(this);
                    textView.setText(activeFlags[index] + "");
                    textView.setTextSize(8);
                    textView.setTag(index);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(1, 1, 1, 1);
                    textView.setLayoutParams(layoutParams);

                    Drawable background = getResources().getDrawable(board.playerRowStart[(players.size() == 2 && index == 1) ? 2 : index]);
                    textView.setBackground(background);

                    cellGrid[2][1].addView(textView);
                }
            }

            ArrayList<View> buckets = new ArrayList<>();

            for (int j = 0; j < players.size(); j++) {
                View view = null;
                boolean found = false;
                for (int i = 0; i < cellGrid[2][1].getChildCount(); i++) {
                    int id = (int) cellGrid[2][1].getChildAt(i).getTag();
                    if (id == j) {
                        view = cellGrid[2][1].getChildAt(i);
                        found = true;
                        break;
                    }
                }
                if (found) {
                    buckets.add(view);
                } else {
                    buckets.add(new View(this));
                }
            }

            cellGrid[2][1].removeAllViews();

            for (int i = 0; i < playersOnArrow.size(); i++) {
                if (playersOnArrow.get(i) == 0) {
                    cellGrid[2][1].addView(buckets.get(0));
                } else if (playersOnArrow.get(i) == 1) {
                    cellGrid[2][1].addView(buckets.get(1));
                } else if (playersOnArrow.get(i) == 2) {
                    cellGrid[2][1].addView(buckets.get(2));
                } else if (playersOnArrow.get(i) == 3) {
                    cellGrid[2][1].addView(buckets.get(3));
                }
            }

            if (buckets.size() > 0)
                cellGrid[2][1].setVisibility(View.VISIBLE);
        } else if (arrow.getIndex() == 23) {
            cellGrid[2][0].removeAllViews();

            for (int index = 0; index < activeFlags.length; index++) {
                if (activeFlags[index] != 0) {
                    TextView textView = new TextView(this);
                    textView.setText(activeFlags[index] + "");
                    textView.setTextSize(8);
                    textView.setTag(index);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(1, 1, 1, 1);
                    textView.setLayoutParams(layoutParams);

                    Drawable background = getResources().getDrawable(board.playerRowStart[(players.size() == 2 && index == 1) ? 2 : index]);
                    textView.setBackground(background);

                    cellGrid[2][0].addView(textView);
                }
            }

            ArrayList<View> buckets = new ArrayList<>();

            for (int j = 0; j < players.size(); j++) {
                View view = null;
                boolean found = false;
                for (int i = 0; i < cellGrid[2][0].getChildCount(); i++) {
                    int id = (int) cellGrid[2][0].getChildAt(i).getTag();
                    if (id == j) {
                        view = cellGrid[2][0].getChildAt(i);
                        found = true;
                        break;
                    }
                }
                if (found) {
                    buckets.add(view);
                } else {
                    buckets.add(new View(this));
                }
            }

            cellGrid[2][0].removeAllViews();

            for (int i = 0; i < playersOnArrow.size(); i++) {
                if (playersOnArrow.get(i) == 0) {
                    cellGrid[2][0].addView(buckets.get(0));
                } else if (playersOnArrow.get(i) == 1) {
                    cellGrid[2][0].addView(buckets.get(1));
                } else if (playersOnArrow.get(i) == 2) {
                    cellGrid[2][0].addView(buckets.get(2));
                } else if (playersOnArrow.get(i) == 3) {
                    cellGrid[2][0].addView(buckets.get(3));
                }
            }

            if (buckets.size() > 0)
                cellGrid[2][0].setVisibility(View.VISIBLE);
        } else if (arrow.getIndex() == 28) {
            cellGrid[3][0].removeAllViews();

            for (int index = 0; index < activeFlags.length; index++) {
                if (activeFlags[index] != 0) {
                    TextView textView = new TextView(this);
                    textView.setText(activeFlags[index] + "");
                    textView.setTextSize(8);
                    textView.setTag(index);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(1, 1, 1, 1);
                    textView.setLayoutParams(layoutParams);
                    Drawable background = getResources().getDrawable(board.playerRowStart[(players.size() == 2 && index == 1) ? 2 : index]);
                    textView.setBackground(background);

                    cellGrid[3][0].addView(textView);
                }
            }

            ArrayList<View> buckets = new ArrayList<>();

            for (int j = 0; j < players.size(); j++) {
                View view = null;
                boolean found = false;
                for (int i = 0; i < cellGrid[3][0].getChildCount(); i++) {
                    int id = (int) cellGrid[3][0].getChildAt(i).getTag();
                    if (id == j) {
                        view = cellGrid[3][0].getChildAt(i);
                        found = true;
                        break;
                    }
                }
                if (found) {
                    buckets.add(view);
                } else {
                    buckets.add(new View(this));
                }
            }

            cellGrid[3][0].removeAllViews();

            for (int i = 0; i < playersOnArrow.size(); i++) {
                if (playersOnArrow.get(i) == 0) {
                    cellGrid[3][0].addView(buckets.get(0));
                } else if (playersOnArrow.get(i) == 1) {
                    cellGrid[3][0].addView(buckets.get(1));
                } else if (playersOnArrow.get(i) == 2) {
                    cellGrid[3][0].addView(buckets.get(2));
                } else if (playersOnArrow.get(i) == 3) {
                    cellGrid[3][0].addView(buckets.get(3));
                }
            }

            if (buckets.size() > 0)
                cellGrid[3][0].setVisibility(View.VISIBLE);
        } else if (arrow.getIndex() == 36) {
            cellGrid[3][1].removeAllViews();

            for (int index = 0; index < activeFlags.length; index++) {
                if (activeFlags[index] != 0) {
                    TextView textView = new TextView(this);
                    textView.setText(activeFlags[index] + "");
                    textView.setTextSize(8);
                    textView.setTag(index);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(1, 1, 1, 1);
                    textView.setLayoutParams(layoutParams);

                    Drawable background = getResources().getDrawable(board.playerRowStart[(players.size() == 2 && index == 1) ? 2 : index]);
                    textView.setBackground(background);

                    cellGrid[3][1].addView(textView);
                }
            }

            ArrayList<View> buckets = new ArrayList<>();

            for (int j = 0; j < players.size(); j++) {
                View view = null;
                boolean found = false;
                for (int i = 0; i < cellGrid[3][1].getChildCount(); i++) {
                    int id = (int) cellGrid[3][1].getChildAt(i).getTag();
                    if (id == j) {
                        view = cellGrid[3][1].getChildAt(i);
                        found = true;
                        break;
                    }
                }
                if (found) {
                    buckets.add(view);
                } else {
                    buckets.add(new View(this));
                }
            }

            cellGrid[3][1].removeAllViews();

            for (int i = 0; i < playersOnArrow.size(); i++) {
                if (playersOnArrow.get(i) == 0) {
                    cellGrid[3][1].addView(buckets.get(0));
                } else if (playersOnArrow.get(i) == 1) {
                    cellGrid[3][1].addView(buckets.get(1));
                } else if (playersOnArrow.get(i) == 2) {
                    cellGrid[3][1].addView(buckets.get(2));
                } else if (playersOnArrow.get(i) == 3) {
                    cellGrid[3][1].addView(buckets.get(3));
                }
            }

            if (buckets.size() > 0)
                cellGrid[3][1].setVisibility(View.VISIBLE);
        } else if (arrow.getIndex() == 41) {
            cellGrid[0][1].removeAllViews();

            for (int index = 0; index < activeFlags.length; index++) {
                if (activeFlags[index] != 0) {
                    TextView textView = new TextView(this);
                    textView.setText(activeFlags[index] + "");
                    textView.setTextSize(8);
                    textView.setTag(index);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(1, 1, 1, 1);
                    textView.setLayoutParams(layoutParams);

                    Drawable background = getResources().getDrawable(board.playerRowStart[(players.size() == 2 && index == 1) ? 2 : index]);
                    textView.setBackground(background);

                    cellGrid[0][1].addView(textView);
                }
            }

            ArrayList<View> buckets = new ArrayList<>();

            for (int j = 0; j < players.size(); j++) {
                View view = null;
                boolean found = false;
                for (int i = 0; i < cellGrid[0][1].getChildCount(); i++) {
                    int id = (int) cellGrid[0][1].getChildAt(i).getTag();
                    if (id == j) {
                        view = cellGrid[0][1].getChildAt(i);
                        found = true;
                        break;
                    }
                }
                if (found) {
                    buckets.add(view);
                } else {
                    buckets.add(new View(this));
                }
            }

            cellGrid[0][1].removeAllViews();

            for (int i = 0; i < playersOnArrow.size(); i++) {
                if (playersOnArrow.get(i) == 0) {
                    cellGrid[0][1].addView(buckets.get(0));
                } else if (playersOnArrow.get(i) == 1) {
                    cellGrid[0][1].addView(buckets.get(1));
                } else if (playersOnArrow.get(i) == 2) {
                    cellGrid[0][1].addView(buckets.get(2));
                } else if (playersOnArrow.get(i) == 3) {
                    cellGrid[0][1].addView(buckets.get(3));
                }
            }

            if (buckets.size() > 0)
                cellGrid[0][1].setVisibility(View.VISIBLE);
        } else if (arrow.getIndex() == 49) {
            cellGrid[0][0].removeAllViews();

            for (int index = 0; index < activeFlags.length; index++) {
                if (activeFlags[index] != 0) {
                    TextView textView = new TextView(this);
                    textView.setText(activeFlags[index] + "");
                    textView.setTextSize(8);
                    textView.setTag(index);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(1, 1, 1, 1);
                    textView.setLayoutParams(layoutParams);

                    Drawable background = getResources().getDrawable(board.playerRowStart[(players.size() == 2 && index == 1) ? 2 : index]);
                    textView.setBackground(background);

                    cellGrid[0][0].addView(textView);
                }
            }

            ArrayList<View> buckets = new ArrayList<>();

            for (int j = 0; j < players.size(); j++) {
                View view = null;
                boolean found = false;
                for (int i = 0; i < cellGrid[0][0].getChildCount(); i++) {
                    int id = (int) cellGrid[0][0].getChildAt(i).getTag();
                    if (id == j) {
                        view = cellGrid[0][0].getChildAt(i);
                        found = true;
                        break;
                    }
                }
                if (found) {
                    buckets.add(view);
                } else {
                    buckets.add(new View(this));
                }
            }

            cellGrid[0][0].removeAllViews();

            for (int i = 0; i < playersOnArrow.size(); i++) {
                if (playersOnArrow.get(i) == 0) {
                    cellGrid[0][0].addView(buckets.get(0));
                } else if (playersOnArrow.get(i) == 1) {
                    cellGrid[0][0].addView(buckets.get(1));
                } else if (playersOnArrow.get(i) == 2) {
                    cellGrid[0][0].addView(buckets.get(2));
                } else if (playersOnArrow.get(i) == 3) {
                    cellGrid[0][0].addView(buckets.get(3));
                }
            }

            if (buckets.size() > 0)
                cellGrid[0][0].setVisibility(View.VISIBLE);
        }
    }
}
