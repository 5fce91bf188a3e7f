package com.w2p.ludo.ludo.game;

import android.app.Dialog;
import android.graphics.Rect;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.R;
import com.w2p.ludo.ludo.LudoModel.Player;
import com.w2p.ludo.ludo.model.UserData;
import java.util.ArrayList;
import app.ludo.callbacks.BaseActivity;
import app.ludo.callbacks.OtpResponseCallback;

import app.ludo.util.ApiClientFactory;
import app.ludo.util.AppUtils;

import app.ludo.common.BoardListener;
import app.ludo.common.BackPressListener;
import app.ludo.common.AdListener;
import app.ludo.common.ChatAdapter;
import app.ludo.board.TurnRunnable;

public class ActivityLudoBoard extends BaseActivity implements BoardListener, BackPressListener, AdListener {
    public ImageView networkIcon;
    public SoundPool soundPool;
    public ChatAdapter chatAdapter;
    public Dialog dialog;
    public ImageView leftBorderA;
    public ImageView boardImage;
    public ImageView extraTurnIcon;
    public LudoBoard board;
    public int currentUserIndex;
    public LinearLayout boardLayout;
    public Handler gameHandler;
    public long timeStamp;
    public int[] activeFlags;
    public final ArrayList frontViews;
    public final FrameLayout[][] boardCells;
    public boolean isDiceRolled;
    public int diceSound;
    public int winSound;
    public String diceValue;
    public final ConstraintLayout[] containers;
    public final LinearLayout[][] cellGrid;
    public int coinMarginBottom;
    public int coinBottomMargin;
    public int ringHeight;
    public int ringWidth;
    public final ImageView[] diceViews;
    public final ArrayList pendingCallbacks;
    public final ArrayList playerRings;
    public final ArrayList players;
    public int currentPlayerIndex;
    public boolean useFastDelay;
    public boolean isLocalMode;
    public final ArrayList allUsers;
    public final ArrayList chatUsers;
    public int turnIndex;

    /**
     * True useFastDelay posts the turn runnable after 1000 ms with code 17, otherwise after 30 ms
     * with code 18. The runnable is kept in pendingCallbacks even when posting is skipped because
     * the activity is finishing.
     */
    public final void postFrame(int delayMillis) {
        if (useFastDelay) {
            TurnRunnable runnable = new TurnRunnable(this, delayMillis,17);
            pendingCallbacks.add(runnable);
            if (!isFinishing()) {
                gameHandler.postDelayed(runnable, 1000);
            }
        } else {
            TurnRunnable runnable = new TurnRunnable(this, delayMillis,18);
            pendingCallbacks.add(runnable);
            if (!isFinishing()) {
                gameHandler.postDelayed(runnable, 30);
            }
        }
    }

    public final void moveCoinToSlot(int newTileIndex, int lastIndex,int userIndex, int coinSlot) {
        // The same index picks the player and the row of boardCells it is placed into. A player
        // that has left is never moved.
        if (((Player)players.get(newTileIndex)).getLeft()) {
            return;
        }
        try {
            ((Player) players.get(newTileIndex)).setCurrentPlayerCoin(coinSlot);
            ((Player) players.get(newTileIndex)).updateCoinPosFromServer(userIndex);
            ((Player) players.get(newTileIndex)).updateCoinLast(lastIndex);
            // The parent must be a FrameLayout or this cast throws. Like any failure in this
            // block, that is swallowed and leaves the steps already run applied.
            FrameLayout oldplayer = (FrameLayout) ((Player) players.get(newTileIndex)).getView().getParent();
            if (oldplayer != null) {
                // A view can have only one parent, so it must be detached here before addView
                // below. The cell it left is then re-arranged for the coins that remain.
                oldplayer.removeView(((Player) players.get(newTileIndex)).getView());
                arrangeBoardCells(oldplayer);
            }
            ViewGroup targetSection =  boardCells[newTileIndex][coinSlot];
            View sourceView=((Player) players.get(newTileIndex)).getView();
            sourceView.bringToFront();
            targetSection.addView(sourceView);
            ImageView imageView = sourceView.findViewById(R.id.img_player);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.bottomMargin =coinMarginBottom;
            imageView.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(AppUtils.defaultSizeY, AppUtils.defaultSizeY);
            layoutParams2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;

            // The ring is 10 px smaller than ringWidth and ringHeight on each side: 60x60 gives
            // 50x50.
            FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(ringWidth - 10, ringHeight - 10);
            layoutParams3.bottomMargin = coinBottomMargin;
            layoutParams3.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            LinearLayout ringLayout = sourceView.findViewById(R.id.img_ring);
            ringLayout.setLayoutParams(layoutParams3);
            sourceView.setLayoutParams(layoutParams2);
        } catch (Exception e) {
        }
    }

