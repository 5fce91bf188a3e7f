package com.w2p.ludo.ludo.game;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ludo.board.BoardClickListener;
import app.ludo.board.CoinAClickListener;
import app.ludo.board.CoinBClickListener;
import app.ludo.board.CoinCClickListener;
import app.ludo.board.CoinDClickListener;
import app.ludo.board.DirectionArrowView;
import app.ludo.callbacks.BaseActivity;
import app.ludo.util.AppUtils;
import app.provider.MultiTypeHolder;
import app.wallet.PlayerProgressView;
import com.w2p.ludo.R;
import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.LudoModel.Player;
import com.w2p.ludo.ludo.model.UserData;

import imageloader.ImageLoader;
import imageloader.ImageRequest;
import java.util.ArrayList;

import listeners.AdListener;
import listeners.BackPressListener;
import listeners.BoardListener;

/**
 * Activity that lays out the Ludo board, the four seat panels and the per-player name views, and
 * animates the turn pointers. The per-seat arrays are indexed by the match entry index i, not by
 * the seat the view ends up in.
 */
public class ActivityLudoBoard extends BaseActivity implements BoardListener, BackPressListener, AdListener {
    public final ImageView[] diceViews;
    public final int[] diceDrawableIds;
    public final LinearLayout[] chanceLayouts;
    public final LinearLayout[] comingDiceLayouts;
    public final PlayerProgressView[] progressBars;
    public final RelativeLayout[] playerLayouts;
    public final ImageView[] highlightViews;
    public final ConstraintLayout[] containers;
    public final ArrayList<LinearLayout> nameSlotLayouts;
    public final ArrayList<LinearLayout> playerImageLayouts;
    public final ArrayList<Player> players;
    /**
     * First index is the match entry index and the second is the coin, 0 to 3. It is only filled
     * for entries with a non-empty user id.
     */
    public final FrameLayout[][] boardCells;
    public final int animationDuration;
    public final int boardScalePercent;
    public boolean canRoll;
    public String currentStatus;
    public int offsetX;
    public int offsetY;
    public int boardSlots;
    public RelativeLayout boardLayout;
    public LinearLayout boardLayout2;
    public LudoBoard board;
    public Animation animation;
    public int pendingState;
    public int bottomInset;
    public int coinMarginBottom;
    public int coinBottomMargin;
    public int ringHeight;
    public int ringWidth;
    public int currentSize;
    public int currentPlayerIndex;
    public int currentTurn;
    public String lastStatusText;
    public ImageView boardImage2;
    public ImageView centerImage;
    public ImageView bottomFrameB;
    public ImageView boardImage;
    public LinearLayout pawnLayoutA;
    public LinearLayout pawnLayoutB;
    public ImageView leftBorderA;
    public ImageView extraTurnIcon;
    public ImageView boardBackgroundImage;
    public MultiTypeHolder multiTypeHolder;
    public MatchStartData matchStartData;

