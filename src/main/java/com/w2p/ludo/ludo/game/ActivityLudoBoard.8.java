package com.w2p.ludo.ludo.game;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ludo.callbacks.BaseActivity;
import app.ui.binding.ChatBaseBinding;
import app.ludo.board.BoardDialogTask;
import app.ludo.board.DirectionArrowView;
import com.w2p.ludo.R;
import com.w2p.ludo.ludo.LudoModel.ChatData;
import com.w2p.ludo.ludo.LudoModel.ChatMsg;
import com.w2p.ludo.ludo.LudoModel.Player;
import com.w2p.ludo.ludo.model.UserData;
import di.AppHelper;
import java.util.ArrayList;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;
import ui.AdListener;
import ui.BackPressListener;
import ui.BoardListener;
import ui.ChatAdapter;
import app.ludo.util.AppUtils;

public class ActivityLudoBoard extends BaseActivity implements BoardListener, BackPressListener, AdListener {

    public static boolean killRoute;

    public final String localUserId;

    public Integer currentTurnId;
    public String activeTurnTag;

    public boolean exitPending;

    public AppHelper gameSocket;
    public ChatBaseBinding boardViews;
    public final ArrayList<ChatMsg> chatMessages;

    /**
     * Indexed by dice face minus one.
     */
    public final int[] diceDrawableIds;

    public boolean isLocalMode;
    public Animation animation2;
    public String currentStatus;

    public String lastStatusText;

    public PopupWindow popupChat;

    public ChatAdapter chatAdapter;
    public final ArrayList<String> chatItems;
    public Integer diceValue;
    public final ArrayList<ChatMsg> chatBadgeItems;
    public final ArrayList<UserData> allUsers;
    public int currentUserIndex;
    public CardView diceCard;

    public PopupWindow popup;

    public LudoBoard board;
    public boolean autoPlay;
    public boolean useFastDelay;

    public ImageView settingsMenuImage, chatImage, darkBackgroundImage, boardImage2;

    public RelativeLayout countLayout;
    public TextView countText;
    public FrameLayout prizeMoneyLayout;
    public LinearLayout boardLayout2;

    /**
     * pendingState is used as the bottom margin of coin images. Bottom-row seats subtract one seat
     * step from it.
     */
    public int pendingState;

    // region players
    public final int ringCount;
    public int[] activeFlags;
    public int ringWidth, ringHeight, bottomInset;
    public final ConstraintLayout[] containers;
    public final LinearLayout[][] cellGrid;
    public final ArrayList players;
    public final RelativeLayout[] playerLayouts;
    public final LinearLayout[] chanceLayouts;
    public final LinearLayout[] comingDiceLayouts;
    /**
     * Filled and re-used by arrangeBoardCells; it is cleared on every call.
     */
    public final ArrayList frontViews;
    // endregion