    // Builds a row of six spacer views along each player's side and a hidden badge anchored to it;
    // "x" lays the rows out horizontally, anything else vertically.
    public final void buildHomeRows(String orientation) {
        // The array is reused for every player, so each player's badge anchors only to its own six
        // rows.
        LinearLayout[] rows = new LinearLayout[6];
        for (int i = 0; i < playerRings.size(); i++) {
            for (int j = 0; j < 6; j++) {
                LinearLayout row = new LinearLayout(this);
                row.setId(View.generateViewId());
                ConstraintLayout.LayoutParams params;
                if (i == 0) {
                    if (orientation.equals("x")) {
                        // Sizes come from the first cell's measured height, which is 0 before
                        // layout, so this must run after the board is measured. A constraint
                        // target of 0 means the parent.
                        params = new ConstraintLayout.LayoutParams(board.cells[0][0].getHeight(), 10);
                        params.topToTop = 0;
                        // The first horizontal row gets no horizontal constraint. Each later one
                        // chains to the right of the row before it.
                        if (j != 0) {
                            params.leftToRight = rows[j - 1].getId();
                        }
                    } else {
                        params = new ConstraintLayout.LayoutParams(10, board.cells[0][0].getHeight());
                        params.rightToRight = 0;
                        if (j != 0) {
                            params.topToBottom = rows[j - 1].getId();
                        } else {
                            params.topToTop = 0;
                        }
                    }
                } else if (i == 1) {
                    if (orientation.equals("x")) {
                        params = new ConstraintLayout.LayoutParams(board.cells[0][0].getHeight(), 0);
                        params.bottomToBottom = 0;
                        if (j != 0) {
                            params.leftToRight = rows[j - 1].getId();
                        }
                    } else {
                        params = new ConstraintLayout.LayoutParams(10, board.cells[0][0].getHeight());
                        params.rightToRight = 0;
                        if (j != 0) {
                            params.topToBottom = rows[j - 1].getId();
                        } else {
                            params.topToTop = 0;
                        }
                    }
                } else if (i == 2) {
                    if (orientation.equals("x")) {
                        params = new ConstraintLayout.LayoutParams(board.cells[0][0].getHeight(), 10);
                        params.bottomToBottom = 0;
                        if (j != 0) {
                            params.leftToRight = rows[j - 1].getId();
                        }
                    } else {
                        params = new ConstraintLayout.LayoutParams(10, board.cells[0][0].getHeight());
                        params.leftToLeft = 0;
                        if (j != 0) {
                            params.topToBottom = rows[j - 1].getId();
                        } else {
                            params.topToTop = 0;
                        }
                    }
                } else if (i == 3) {
                    if (orientation.equals("x")) {
                        params = new ConstraintLayout.LayoutParams(board.cells[0][0].getHeight(), 0);
                        params.topToTop = 0;
                        if (j != 0) {
                            params.leftToRight = rows[j - 1].getId();
                        }
                    } else {
                        params = new ConstraintLayout.LayoutParams(10, board.cells[0][0].getHeight());
                        params.leftToLeft = 0;
                        if (j != 0) {
                            params.topToBottom = rows[j - 1].getId();
                        } else {
                            params.topToTop = 0;
                        }
                    }
                } else {
                    // Only four players are laid out. A fifth ring gets null params, which
                    // setLayoutParams rejects.
                    params = null;
                }
                row.setLayoutParams(params);
                rows[j] = row;
                containers[i].addView(row);
            }
            LinearLayout badge = new LinearLayout(this);
            // -2 is WRAP_CONTENT on both axes.
            ConstraintLayout.LayoutParams badgeParams = new ConstraintLayout.LayoutParams(-2, -2);
            badge.setBackground(getResources().getDrawable(R.drawable.background_curved_ludo_blue));
            if (i == 0) {
                if (orientation.equals("x")) {
                    badgeParams.topToBottom = rows[2].getId();
                    badgeParams.leftToLeft = rows[2].getId();
                    badgeParams.rightToRight = rows[2].getId();
                    badge.setLayoutParams(badgeParams);
                    badge.setOrientation(LinearLayout.HORIZONTAL);
                    containers[i].addView(badge);
                    badge.setPadding(10, 5, 10, 5);
                    badge.setVisibility(View.GONE);
                    // Horizontal badges go in column 0 of cellGrid and vertical ones in column 1,
                    // so the other column for this player stays unset.
                    cellGrid[i][0] = badge;
                } else {
                    badgeParams.topToTop = rows[4].getId();
                    badgeParams.bottomToBottom = rows[4].getId();
                    badgeParams.rightToLeft = rows[4].getId();
                    badge.setOrientation(LinearLayout.VERTICAL);
                    badge.setLayoutParams(badgeParams);
                    badge.setPadding(5, 10, 5, 10);
                    badge.setVisibility(View.GONE);
                    containers[i].addView(badge);
                    cellGrid[i][1] = badge;
                }
            } else if (i == 1) {
                if (orientation.equals("x")) {
                    badge.setPadding(10, 5, 10, 5);
                    badge.setVisibility(View.GONE);
                    badge.setOrientation(LinearLayout.HORIZONTAL);
                    badgeParams.bottomToTop = rows[1].getId();
                    badgeParams.leftToLeft = rows[1].getId();
                    badgeParams.rightToRight = rows[1].getId();
                    badge.setLayoutParams(badgeParams);
                    containers[i].addView(badge);
                    cellGrid[i][0] = badge;
                } else {
                    badge.setOrientation(LinearLayout.VERTICAL);
                    badgeParams.topToTop = rows[2].getId();
                    badgeParams.bottomToBottom = rows[2].getId();
                    badgeParams.rightToLeft = rows[2].getId();
                    badge.setPadding(5, 10, 5, 10);
                    badge.setVisibility(View.GONE);
                    badge.setLayoutParams(badgeParams);
                    containers[i].addView(badge);
                    cellGrid[i][1] = badge;
                }
            } else if (i == 2) {
                if (orientation.equals("x")) {
                    badge.setPadding(10, 5, 10, 5);
                    badge.setVisibility(View.GONE);
                    badge.setOrientation(LinearLayout.HORIZONTAL);
                    badgeParams.bottomToTop = rows[3].getId();
                    badgeParams.leftToLeft = rows[3].getId();
                    badgeParams.rightToRight = rows[3].getId();
                    badge.setLayoutParams(badgeParams);
                    containers[i].addView(badge);
                    cellGrid[i][0] = badge;
                } else {
                    badge.setPadding(5, 10, 5, 10);
                    badge.setVisibility(View.GONE);
                    badge.setOrientation(LinearLayout.VERTICAL);
                    badgeParams.bottomToBottom = rows[1].getId();
                    badgeParams.topToTop = rows[1].getId();
                    badgeParams.leftToRight = rows[1].getId();
                    badge.setLayoutParams(badgeParams);
                    containers[i].addView(badge);
                    cellGrid[i][1] = badge;
                }
            } else if (i == 3) {
                if (orientation.equals("x")) {
                    badge.setPadding(10, 5, 10, 5);
                    badge.setVisibility(View.GONE);
                    badge.setOrientation(LinearLayout.HORIZONTAL);
                    badgeParams.topToBottom = rows[4].getId();
                    badgeParams.leftToLeft = rows[4].getId();
                    badgeParams.rightToRight = rows[4].getId();
                    badge.setLayoutParams(badgeParams);
                    containers[i].addView(badge);
                    cellGrid[i][0] = badge;
                } else {
                    badge.setPadding(5, 10, 5, 10);
                    badge.setVisibility(View.GONE);
                    badge.setOrientation(LinearLayout.VERTICAL);
                    badgeParams.bottomToBottom = rows[3].getId();
                    badgeParams.topToTop = rows[3].getId();
                    badgeParams.leftToRight = rows[3].getId();
                    badge.setLayoutParams(badgeParams);
                    containers[i].addView(badge);
                    cellGrid[i][1] = badge;
                }
            }
        }
    }