    /**
     * Derives every board size from the measured height of board.cells[0][0], so it must run after
     * the board has been laid out. Before layout getHeight() is 0, every size below becomes 0 and
     * playerMargin becomes -3. Worked example with a cell height of 40 px: centerSize 120,
     * ringSize 600, boardImageHeight 672, playerSize 240, overlap 26, pendingState 36,
     * coinMarginBottom 33, bottomInset and coinBottomMargin 25, playerMargin 7, slot 72 x 72.
     */
    public final void setupBoardLayout() {
        ringHeight = board.cells[0][0].getHeight();
        ringWidth = board.cells[0][0].getWidth();
        int centerSize = board.cells[0][0].getHeight() * 3;
        int ringSize = board.cells[0][0].getHeight() * 15;
        // The cast truncates toward zero, so a cell height of 41 gives 688 (from 688.8).
        int boardImageHeight = (int) (board.cells[0][0].getHeight() * 16.8);
        board.cells[0][0].getHeight();
        int playerSize = board.cells[0][0].getHeight() * 6;
        board.cells[0][0].getHeight();
        int overlap = (int) (board.cells[0][0].getHeight() * 0.65);
        pendingState = board.cells[0][0].getHeight() / 2 + 16;
        coinMarginBottom = board.cells[0][0].getHeight() / 2 + 13;
        bottomInset = board.cells[0][0].getHeight() / 4 + 15;
        coinBottomMargin = board.cells[0][0].getHeight() / 4 + 15;
        int playerMargin = board.cells[0][0].getHeight() / 4 - 3;
        AppUtils.slotWidth = (int) (board.cells[0][0].getHeight() * 1.8);
        AppUtils.slotHeight = (int) (board.cells[0][0].getHeight() * 1.8);
        // boardScalePercent is a percentage of one cell, computed in float before truncation. A 40
        // px cell at 75 gives 30.
        offsetX = (int) ((float) board.cells[0][0].getHeight() * ((float) boardScalePercent / 100.0F));
        offsetY = (int) ((float) board.cells[0][0].getHeight() * ((float) boardScalePercent / 100.0F));
        RelativeLayout.LayoutParams slotSize = new RelativeLayout.LayoutParams(AppUtils.slotWidth, AppUtils.slotHeight);
        // -1 is MATCH_PARENT. Only the bottom margin is non-zero.
        LinearLayout.LayoutParams ringParams = new LinearLayout.LayoutParams(-1, -1);
        LinearLayout.LayoutParams playerMarginParams = new LinearLayout.LayoutParams(-1, -1);
        ringParams.bottomMargin = coinMarginBottom;
        ringParams.rightMargin = 0;
        ringParams.topMargin = 0;
        ringParams.leftMargin = 0;
        playerMarginParams.bottomMargin = playerMargin;
        playerMarginParams.rightMargin = playerMargin;
        playerMarginParams.topMargin = playerMargin;
        playerMarginParams.leftMargin = playerMargin;
        FrameLayout.LayoutParams coinParams = new FrameLayout.LayoutParams(ringWidth - 10, ringHeight - 10);
        // Bottom-centred inside the FrameLayout and 10 px smaller than a cell on each axis.
        coinParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        coinParams.bottomMargin = coinBottomMargin;
        boardImage2.setLayoutParams(coinParams);
        bottomFrameB.setLayoutParams(coinParams);
        leftBorderA.setLayoutParams(ringParams);
        boardImage.setLayoutParams(ringParams);
        extraTurnIcon.setLayoutParams(playerMarginParams);
        boardLayout2.setLayoutParams(slotSize);
        pawnLayoutA.setLayoutParams(slotSize);
        pawnLayoutB.setLayoutParams(slotSize);
        // The Player constructor receives the cell height here, not a slot number.
        int startingSlot = board.cells[0][0].getHeight();
        for (int i = 0; i < android.support.v4.media.b_2.h(matchStartData); ++i) {
            UserData player = (UserData) android.support.v4.media.b_2.i(matchStartData, i);
            // Every entry adds exactly one Player, so players.get(i) stays aligned with the match
            // entry index. An empty user id gets a blank Player with index 0, slot 0 and no coin
            // listeners.
            if (!player.getUserId().isEmpty()) {
                players.add(new Player(player.getUserId(), player.getUserName(), player.getUserImage(), this, i, startingSlot, new CoinAClickListener(this), new CoinBClickListener(this), new CoinCClickListener(this), new CoinDClickListener(this)));
            } else {
                players.add(new Player("", "", "", this, 0, 0, null, null, null, null));
            }
        }
        RelativeLayout.LayoutParams boardParams = new RelativeLayout.LayoutParams(ringSize, ringSize);
        // Rule 13 is CENTER_IN_PARENT and -1 is TRUE, so the 15-cell square board is centred.
        boardParams.addRule(13, -1);
        boardLayout.setLayoutParams(boardParams);
        RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(-1, boardImageHeight);
        // Rule 6 aligns the top with rl_board. The negative top margin then lifts the 16.8-cell
        // background by 0.65 of a cell above the board.
        bgParams.addRule(6, R.id.rl_board);
        // Rule 14 is CENTER_HORIZONTAL.
        bgParams.addRule(14, -1);
        bgParams.topMargin = -overlap;
        boardBackgroundImage.setLayoutParams(bgParams);
        RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(centerSize, centerSize);
        centerParams.addRule(13, -1);
        centerImage.setLayoutParams(centerParams);
        // Requires playerImageLayouts to hold at least four entries whose layout params are
        // RelativeLayout.LayoutParams. Otherwise get() or the cast throws.
        RelativeLayout.LayoutParams playerImageParams = (RelativeLayout.LayoutParams) ((LinearLayout) playerImageLayouts.get(0)).getLayoutParams();
        playerImageParams.height = playerSize;
        playerImageParams.width = playerSize;
        ((LinearLayout) playerImageLayouts.get(0)).setLayoutParams(playerImageParams);
        playerImageParams = (RelativeLayout.LayoutParams) ((LinearLayout) playerImageLayouts.get(1)).getLayoutParams();
        playerImageParams.height = playerSize;
        playerImageParams.width = playerSize;
        ((LinearLayout) playerImageLayouts.get(1)).setLayoutParams(playerImageParams);
        playerImageParams = (RelativeLayout.LayoutParams) ((LinearLayout) playerImageLayouts.get(2)).getLayoutParams();
        playerImageParams.height = playerSize;
        playerImageParams.width = playerSize;
        ((LinearLayout) playerImageLayouts.get(2)).setLayoutParams(playerImageParams);
        playerImageParams = (RelativeLayout.LayoutParams) ((LinearLayout) playerImageLayouts.get(3)).getLayoutParams();
        playerImageParams.height = playerSize;
        playerImageParams.width = playerSize;
        ((LinearLayout) playerImageLayouts.get(3)).setLayoutParams(playerImageParams);
        AppUtils.getInstance().dpToPx(84.0F, this);
        AppUtils.getInstance().dpToPx(76.0F, this);
        if (currentSize * 2 > boardSlots) {
            AppUtils.getInstance().dpToPx(65.0F, this);
            AppUtils.getInstance().dpToPx(58.0F, this);
        }
        for (int i = 0; i < android.support.v4.media.b_2.h(matchStartData); ++i) {
            View linearLayout = this.getLayoutInflater().inflate(R.layout.layot_player, null, false);
            RelativeLayout playerContainer = linearLayout.findViewById(R.id.lnr_player);
            LinearLayout borderLayout = linearLayout.findViewById(R.id.lnr_border);
            CardView playerCard = linearLayout.findViewById(R.id.crd_player);
            ImageView highlightImageView = (ImageView) linearLayout.findViewById(R.id.frame_highlight);
            ConstraintLayout constraintLayout = linearLayout.findViewById(R.id.consPlayerContainer);
            // Highlight and container views are recorded for every entry, including blank ones.
            highlightViews[i] = highlightImageView;
            playerLayouts[i] = playerContainer;
            FrameLayout imageLayout1 = linearLayout.findViewById(R.id.imgPlayer1);
            FrameLayout imageLayout2 = linearLayout.findViewById(R.id.imgPlayer2);
            FrameLayout imageLayout3 = linearLayout.findViewById(R.id.imgPlayer3);
            FrameLayout imageLayout4 = linearLayout.findViewById(R.id.imgPlayer4);
            // In a two-player match the second player takes the opposite seat (index 2)
            int playerRow = i == 1 && players.size() == 2 ? 2 : i;
            imageLayout1.setBackgroundResource(board.playerRowStart[playerRow]);
            imageLayout2.setBackgroundResource(board.playerRowStart[playerRow]);
            imageLayout3.setBackgroundResource(board.playerRowStart[playerRow]);
            imageLayout4.setBackgroundResource(board.playerRowStart[playerRow]);
            setPlayerBackground(playerRow, playerCard);
            borderLayout.setBackgroundResource(board.playerScores[playerRow]);
            // Coins, coin sizing and boardCells are set up only for real players. Blank entries
            // keep an empty panel.
            if (!((UserData) android.support.v4.media.b_2.i(matchStartData, i)).getUserId().isEmpty()) {
                imageLayout1.addView(players.get(i).getCoinAView(board.playerRowEnd[playerRow], false));
                imageLayout2.addView(players.get(i).getCoinBView(board.playerRowEnd[playerRow], false));
                imageLayout3.addView(players.get(i).getCoinCView(board.playerRowEnd[playerRow], false));
                imageLayout4.addView(players.get(i).getCoinDView(board.playerRowEnd[playerRow], false));

                setPlayerBackground(playerRow, playerCard);
                // Each coin view is taken from getCoinXView(..., false) repeatedly. The code
                // relies on it returning the same view each time, because the margins set below
                // land on that view.
                FrameLayout.LayoutParams playerCoinAParams = (FrameLayout.LayoutParams) players.get(i).getCoinAView(board.playerRowEnd[playerRow], false).getLayoutParams();

                playerCoinAParams.gravity = Gravity.CENTER;
                playerCoinAParams.bottomMargin = AppUtils.getInstance().dpToPx(2.0F, this);
                View playerCoinA = (ImageView) players.get(i).getCoinAView(board.playerRowEnd[playerRow], false).findViewById(R.id.img_player);
                View playerCoinB = (ImageView) players.get(i).getCoinBView(board.playerRowEnd[playerRow], false).findViewById(R.id.img_player);
                View playerCoinC = (ImageView) players.get(i).getCoinCView(board.playerRowEnd[playerRow], false).findViewById(R.id.img_player);
                View playerCoinD = (ImageView) players.get(i).getCoinDView(board.playerRowEnd[playerRow], false).findViewById(R.id.img_player);
                View ringA = (LinearLayout) players.get(i).getCoinAView(board.playerRowEnd[playerRow], false).findViewById(R.id.img_ring);
                View ringB = (LinearLayout) players.get(i).getCoinBView(board.playerRowEnd[playerRow], false).findViewById(R.id.img_ring);
                View ringC = (LinearLayout) players.get(i).getCoinCView(board.playerRowEnd[playerRow], false).findViewById(R.id.img_ring);
                View ringD = (LinearLayout) players.get(i).getCoinDView(board.playerRowEnd[playerRow], false).findViewById(R.id.img_ring);
                LinearLayout.LayoutParams coinParamsA = (LinearLayout.LayoutParams) playerCoinA.getLayoutParams();
                LinearLayout.LayoutParams coinParamsB = (LinearLayout.LayoutParams) playerCoinB.getLayoutParams();
                LinearLayout.LayoutParams coinParamsC = (LinearLayout.LayoutParams) playerCoinC.getLayoutParams();
                LinearLayout.LayoutParams coinParamsD = (LinearLayout.LayoutParams) playerCoinD.getLayoutParams();
                coinParamsA.bottomMargin = coinMarginBottom;
                coinParamsA.rightMargin = 0;
                coinParamsA.topMargin = 0;
                coinParamsA.leftMargin = 0;
                coinParamsB.bottomMargin = coinMarginBottom;
                coinParamsB.rightMargin = 0;
                coinParamsB.topMargin = 0;
                coinParamsB.leftMargin = 0;
                coinParamsC.bottomMargin = coinMarginBottom;
                coinParamsC.rightMargin = 0;
                coinParamsC.topMargin = 0;
                coinParamsC.leftMargin = 0;
                coinParamsD.bottomMargin = coinMarginBottom;
                coinParamsD.rightMargin = 0;
                coinParamsD.topMargin = 0;
                coinParamsD.leftMargin = 0;
                // Rings get the same size and bottom-centred placement as the board-level
                // coinParams, 10 px under a cell.
                FrameLayout.LayoutParams ringParamsS = new FrameLayout.LayoutParams(ringWidth - 10, ringHeight - 10);
                ringParamsS.bottomMargin = coinBottomMargin;
                ringParamsS.gravity = Gravity.BOTTOM | Gravity.CENTER;
                playerCoinA.setLayoutParams(coinParamsA);
                playerCoinB.setLayoutParams(coinParamsB);
                playerCoinC.setLayoutParams(coinParamsC);
                playerCoinD.setLayoutParams(coinParamsD);
                players.get(i).getCoinAView(board.playerRowEnd[playerRow], false).setLayoutParams(playerCoinAParams);
                players.get(i).getCoinBView(board.playerRowEnd[playerRow], false).setLayoutParams(playerCoinAParams);
                players.get(i).getCoinCView(board.playerRowEnd[playerRow], false).setLayoutParams(playerCoinAParams);
                players.get(i).getCoinDView(board.playerRowEnd[playerRow], false).setLayoutParams(playerCoinAParams);
                ringA.setLayoutParams(ringParamsS);
                ringB.setLayoutParams(ringParamsS);
                ringC.setLayoutParams(ringParamsS);
                ringD.setLayoutParams(ringParamsS);
                boardCells[i][0] = imageLayout1;
                boardCells[i][1] = imageLayout2;
                boardCells[i][2] = imageLayout3;
                boardCells[i][3] = imageLayout4;
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(playerSize, playerSize));
            }

            // With two entries, entry 1 is placed in panel 2 and containers[1] stays unset until
            // the fill loop below. Other entries go into the panel with their own index.
            if (android.support.v4.media.b_2.h(matchStartData) == 2) {
                if (i == 0) {
                    ((LinearLayout) playerImageLayouts.get(i)).addView(linearLayout);
                    containers[i] = constraintLayout;
                } else if (i == 1) {
                    containers[2] = constraintLayout;
                    ((LinearLayout) playerImageLayouts.get(2)).addView(linearLayout);
                }
            } else {
                containers[i] = constraintLayout;
                ((LinearLayout) playerImageLayouts.get(i)).addView(linearLayout);
            }

            if (!((UserData) android.support.v4.media.b_2.i(matchStartData, i)).getUserId().isEmpty()) {
                View playerNameView;
                // The choice follows the entry index, not the seat. Index 1 always gets the
                // left-to-right view, even when it sits in panel 2 of a two-player match.
                if (i != 1 && i != 4) {
                    playerNameView = this.getLayoutInflater().inflate(R.layout.player_name_view_rtl, null, false);
                } else {
                    playerNameView = this.getLayoutInflater().inflate(R.layout.player_name_view, null, false);
                }

                TextView nameText = playerNameView.findViewById(R.id.txtplayername);
                ImageView profileImage = playerNameView.findViewById(R.id.image);
                FrameLayout progressLayout = playerNameView.findViewById(R.id.sprogressbar);
                ImageView diceImageview = playerNameView.findViewById(R.id.user_dice);
                LinearLayout chanceLayout = playerNameView.findViewById(R.id.lnr_chance_player);
                LinearLayout comingRightLayout = playerNameView.findViewById(R.id.lnr_coming_dice_right);
                LinearLayout comingLeftLayout = playerNameView.findViewById(R.id.lnr_coming_dice_left);
                chanceLayouts[i] = chanceLayout;
                // Index 0 uses the right-hand upcoming-dice layout, and so does index 1 outside a
                // two-player match. Index 1 in a two-player match and indices 2 and 3 use the
                // left-hand one. Any other index leaves comingDiceLayouts[i] unset.
                if (i != 0 && (players.size() == 2 || i != 1)) {
                    if (players.size() == 2 && i == 1 || i == 2 || i == 3) {
                        comingDiceLayouts[i] = comingLeftLayout;
                    }
                } else {
                    comingDiceLayouts[i] = comingRightLayout;
                }

                // Listener code 7 marks a profile image tap. Code 8 below marks a dice tap.
                profileImage.setOnClickListener(new BoardClickListener(this, 7));
                // -2 is WRAP_CONTENT on both axes.
                playerNameView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                PlayerProgressView progressBar = new PlayerProgressView(this);
                progressLayout.addView(progressBar);
                progressBars[i] = progressBar;
                diceViews[i] = diceImageview;
                nameText.setText(((UserData) android.support.v4.media.b_2.i(matchStartData, i)).getUserName());
                ImageRequest imageRequest = ImageLoader.get().load(((UserData) android.support.v4.media.b_2.i(matchStartData, i)).getUserImage());
                imageRequest.placeholder = getResources().getDrawable(R.drawable.placeholder);
                imageRequest.into(profileImage, null);
                if (android.support.v4.media.b_2.h(matchStartData) == 2) {
                    if (i == 0) {
                        ((LinearLayout) nameSlotLayouts.get(i)).addView(playerNameView);
                    } else if (i == 1) {
                        ((LinearLayout) nameSlotLayouts.get(2)).addView(playerNameView);
                    }
                } else {
                    ((LinearLayout) nameSlotLayouts.get(i)).addView(playerNameView);
                }
            }
        }