    public final void showDiceFaces(int[] faceIndices) {
        // Only the first row of comingDiceLayouts is used. Every slot is hidden first so faces
        // from an earlier call do not linger.
        LinearLayout row = comingDiceLayouts[0];
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setVisibility(View.GONE);
        }
        // Faces beyond the number of slots are dropped. An empty array leaves all slots hidden.
        for (int i = 0; i < faceIndices.length && i < row.getChildCount(); i++) {
            ImageView slot = (ImageView) row.getChildAt(i);
            row.getChildAt(i).setVisibility(View.VISIBLE);
            // Face values are 1-based: face 1 uses diceDrawableIds[0], and a value of 0 would
            // index out of bounds.
            slot.setImageResource(diceDrawableIds[faceIndices[i] - 1]);
        }
    }

    // Lays out the coin views that share one board cell.
    public final void arrangeBoardCells(FrameLayout bg) {
        // All exceptions are swallowed. A failure mid-way can leave some cells resized and others
        // untouched.
        try {
            frontViews.clear();
            if (bg.getChildCount() > 1) {
                // The cell's full height is used as each coin view's height and half of it as the
                // width, so two coins fit side by side. For example, height 100 gives 100 by 50.
                // The `0 *` terms add nothing.
                int viewHeight = bg.getHeight() - 0 * bg.getHeight();
                int viewWidth = bg.getHeight() / 2 + 0 * bg.getHeight();
                if (bg.getChildCount() == 2) {
                    viewWidth = bg.getHeight() / 2 + 0 * bg.getHeight();
                }

                ArrayList driverViews = new ArrayList();
                int activeCount = 0;
                // Only a DirectionArrowView holding more than four coins is grouped by owner.
                // Smaller DirectionArrowView cells go through clearEmptyCells instead.
                if (bg.getChildCount() > 4 && bg instanceof DirectionArrowView) {
                    prepareRing((DirectionArrowView) bg);
                    // activeCount is the number of positive entries in activeFlags after
                    // prepareRing runs. It picks the 2-, 3- or 4-group layout below, independent
                    // of how many distinct tags the coins carry.
                    for (int flag : activeFlags) {
                        if (Integer.valueOf(flag) > 0) {
                            activeCount++;
                        }
                    }

                    // This collects the distinct img_player tags in first-seen order. A group's
                    // index in driverViews decides its quadrant, so reordering the children moves
                    // whole groups.
                    for (int x = 0; x < bg.getChildCount(); x++) {
                        View cell = bg.getChildAt(x);
                        ImageView driverImage = cell.findViewById(R.id.img_player);
                        if (driverViews.size() == 0) {
                            driverViews.add((Integer) driverImage.getTag());
                        } else {
                            boolean contains = false;

                            Iterator iterator = driverViews.iterator();

                            while (iterator.hasNext()) {
                                Integer view = (Integer) iterator.next();
                                if (view.equals((Integer) driverImage.getTag())) {
                                    contains = true;
                                }
                            }
                            if (!contains) {
                                driverViews.add((Integer) driverImage.getTag());
                            }
                        }
                    }
                } else if (bg instanceof DirectionArrowView) {
                    clearEmptyCells();
                }
                int active = 0;
                for (int i = 0; i < bg.getChildCount(); i++) {
                    View cell = bg.getChildAt(i);
                    ImageView driverImage = cell.findViewById(R.id.img_player);
                    if (driverImage != null) {

                        FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                        LinearLayout.LayoutParams driverParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        driverParams.bottomMargin = 0;
                        if (bg.getChildCount() == 2) {
                            int inset = bg.getHeight() / 2;
                            if (i == 0) {
                                cellParams.bottomMargin = 0;
                                cellParams.rightMargin = 0;
                                cellParams.topMargin = 0;
                                cellParams.leftMargin = 0;
                            } else if (i == 1) {
                                cellParams.bottomMargin = 0;
                                cellParams.rightMargin = 0;
                                cellParams.topMargin = 0;
                                cellParams.leftMargin = inset;
                            }
                        } else if (bg.getChildCount() > 4) {
                            // With two active groups, the group whose tag is seen first sits at
                            // the left edge. Every other tag is shifted right by half the cell
                            // height.
                            if (activeCount == 2) {
                                int inset = bg.getHeight() / 2;

                                // Zero doubles as "not chosen yet", so a tag of 0 never anchors.
                                // The next non-zero tag becomes the anchor, and both end up at the
                                // left edge.
                                if (active == 0) {
                                    active = (Integer) driverImage.getTag();
                                }

                                if ((Integer) driverImage.getTag() == active) {
                                    cellParams.bottomMargin = 0;
                                    cellParams.rightMargin = 0;
                                    cellParams.topMargin = 0;
                                    cellParams.leftMargin = 0;
                                } else {

                                    cellParams.bottomMargin = 0;
                                    cellParams.rightMargin = 0;
                                    cellParams.topMargin = 0;
                                    cellParams.leftMargin = inset;
                                }
                            } else if (activeCount == 3) {
                                // In the quadrant layouts the coin image is 70% of the cell
                                // height. With height 100: size 100 - 30 = 70, inset 100/3 = 33,
                                // seat step 100/8 = 12. The top row uses bottom margin
                                // pendingState, and the bottom row uses pendingState - 12.
                                FrameLayout.LayoutParams driverFrame = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                driverParams = new LinearLayout.LayoutParams(bg.getHeight() - (int) (bg.getHeight() * 0.3f), bg.getHeight() - (int) (bg.getHeight() * 0.3f));
                                driverFrame.gravity = Gravity.CENTER_VERTICAL;
                                driverParams.gravity = Gravity.CENTER_VERTICAL;
                                int inset = bg.getHeight() / 3;
                                int seatPadding = bg.getHeight() / 8;
                                int access = (Integer) driverImage.getTag();

                                // driverViews must hold at least as many distinct tags as
                                // activeCount. Otherwise get() throws and the catch at the end
                                // stops the layout part-way.
                                if (driverViews.get(0).equals(access)) {
                                    driverParams.bottomMargin = pendingState;
                                    driverFrame.bottomMargin = 0;
                                    driverFrame.rightMargin = 0;
                                    driverFrame.topMargin = 0;
                                    driverFrame.leftMargin = -seatPadding;
                                } else if (driverViews.get(1).equals(access)) {
                                    driverParams.bottomMargin = pendingState;
                                    driverFrame.bottomMargin = 0;
                                    driverFrame.rightMargin = 0;
                                    driverFrame.topMargin = 0;
                                    driverFrame.leftMargin = inset + seatPadding;
                                } else if (driverViews.get(2).equals(access)) {
                                    driverParams.bottomMargin = pendingState - seatPadding;
                                    driverFrame.bottomMargin = 0;
                                    driverFrame.rightMargin = 0;
                                    driverFrame.topMargin = inset;
                                    driverFrame.leftMargin = -seatPadding;
                                }
                            } else if (activeCount == 4) {
                                FrameLayout.LayoutParams driverFrame = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                driverParams = new LinearLayout.LayoutParams(bg.getHeight() - (int) (bg.getHeight() * 0.3f), bg.getHeight() - (int) (bg.getHeight() * 0.3f));
                                driverFrame.gravity = Gravity.CENTER_VERTICAL;
                                driverParams.gravity = Gravity.CENTER_VERTICAL;
                                int inset = bg.getHeight() / 3;
                                int seatOffset = bg.getHeight() / 8;
                                int access = (Integer) driverImage.getTag();

                                if (driverViews.get(0).equals(access)) {
                                    driverParams.bottomMargin = pendingState;
                                    driverFrame.bottomMargin = 0;
                                    driverFrame.rightMargin = 0;
                                    driverFrame.topMargin = 0;
                                    driverFrame.leftMargin = -seatOffset;
                                } else if (driverViews.get(1).equals(access)) {
                                    driverParams.bottomMargin = pendingState;
                                    driverFrame.bottomMargin = 0;
                                    driverFrame.rightMargin = 0;
                                    driverFrame.topMargin = 0;
                                    driverFrame.leftMargin = inset + seatOffset;
                                } else if (driverViews.get(2).equals(access)) {
                                    driverParams.bottomMargin = pendingState - seatOffset;
                                    driverFrame.bottomMargin = 0;
                                    driverFrame.rightMargin = 0;
                                    driverFrame.topMargin = inset;
                                    driverFrame.leftMargin = -seatOffset;
                                } else if (driverViews.get(3).equals(access)) {
                                    driverParams.bottomMargin = pendingState - seatOffset;
                                    driverFrame.bottomMargin = 0;
                                    driverFrame.rightMargin = 0;
                                    driverFrame.topMargin = inset;
                                    driverFrame.leftMargin = inset + seatOffset;
                                }
                            }
                        } else {
                            FrameLayout.LayoutParams driverFrame = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            driverParams = new LinearLayout.LayoutParams(bg.getHeight() - (int) (bg.getHeight() * 0.3f), bg.getHeight() - (int) (bg.getHeight() * 0.3f));
                            driverFrame.gravity = Gravity.CENTER_VERTICAL;
                            driverParams.gravity = Gravity.CENTER_VERTICAL;
                            int inset = bg.getHeight() / 3;
                            int seatPadding = bg.getHeight() / 8;
                            if (i == 0) {
                                driverParams.bottomMargin = pendingState;
                                driverFrame.bottomMargin = 0;
                                driverFrame.rightMargin = 0;
                                driverFrame.topMargin = 0;
                                driverFrame.leftMargin = -seatPadding;
                                // frontViews records the cells in index order. It is what gets
                                // re-added after removeAllViews below.
                                frontViews.add(cell);
                            } else if (i == 1) {
                                driverParams.bottomMargin = pendingState;
                                driverFrame.bottomMargin = 0;
                                driverFrame.rightMargin = 0;
                                driverFrame.topMargin = 0;
                                driverFrame.leftMargin = inset + seatPadding;
                                frontViews.add(cell);
                            } else if (i == 2) {
                                driverParams.bottomMargin = pendingState - seatPadding;
                                driverFrame.bottomMargin = 0;
                                driverFrame.rightMargin = 0;
                                driverFrame.topMargin = inset;
                                driverFrame.leftMargin = -seatPadding;

                                frontViews.add(cell);
                            } else if (i == 3) {
                                driverParams.bottomMargin = pendingState - seatPadding;
                                driverFrame.bottomMargin = 0;
                                driverFrame.rightMargin = 0;
                                driverFrame.topMargin = inset;
                                driverFrame.leftMargin = inset + seatPadding;
                                frontViews.add(cell);
                            }
                        }
                        driverImage.setLayoutParams(driverParams);
                        LinearLayout ring = cell.findViewById(R.id.img_ring);
                        // The ring is drawn 10 px smaller than ringWidth by ringHeight. It is
                        // anchored bottom-centre and lifted by bottomInset.
                        FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringWidth - 10, ringHeight - 10);
                        ringParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        ringParams.bottomMargin = bottomInset;
                        ring.setLayoutParams(ringParams);
                    }
                }
                // Children are removed and re-added in frontViews order, because a FrameLayout
                // draws later children on top. The bottom-row cells (2 and 3) therefore overlap
                // the top row. Any cell without an img_player is not in frontViews and is dropped
                // here.
                if (bg.getChildCount() == 3 || bg.getChildCount() == 4) {
                    bg.removeAllViews();
                    for (int x = 0; x < frontViews.size(); x++) {
                        if (x == 2 || x == 3) {
                            ((View) frontViews.get(x)).bringToFront();
                        }
                        bg.addView((View) frontViews.get(x));
                    }
                }
            } else if (bg.getChildCount() == 1) {
                View cell = bg.getChildAt(0);

                // A lone coin takes the default size from AppUtils and is centred in the cell,
                // with no side offsets.
                FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(AppUtils.defaultSizeY, AppUtils.defaultSizeX);
                ImageView driverImage = cell.findViewById(R.id.img_player);
                if (driverImage != null) {
                    LinearLayout.LayoutParams driverParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    driverParams.bottomMargin = pendingState;
                    driverParams.rightMargin = 0;
                    driverParams.topMargin = 0;
                    driverParams.leftMargin = 0;
                    driverImage.setLayoutParams(driverParams);

                    cellParams.gravity = Gravity.CENTER;
                    FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringWidth - 10, ringHeight - 10);
                    ringParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    ringParams.bottomMargin = bottomInset;
                    LinearLayout ring = cell.findViewById(R.id.img_ring);
                    ring.setLayoutParams(ringParams);
                    cell.setLayoutParams(cellParams);
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public final void onChatItemClick(int i) {
        // In local mode the chat line goes to everyone. Otherwise it goes privately to the user at
        // currentUserIndex in allUsers.
        if (isLocalMode)
            sendChatMessage(chatItems.get(i));
        else
            sendPrivateChat(chatItems.get(i), allUsers.get(currentUserIndex).getUserId());
    }

    @Override
    public final void onBackPressed() {
        // Back presses are ignored unless exitPending is set, and the default handler is not
        // called.
        if (exitPending) {
            confirmExit();
        }
    }

    public final void scrollChatToEnd() {
        try {
            // When a() is positive, the scroll is posted to the list so it runs after the layout
            // pass for the new message.
            if (chatAdapter.a() > 0) {
                boardViews.chatMessagesList.post(
                        new BoardDialogTask(ActivityLudoBoard.this, 2)
                );
            } else {
                boardViews.chatMessagesList.b0(chatAdapter.a());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void sendPrivateChat(String text, String recipientId) {
        JSONObject payload = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // Type 1103 is the private chat event. It differs from the public one (1101) only by
            // the recipient field.
            payload.put("type", 1103);
            data.put("userId", AppUtils.getInstance().getStringPref("userId"));
            data.put("joinedId", currentStatus);
            data.put("sender", AppUtils.getInstance().getStringPref("team_name"));
            data.put("msg", text);
            // The key string is sent exactly as written. Renaming it changes the wire payload.
            data.put("reciepient", recipientId);
            payload.put("data", data);
            gameSocket.sendChat(payload, currentStatus, lastStatusText);

            // The message is echoed locally only after sendChat returns. When building the JSON
            // fails, nothing is sent and nothing is shown.
            addChatMessage(AppUtils.getInstance().getStringPref("team_name"), recipientId, text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void sendChatMessage(String message) {
        JSONObject payload = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            payload.put("type", 1101);
            data.put("userId", AppUtils.getInstance().getStringPref("userId"));
            data.put("joinedId", currentStatus);
            data.put("sender", AppUtils.getInstance().getStringPref("team_name"));
            data.put("msg", message);
            payload.put("data", data);

            gameSocket.sendChat(payload, currentStatus, lastStatusText);

            // The sender's own message is appended to the local list straight away, rather than
            // waiting for it to come back from the socket.
            ChatMsg chatMessage = new ChatMsg(AppUtils.getInstance().getStringPref("team_name"),
                    message, AppUtils.getInstance().getStringPref("userId"));
            chatMessages.add(chatMessage);
            chatAdapter.d();
            scrollChatToEnd();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void sendLeaveRequest() {
        JSONObject payload = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // Type 501 carries only the joined id and goes out through sendEvent.
            payload.put("type", 501);
            data.put("joinedId", currentStatus);
            payload.put("data", data);
            gameSocket.sendEvent(payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void sendUserIdRequest() {
        JSONObject payload = new JSONObject();
        JSONObject data = new JSONObject();
        // This payload has no "type" field and goes through sendUserEvent rather than sendEvent.
        try {
            data.put("userId", localUserId);
            data.put("joinedId", currentStatus);
            payload.put("data", data);
            gameSocket.sendUserEvent(payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing changes for a player who has already won or left. After setLeft(true) below, later
     * calls return here without redrawing.
     */
    public final void updatePlayerLives(int playerIndex, int lives) {
        if (!((Player) players.get(playerIndex)).getWinnerDeclared() && !((Player) players.get(playerIndex)).getLeft()) {


            LinearLayout livesRow = chanceLayouts[playerIndex];

            // The first `lives` slots turn red and the rest stay green. For example, lives 2 with
            // three slots gives red, red, green. Zero lives leaves every slot green.
            for (int x = 0; x < livesRow.getChildCount(); x++) {
                if (lives == 0) {
                    livesRow.getChildAt(x).setBackground(getResources().getDrawable(R.drawable.lives_green_speed_ludo));
                } else if (x <= lives - 1) {
                    livesRow.getChildAt(x).setBackground(getResources().getDrawable(R.drawable.lives_red_speed_ludo));
                } else {
                    livesRow.getChildAt(x).setBackground(getResources().getDrawable(R.drawable.lives_green_speed_ludo));
                }
            }

            ((Player) players.get(playerIndex)).getCoinAView(0, false).setVisibility(View.VISIBLE);
            ((Player) players.get(playerIndex)).getCoinBView(0, false).setVisibility(View.VISIBLE);
            ((Player) players.get(playerIndex)).getCoinCView(0, false).setVisibility(View.VISIBLE);
            ((Player) players.get(playerIndex)).getCoinDView(0, false).setVisibility(View.VISIBLE);


            // Three or more lives marks the player as out. Their coins are disabled, moved back to
            // position 0 with last position 0, hidden and taken off the board.
            if (lives >= 3) {

                ((Player) players.get(playerIndex)).getCoinAView(0, false).setEnabled(false);
                ((Player) players.get(playerIndex)).getCoinBView(0, false).setEnabled(false);
                ((Player) players.get(playerIndex)).getCoinCView(0, false).setEnabled(false);
                ((Player) players.get(playerIndex)).getCoinDView(0, false).setEnabled(false);
                ((Player) players.get(playerIndex)).setCoinAPos(0);
                ((Player) players.get(playerIndex)).setCoinBPos(0);
                ((Player) players.get(playerIndex)).setCoinCPos(0);
                ((Player) players.get(playerIndex)).setCoinDPos(0);
                ((Player) players.get(playerIndex)).setCoinALastPos(0);
                ((Player) players.get(playerIndex)).setCoinBLastPos(0);
                ((Player) players.get(playerIndex)).setCoinCLastPos(0);
                ((Player) players.get(playerIndex)).setCoinDLastPos(0);

                ((Player) players.get(playerIndex)).getCoinAView(0, false).setVisibility(View.GONE);
                ((Player) players.get(playerIndex)).getCoinBView(0, false).setVisibility(View.GONE);
                ((Player) players.get(playerIndex)).getCoinCView(0, false).setVisibility(View.GONE);
                ((Player) players.get(playerIndex)).getCoinDView(0, false).setVisibility(View.GONE);

                // Each coin is detached from whatever cell holds it. If that cell is a
                // DirectionArrowView, the coins left in it are re-arranged so they close the gap.
                if (((Player) players.get(playerIndex)).getCoinAView(0, false).getParent() != null) {
                    ViewParent cellParent = ((Player) players.get(playerIndex)).getCoinAView(0, false).getParent();

                    ((ViewGroup) cellParent).removeView(((Player) players.get(playerIndex)).getCoinAView(0, false));
                    if (cellParent instanceof DirectionArrowView) {
                        arrangePlayers((DirectionArrowView) cellParent);
                    }
                }

                if (((Player) players.get(playerIndex)).getCoinBView(0, false).getParent() != null) {
                    ViewParent cellParent = ((Player) players.get(playerIndex)).getCoinBView(0, false).getParent();

                    ((ViewGroup) cellParent).removeView(((Player) players.get(playerIndex)).getCoinBView(0, false));
                    if (cellParent instanceof DirectionArrowView) {
                        arrangePlayers((DirectionArrowView) cellParent);
                    }
                }

                if (((Player) players.get(playerIndex)).getCoinCView(0, false).getParent() != null) {
                    ViewParent cellParent = ((Player) players.get(playerIndex)).getCoinCView(0, false).getParent();

                    ((ViewGroup) cellParent).removeView(((Player) players.get(playerIndex)).getCoinCView(0, false));
                    if (cellParent instanceof DirectionArrowView) {
                        arrangePlayers((DirectionArrowView) cellParent);
                    }
                }

                if (((Player) players.get(playerIndex)).getCoinDView(0, false).getParent() != null) {
                    ViewParent cellParent = ((Player) players.get(playerIndex)).getCoinDView(0, false).getParent();

                    ((ViewGroup) cellParent).removeView(((Player) players.get(playerIndex)).getCoinDView(0, false));
                    if (cellParent instanceof DirectionArrowView) {
                        arrangePlayers((DirectionArrowView) cellParent);
                    }
                }

                // The overlay covers the whole player panel and its lives row is hidden.
                // setLeft(true) keeps the overlay from being added a second time.
                if (((Player) players.get(playerIndex)).getLeft() != true) {
                    ImageView leftImage = new ImageView(this);
                    leftImage.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    leftImage.setImageResource(R.drawable.ludo_user_left);
                    leftImage.setBackgroundResource(R.color.colorTransparentDarkbg);
                    leftImage.setElevation(50f);
                    leftImage.setPadding(50, 50, 50, 50);


                    playerLayouts[playerIndex].addView(leftImage);
                    chanceLayouts[playerIndex].setVisibility(View.INVISIBLE);


                    ((Player) players.get(playerIndex)).setLeft(true);
                }
            }

        }
    }




    public final void sendDiceResult(int i) {

        // Rolls for any index other than the current turn are dropped. currentTurnId is unboxed
        // here, so it must be non-null when this runs.
        if (i != currentTurnId) return;
        JSONObject payload = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            payload.put("type", 801);
            data.put("userId", activeTurnTag);
            data.put("diceIndex", i);
            // A null diceValue removes the customNo key from the payload, per JSONObject.put.
            // Clearing it after sending means a custom value applies to a single roll only.
            data.put("customNo", diceValue);
            payload.put("data", data);
            gameSocket.sendEvent(payload);

            // This line is skipped when building the JSON fails, so the custom value is kept for
            // the next attempt.
            diceValue = null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void updateChatBadge(ChatData data) {
        try {
            // A null argument resets the unread badge. Each non-null message adds one to the count
            // shown.
            if (data == null) {
                chatBadgeItems.clear();
                countLayout.setVisibility(View.GONE);
            } else {
                chatBadgeItems.add(new ChatMsg(data.getData().getSender(), data.getData().getMessage(), data.getData().getUserId()));

                if (chatBadgeItems.size() > 0) {
                    countLayout.setVisibility(View.VISIBLE);
                    countText.setText("" + chatBadgeItems.size());
                } else {
                    countLayout.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