    public final void disableAllButtons(){
        ImageView[] arr$ = diceViews;
        int len$ = arr$.length;
        for (int i = 0; i < len$; i++) {
            View resend = arr$[i];
            // Empty dice slots are skipped.
            if (resend != null) {
                resend.setEnabled(false);
            }
        }
    }

    public final void fetchWallet(){
        ApiInterface apiService = ApiClientFactory.getApiService();
        AppUtils.getInstance().getClass();
        String token = AppUtils.getStringPref("token");
        AppUtils.getInstance().getClass();
        // Token and user id are read from stored preferences. The reply goes to the callback with
        // code 2.
        apiService.getWallet(token, AppUtils.getStringPref("userId")).enqueue(new OtpResponseCallback(this, 2));
    }

    public final ImageView showPrimaryTurnIcon() {
        leftBorderA.clearAnimation();
        // In a two-player game index 1 uses slot 2's art: currentPlayerIndex 1 shows
        // playerRowEnd[2].
        int indexL = (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex;
        leftBorderA.setImageResource(board.playerRowEnd[indexL]);
        leftBorderA.bringToFront();
        return leftBorderA;
    }

    public final ImageView showSecondaryTurnIcon(int index) {
        boardImage.clearAnimation();
        boardImage.bringToFront();
        // Uses the passed index rather than currentPlayerIndex, with the same two-player remapping
        // of 1 to 2.
        int indexR = (players.size() == 2 && index == 1) ? 2 : index;
        boardImage.setImageResource(board.playerRowEnd[indexR]);
        return boardImage;
    }

    public final ImageView showExtraTurnIcon() {
        extraTurnIcon.clearAnimation();
        // Same index remapping as the primary icon, but the image comes from safeSquares.
        int indexR = (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex;
        extraTurnIcon.setImageResource(board.safeSquares[indexR]);
        return extraTurnIcon;
    }

    public final void updateNetworkIcon() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        if (activeNetwork != null && activeNetwork.isConnected()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                networkIcon.setImageResource(R.drawable.ic_wifi_white);
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkIcon.setImageResource(R.drawable.img_network);
            }
        } else {
            networkIcon.setImageResource(R.drawable.ludo_no_network); // No Network icon
        }
    }
    public final Rect getViewBounds(View targetView) {
        // Right and bottom add only half the width and height, so the rect covers the top-left
        // quarter of the view. A view at (100, 200) sized 80x60 gives Rect(100, 200, 140, 230).
        return new Rect((int)targetView.getX(), (int)targetView.getY(),(int)targetView.getX() + targetView.getWidth()/2,(int) targetView.getY() + targetView.getHeight()/2);
    }

    @Override
    public final void setCurrentPlayer(int id, boolean islocalMode){
        // Keeps the raw id. turnIndex below is what the chat adapter receives.
        currentUserIndex=id;
        // Index 0 maps straight to turn index 0. Any other id is matched by user id against
        // chatUsers, giving 1 plus its position there: allUsers[2] found at chatUsers[0] gives 1.
        // With no match, turnIndex keeps its previous value.
        if(id!=0) {
            for (int i = 0; i < chatUsers.size(); i++) {
                if(((UserData)chatUsers.get(i)).getUserId().equals(((UserData)allUsers.get(id)).getUserId())){
                    turnIndex=i+1;
                    break;
                }
            }
        }else{
            turnIndex = id;
        }

        this.isLocalMode=islocalMode;
        ChatAdapter adapter = chatAdapter;
        adapter.currentIndex = turnIndex;
        adapter.refresh();
        scrollChatToEnd();
    }
}