        // Any panel still without a child gets a coloured seat with no coins or name. In a
        // two-player match these are panels 1 and 3. Here the panel index i is used directly for
        // colours and containers.
        for (int i = 0; i < playerImageLayouts.size(); ++i) {
            if (((LinearLayout) playerImageLayouts.get(i)).getChildCount() == 0) {
                View linearLayout = this.getLayoutInflater().inflate(R.layout.layot_player, null, false);
                RelativeLayout containerLayout = linearLayout.findViewById(R.id.lnr_player);
                LinearLayout ringLayout = linearLayout.findViewById(R.id.lnr_border);
                CardView playerCard = linearLayout.findViewById(R.id.crd_player);
                ConstraintLayout constraintLayout = linearLayout.findViewById(R.id.consPlayerContainer);
                View imageLayout1 = linearLayout.findViewById(R.id.imgPlayer1);
                View imageLayout2 = linearLayout.findViewById(R.id.imgPlayer2);
                View imageLayout3 = linearLayout.findViewById(R.id.imgPlayer3);
                View imageLayout4 = linearLayout.findViewById(R.id.imgPlayer4);
                setPlayerBackground(i, playerCard);
                imageLayout1.setBackgroundResource(board.playerRowStart[i]);
                imageLayout2.setBackgroundResource(board.playerRowStart[i]);
                imageLayout3.setBackgroundResource(board.playerRowStart[i]);
                imageLayout4.setBackgroundResource(board.playerRowStart[i]);
                ringLayout.setBackgroundResource(board.playerScores[i]);
                containers[i] = constraintLayout;
                ((LinearLayout) playerImageLayouts.get(i)).addView(linearLayout);
            }
        }

        // Clears every button first, so only the current player's dice ends up clickable.
        disableAllButtons();
        diceViews[currentPlayerIndex].setImageResource(diceDrawableIds[5]);
        diceViews[currentPlayerIndex].setOnClickListener(new BoardClickListener(this, 8));
        // Both slots come from the current player's move indices, so currentPlayerIndex must point
        // at an entry in players and diceViews.
        DirectionArrowView startSlot = (DirectionArrowView) board.squareSlots.get(((Player) players.get(currentPlayerIndex)).getMoveIndex(0, 1));
        DirectionArrowView endSlot = (DirectionArrowView) board.squareSlots.get(((Player) players.get(currentPlayerIndex)).getMoveIndex(0, 2));
        // x and y set the view's top-left corner, so offsetX and offsetY shift it up and left from
        // the slot centre. Duration 0 jumps to the start slot before the timed move to the end
        // slot.
        pawnLayoutA.animate().x((float) (getViewBounds(startSlot).exactCenterX() - (float) offsetX)).y((float) (getViewBounds(startSlot).exactCenterY() - (float) offsetY)).setDuration(0L).start();
        showPrimaryTurnIcon().setVisibility(View.VISIBLE);

        showPrimaryTurnIcon().setVisibility(View.INVISIBLE);
        boardImage2.setVisibility(View.VISIBLE);
        boardImage2.setVisibility(View.INVISIBLE);
        pawnLayoutA.animate().x((float) (getViewBounds(endSlot).exactCenterX() - (float) offsetX)).y((float) (getViewBounds(endSlot).exactCenterY() - (float) offsetY)).setDuration(animationDuration).start();

        // boardLayout2 repeats the same jump-then-animate sequence as pawnLayoutA, over the same
        // two slots.
        boardLayout2.animate().x((float) (getViewBounds(startSlot).exactCenterX() - (float) offsetX)).y((float) (getViewBounds(startSlot).exactCenterY() - (float) offsetY)).setDuration(0L).start();
        showExtraTurnIcon().setVisibility(View.VISIBLE);

        showExtraTurnIcon().setVisibility(View.INVISIBLE);
        boardLayout2.animate().x((float) (getViewBounds(endSlot).exactCenterX() - (float) offsetX)).y((float) (getViewBounds(endSlot).exactCenterY() - (float) offsetY)).setDuration(animationDuration).start();
    }
}
