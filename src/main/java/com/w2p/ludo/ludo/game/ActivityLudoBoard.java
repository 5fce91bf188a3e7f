package com.w2p.ludo.ludo.game;

import anim.SlideRunnable;

import app.provider.MultiTypeHolder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import di.AppHelper;
import com.w2p.ludo.R;
import com.w2p.ludo.ludo.LudoModel.ChatMsg;
import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.LudoModel.Player;
import com.w2p.ludo.ludo.model.UserData;

import app.ludo.tasks.ConnectivityReceiver;

import socket.ChatSocket;
import socket.ConnectTask;

import java.util.ArrayList;

import app.ludo.callbacks.BaseActivity;
import app.ludo.callbacks.NetworkStateCallback;

import app.ui.binding.ChatBaseBinding;
import app.ui.binding.SettingsMenuBinding;

import ludo.util.LudoUtils;
import events.EventQueue;
import net.SocketManager;
import org.json.JSONException;
import org.json.JSONObject;
import popups.GameDialog;
import app.ludo.util.AppUtils;
import util.EmitterListener;

import common.AdListener;
import common.BackPressListener;
import common.BoardListener;
import common.ChatAdapter;
import common.EmojiItem;
import common.GameHelper;
import app.ludo.board.BoardDialogTask;
import app.ludo.board.ChatMessageListener;
import app.ludo.board.DirectionArrowView;
import app.ludo.board.MatchExitListener;
import app.ludo.board.MatchJoinListener;
import app.ludo.board.TurnRunnable;

import app.wallet.PlayerProgressView;

/**
 * Game board screen for one Ludo match. It holds the views, per-seat state and turn bookkeeping,
 * and reacts to dice, coin and chat events. Arrays sized 4 are indexed by board seat, not by
 * position in players.
 */
public class ActivityLudoBoard extends BaseActivity implements BoardListener, BackPressListener, AdListener {
    public static boolean boardOpen;
    public static ActivityLudoBoard instance;
    public Button leaveButton;
    public Button closeButton;
    public AppHelper appHelper;
    public ImageView diceView;
    public ImageView diceBackground;
    public ConnectivityManager connectivityManager;
    public NetworkStateCallback networkCallback;
    public CountDownTimer countDownTimer;
    public GameDialog gameDialog;
    public ImageView soundIcon;
    public GameHelper gameHelper;
    public ImageView musicIcon;
    public RelativeLayout broadcastLayout;
    public TextView playerNameText;
    public RelativeLayout boardLayout;
    public TextView broadcastMsgText;
    public ImageView chatIcon;
    public ImageView emojiImage;
    public ImageView menuIcon;
    public RelativeLayout chatLayout;
    public TextView timerText;
    public SoundPool soundPool;
    public ChatAdapter chatAdapter;
    public ChatBaseBinding chatBinding;
    public SettingsMenuBinding settingsBinding;
    public Dialog dialog;
    public ImageView redHomeImage;
    public ImageView greenHomeImage;
    public ImageView yellowHomeImage;
    public ImageView blueHomeImage;
    public LudoBoard board;
    public ImageView turnArrowImage;
    public int chatTab;
    public ImageView bottomFrameB;
    public GameDialog reportDialog;
    public LinearLayout topBar;
    public ArrayList<EmojiItem> emojiItems;
    public LinearLayout turnIndicatorLayout;
    public Animation animation;
    public ImageView backButton;
    public LinearLayout bottomBar;
    public Animation animation2;
    public FrameLayout boardFrame;
    public LinearLayoutManager chatLayoutManager;
    public ImageView settingsIcon;
    public RelativeLayout chatPanel;
    public ImageView emojiIcon;
    public TextView chatTitleText;
    public PopupWindow popup;
    public TextView roomNumberText;
    public FrameLayout chatFrame;
    public PopupWindow popupChat;
    public Handler mainHandler;
    public CardView chatCard;
    public Handler gameHandler;
    public boolean hasNewMessage;
    public MultiTypeHolder coinAnimator;
    public MultiTypeHolder diceAnimator;
    public Integer pendingDiceIndex;
    public MultiTypeHolder timerAnimator;
    public MatchStartData pendingMatchStart;
    public MatchStartData lastMatchStart;
    public Button menuButton;
    public Button soundButton;
    public Button musicButton;
    public Button rulesButton;
    /**
     * Delay in ms before each queued TurnRunnable is posted on gameHandler, after a coin lands or
     * a coin returns to base.
     */
    public final int moveDelay;
    public final int shortDelay;
    public long timestamp;
    public int[] dice;
    /**
     * Indexed [playerIndex][coinIndex]. A coin sent back to base is placed in the matching slot
     * here, so both bounds are 0..3.
     */
    public final ArrayList frontViews;
    public final FrameLayout[][] frontViewss;
    public boolean canRoll;
    public int lastRoll;
    public int currentTurn;
    public String currentStatus;
    public String lastStatusText;
    public final int[] soundMap;
    public final ConstraintLayout[] lucknow;
    public final LinearLayout[][] relativeLayouts;
    public boolean autoPlay;
    public final RelativeLayout[] relativeLayout3;
    public int diceValue;
    public Integer currentTurnId;
    public String activeTurnTag;
    public int defaultPawnLayoutBottomMargin;
    public int playerImageBottomMargin;
    public int defaultRelativeLayoutBottomMargin;
    public int ringBottomMargin;
    public int ringHeight;
    public int ringWidth;
    public boolean refresh;
    public boolean stop2;
    public final PlayerProgressView[] progressBars;
    public final ImageView[] diceImages;
    public final ArrayList<Runnable> pendingCallbacks;
    public final String localUserId;
    public int sortJewel;
    public int fontNumber;
    public final LinearLayout[] linearLayouts;
    public final LinearLayout[] turnLayout;
    public final ArrayList playerImageLayouts;
    public final ArrayList<Player> players;
    public float volume;
    public int currentPlayerIndex;
    public int touchedPawnX;
    public int touchedPawnY;
    public int lifeTime;
    public final int[] diceFaces;
    public final int diceFaceCount;
    public boolean enable;
    public final ArrayList offerViews;
    public final ImageView[] turnIcons;
    public final int animationDuration;
    public final int cellOffset;
    public boolean isMessageVisible;
    public int offsetX;
    public int offsetY;
    public boolean isAnimating;
    public final ArrayList messages;
    public final ArrayList<ChatMsg> chatMessages;
    public final ArrayList<ChatMsg> chatMessagesA;
    public final ArrayList<ChatMsg> chatMessagesB;
    public final ArrayList<ChatMsg> chatMessagesC;
    public boolean isRoll;
    public final ArrayList chatHistory;
    public final ArrayList<UserData> chatUsers;
    public int currentIndex;
    public final ArrayList observers;
    public boolean chatOpened;
    public String latestUrl;
    public boolean exitRequested;

    public ActivityLudoBoard() {
        moveDelay = 400;
        shortDelay = 200;
        timestamp = 30000L;
        dice = new int[4];
        frontViews = new ArrayList<>();
        frontViewss = new FrameLayout[4][4];
        canRoll = true;
        lastRoll = 0;
        currentTurn = 0;
        currentStatus = "";
        lastStatusText = "";
        soundMap = new int[10];
        lucknow = new ConstraintLayout[4];
        // Each pair is cleared by clearEmptyCells against one fixed board square.
        relativeLayouts = new LinearLayout[4][2];
        autoPlay = false;
        relativeLayout3 = new RelativeLayout[4];
        diceValue = 0;
        // -99 means no dice index has been received yet. Handlers drop events whose diceIndex
        // differs from this value, so stale callbacks from an earlier turn do nothing.
        currentTurnId = -99;
        activeTurnTag = "";
        defaultPawnLayoutBottomMargin = 40;
        playerImageBottomMargin = 40;
        defaultRelativeLayoutBottomMargin = 40;
        ringBottomMargin = 40;
        ringHeight = 0;
        ringWidth = 0;
        refresh = false;
        stop2 = false;
        progressBars = new PlayerProgressView[4];
        diceImages = new ImageView[4];
        pendingCallbacks = new ArrayList<>();
        // Read once when the activity is built. Every "is it my turn" check compares activeTurnTag
        // with this id.
        localUserId = AppUtils.getInstance().getStringPref("userId");
        sortJewel = 0;
        fontNumber = 0;
        linearLayouts = new LinearLayout[4];
        turnLayout = new LinearLayout[4];
        playerImageLayouts = new ArrayList<>();
        players = new ArrayList<>();
        volume = 1.0F;
        currentPlayerIndex = 0;
        touchedPawnX = 0;
        touchedPawnY = 0;
        lifeTime = 0;
        diceFaces = new int[]{R.drawable.ludo_d1, R.drawable.ludo_d2,
                R.drawable.ludo_d3, R.drawable.ludo_d4, R.drawable.ludo_d5,
                R.drawable.ludo_d6};
        // Must match the length of diceFaces, which holds six faces.
        diceFaceCount = 6;
        enable = true;
        offerViews = new ArrayList<>();
        turnIcons = new ImageView[4];
        animationDuration = 200;
        cellOffset = 69;
        isMessageVisible = false;
        offsetX = 80;
        offsetY = 40;
        isAnimating = false;
        messages = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        chatMessages = new ArrayList<>();
        chatMessagesA = new ArrayList<>();
        chatMessagesB = new ArrayList<>();
        chatMessagesC = new ArrayList<>();
        isRoll = true;
        chatHistory = new ArrayList<>();
        chatUsers = new ArrayList<>();
        currentIndex = 0;
        observers = new ArrayList<>();
        chatOpened = false;
        latestUrl = "";
        exitRequested = false;
        new ConnectivityReceiver(5, this);
    }

    /**
     * Shows a chat or emoji bubble for another player and hides it 5 seconds later. It builds a
     * new Handler on the calling thread, so it must run on a thread with a Looper.
     */
    public static void showPlayerMessage(ActivityLudoBoard activity, String playerName, String msg) {
        activity.broadcastLayout.startAnimation(activity.animation);
        // Messages longer than 19 characters get a 15-character cap. A 25-character text shows
        // only its first 15. The filter stays on the view, so later messages are capped too.
        if (msg.length() > 19) {
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(15);
            activity.broadcastMsgText.setFilters(filterArray);
        }
        activity.playerNameText.setText(playerName);
        // A text equal to an emoji item's text shows that item's image instead. If emojiItems is
        // empty, neither view's visibility nor text is updated.
        for (int j = 0; j < activity.emojiItems.size(); j++) {
            if (msg.equals(activity.emojiItems.get(j).text)) {
                activity.broadcastMsgText.setVisibility(View.GONE);
                activity.emojiImage.setVisibility(View.VISIBLE);
                activity.emojiImage.setImageResource(activity.emojiItems.get(j).imageRes);
                break;
            } else {
                activity.emojiImage.setVisibility(View.GONE);
                activity.broadcastMsgText.setVisibility(View.VISIBLE);
                activity.broadcastMsgText.setText(msg);
            }
        }
        Handler handler = new Handler();
        handler.postDelayed(new BoardDialogTask(activity, 1), 5000);
    }

    public static void slideUp(View view) {
        try {
            view.post(new SlideRunnable(view, 1));
        } catch (Exception e) {
            // Ignored: the view may already be detached.
        }
    }

    /**
     * Each overlay layout is paired with one fixed square index (2, 10, 15, 23, 28, 36, 41, 49).
     * It is emptied and hidden once that square holds 4 or fewer children. board.squareSlots must
     * therefore have at least 50 entries, and those entries must be DirectionArrowView.
     */
    public final void clearEmptyCells() {
        LinearLayout[][] l = relativeLayouts;
        if (l[1][0].getChildCount() > 0 && ((DirectionArrowView) board.squareSlots.get(2)).getChildCount() <= 4) {
            l[1][0].removeAllViews();
            l[1][0].setVisibility(View.GONE);
        }

        if (l[1][1].getChildCount() > 0 && ((DirectionArrowView) board.squareSlots.get(10)).getChildCount() <= 4) {
            l[1][1].removeAllViews();
            l[1][1].setVisibility(View.GONE);

        }

        if (l[2][1].getChildCount() > 0 && ((DirectionArrowView) board.squareSlots.get(15)).getChildCount() <= 4) {
            l[2][1].removeAllViews();
            l[2][1].setVisibility(View.GONE);

        }

        if (l[2][0].getChildCount() > 0 && ((DirectionArrowView) board.squareSlots.get(23)).getChildCount() <= 4) {
            l[2][0].removeAllViews();
            l[2][0].setVisibility(View.GONE);

        }

        if (l[3][0].getChildCount() > 0 && ((DirectionArrowView) board.squareSlots.get(28)).getChildCount() <= 4) {
            l[3][0].removeAllViews();
            l[3][0].setVisibility(View.GONE);

        }

        if (l[3][1].getChildCount() > 0 && ((DirectionArrowView) board.squareSlots.get(36)).getChildCount() <= 4) {
            l[3][1].removeAllViews();
            l[3][1].setVisibility(View.GONE);

        }
        if (l[0][1].getChildCount() > 0 && ((DirectionArrowView) board.squareSlots.get(41)).getChildCount() <= 4) {
            l[0][1].removeAllViews();
            l[0][1].setVisibility(View.GONE);

        }

        if (l[0][0].getChildCount() > 0 && ((DirectionArrowView) board.squareSlots.get(49)).getChildCount() <= 4) {
            l[0][0].removeAllViews();
            l[0][0].setVisibility(View.GONE);

        }
    }

    public final void confirmExit() {
        LudoUtils.showExitDialog(this, "If you exit you will loose the game", new MatchExitListener(this), new MatchJoinListener(this, 2));
    }

    /**
     * step == 0 sends the coin back to its base slot and then schedules the next turn step. Any
     * other step moves the turn indicator over the target square. coinIndex must be 0..3; any
     * other value leaves coinView null, and bringToFront fails.
     */
    public final void moveCoinToCell(int playerIndex, int coinIndex, int step, boolean skipAnimation) {
        if (step == 0) {
            showSecondaryTurnIcon(playerIndex).setVisibility(View.GONE);
            bottomFrameB.setVisibility(View.GONE);
            int coinPos = players.get(currentPlayerIndex).getCoinPos();
            View coinView = null;
            // Position 0 means the coin is not on the track, so there is no square view to detach
            // it from.
            if (coinPos != 0) {
                // In a two-player game the second player sits on board seat 2.
                DirectionArrowView square = (DirectionArrowView) board.squareSlots.get(players.get(currentPlayerIndex)
                        .getMoveIndex(players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));
                if (square != null) {
                    square.removeView(coinIndex != 0
                            ? coinIndex != 1
                            ? coinIndex != 2 ? coinIndex != 3 ? null : players.get(playerIndex).getCoinDView(0, false)
                            : players.get(playerIndex).getCoinCView(0, false)
                            : players.get(playerIndex).getCoinBView(0, false)
                            : players.get(playerIndex).getCoinAView(0, false));
                    refreshSquare(square);
                }
            }
            FrameLayout layout = frontViewss[playerIndex][coinIndex];
            // Same seat mapping as above: in a two-player game, player 1 uses seat 2's row data.
            int seat = players.size() == 2 && playerIndex == 1 ? 2 : playerIndex;
            if (coinIndex != 0) {
                if (coinIndex != 1) {
                    if (coinIndex != 2) {
                        if (coinIndex == 3) {
                            coinView = players.get(playerIndex).getCoinDView(board.playerRowEnd[seat], true);
                        }
                    } else {
                        coinView = players.get(playerIndex).getCoinCView(board.playerRowEnd[seat], true);
                    }
                } else {
                    coinView = players.get(playerIndex).getCoinBView(board.playerRowEnd[seat], true);
                }
            } else {
                coinView = players.get(playerIndex).getCoinAView(board.playerRowEnd[seat], true);
            }
            coinView.bringToFront();
            layout.addView(coinView);
            ImageView img = (ImageView) coinView.findViewById(R.id.img_player);
            // -1 is MATCH_PARENT for both dimensions.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
            params.bottomMargin = playerImageBottomMargin;
            params.topMargin = 0;
            params.leftMargin = 0;
            params.rightMargin = 0;
            img.setLayoutParams(params);
            FrameLayout.LayoutParams relParams = new FrameLayout.LayoutParams(AppUtils.defaultSizeY, AppUtils.defaultSizeY);
            // 17 is Gravity.CENTER. 81 below is BOTTOM | CENTER_HORIZONTAL.
            relParams.gravity = 17;
            // The ring is drawn 10 px narrower and shorter than the stored ring size.
            FrameLayout.LayoutParams relParams2 = new FrameLayout.LayoutParams(ringWidth - 10, ringHeight - 10);
            relParams2.gravity = 81;
            relParams2.bottomMargin = ringBottomMargin;
            LinearLayout linearLayout5 = (LinearLayout) coinView.findViewById(R.id.img_ring);
            linearLayout5.setLayoutParams(relParams2);
            coinView.setLayoutParams(relParams);
            enable = true;
            int b = currentTurnId;
            boolean enableIt = activeTurnTag.equals(localUserId);
            // Mode 15 is used when the local user holds the turn, mode 16 otherwise. The runnable
            // is recorded in pendingCallbacks even when the activity is finishing; it is only
            // posted while the activity is still alive.
            if (enableIt) {
                TurnRunnable runnable = new TurnRunnable(this, b, 15);
                pendingCallbacks.add(runnable);
                if (!isFinishing()) {
                    gameHandler.postDelayed(runnable, moveDelay);
                }
            } else {
                TurnRunnable runnable2 = new TurnRunnable(this, b, 16);
                pendingCallbacks.add(runnable2);
                if (!isFinishing()) {
                    gameHandler.postDelayed(runnable2, moveDelay);
                }
            }
            return;
        }
        // Detaches any running coin animation before the indicator moves.
        MultiTypeHolder multi = coinAnimator;
        if (multi != null) {
            multi.detachView();
        }
        showSecondaryTurnIcon(playerIndex).setVisibility(View.VISIBLE);
        bottomFrameB.setVisibility(View.VISIBLE);
        DirectionArrowView sq = (DirectionArrowView) board.squareSlots.get(players.get(currentPlayerIndex)
                .getMoveIndex(players.size() != 2 || playerIndex != 1 ? playerIndex : 2, step));
        showSecondaryTurnIcon(playerIndex);
        // The indicator is centred on the square, shifted by offsetX/offsetY (80, 40). With
        // skipAnimation the icon is still made visible but keeps its position.
        if (!skipAnimation) {
            turnIndicatorLayout.animate()
                    .x(getViewBounds(sq).exactCenterX() - offsetX)
                    .y(getViewBounds(sq).exactCenterY() - offsetY)
                    .setDuration(30L).start();
        }
    }

    /**
     * The sender's position in chatUsers picks the list: 0 goes to A, 1 to B, 2 to C. An unknown
     * sender, or a position of 3 or more, adds nothing.
     */
    public final void addChatMessage(String chatMsg, String userId, String colorCode) {
        int index = 0;
        while (true) {
            if (index >= chatUsers.size()) {
                return;
            }
            if (chatUsers.get(index).getUserId().equals(userId)) {
                break;
            }
            index++;
        }

        switch (index) {
            case 0:
                chatMessagesA.add(new ChatMsg(chatMsg, colorCode, AppUtils.getInstance().getStringPref("userId")));
                chatAdapter.refresh();
                scrollChatToEnd();
                break;
            case 1:
                chatMessagesB.add(new ChatMsg(chatMsg, colorCode, AppUtils.getInstance().getStringPref("userId")));
                chatAdapter.refresh();
                scrollChatToEnd();
                break;
            case 2:
                chatMessagesC.add(new ChatMsg(chatMsg, colorCode, AppUtils.getInstance().getStringPref("userId")));
                chatAdapter.refresh();
                scrollChatToEnd();
                break;
        }
    }

    /**
     * Runs when a coin move ends. Ignored unless diceIndex is the current turn's index. Plays
     * soundMap[2], re-enables input, and queues mode 8 for a local turn or mode 9 for a remote
     * turn.
     */
    public final void playDiceSound(int diceIndex) {
        if (diceIndex != currentTurnId.intValue()) return;

        updateCoinView(true);

        soundPool.play(soundMap[2], volume, volume, 1, 0, 1f);
        enable = true;

        if (localUserId.equals(activeTurnTag)) {
            TurnRunnable turnRunnables1 = new TurnRunnable(this, diceIndex, 8);
            pendingCallbacks.add(turnRunnables1);
            if (!isFinishing())
                gameHandler.postDelayed(turnRunnables1, moveDelay);

        } else {
            TurnRunnable turnRunnables2 = new TurnRunnable(this, diceIndex, 9);
            pendingCallbacks.add(turnRunnables2);
            if (!isFinishing())
                gameHandler.postDelayed(turnRunnables2, moveDelay);

        }
    }

    /**
     * Rebuilds the arrow square before a player's home. Layer 0 is kept from the current
     * background, and layer 1 is swapped for the icon. The background must already be a
     * LayerDrawable.
     */
    public final void updateHomeArrow(Player player, int playerIndex) {
        Drawable[] drawables = new Drawable[2];
        int seat = players.size() == 2 && playerIndex == 1 ? 2 : playerIndex;
        DirectionArrowView arrowSquare = (DirectionArrowView) board.squareSlots.get(Player.arrow_before_home[seat]);
        drawables[0] = ((LayerDrawable) arrowSquare.getBackground()).getDrawable(0);
        LayerDrawable drawable;
        // Once every coin is on the safe route the arrow switches to the other icon set.
        if (player.isCoinASafeRoute() && player.isCoinBSafeRoute() && player.isCoinCSafeRoute()
                && player.isCoinDSafeRoute()) {
            drawables[1] = getResources().getDrawable(board.safeArrowIcons[seat]);
            drawable = new LayerDrawable(drawables);
            drawable.setLayerInset(1, 8, 8, 8, 8);
            int arrowCell = Player.arrow_before_home[seat];
            if (arrowCell != 13) {
                if (arrowCell != 26) {
                    if (arrowCell != 39) {
                        if (arrowCell == 52) {
                            drawable.setLayerInset(1, 0, 15, 17, 15);
                        }
                    } else {
                        drawable.setLayerInset(1, 15, 17, 15, 0);
                    }
                } else {
                    drawable.setLayerInset(1, 17, 15, 0, 15);
                }
            } else {
                drawable.setLayerInset(1, 15, 0, 15, 17);
            }
        } else {
            drawables[1] = getResources().getDrawable(board.arrowIcons[seat]);
            drawable = new LayerDrawable(drawables);
            drawable.setLayerInset(1, 8, 8, 8, 8);
            int arrowCell = Player.arrow_before_home[seat];
            if (arrowCell != 13) {
                if (arrowCell != 26) {
                    if (arrowCell != 39) {
                        if (arrowCell == 52) {
                            drawable.setLayerInset(1, 15, 17, 15, 0);
                        }
                    } else {
                        drawable.setLayerInset(1, 17, 15, 0, 15);
                    }
                } else {
                    drawable.setLayerInset(1, 15, 0, 15, 17);
                }
            } else {
                drawable.setLayerInset(1, 0, 15, 17, 15);
            }
        }
        ((DirectionArrowView) board.squareSlots.get(Player.arrow_before_home[seat])).setBackground(drawable);
    }

    /**
     * Queues a connect only when the chat socket is missing or disconnected. The listener is
     * attached straight away, without waiting for that connect to finish. A null socket on the
     * last lookup makes listen fail.
     */
    public final void connectChatSocket() {
        ChatSocket socket = (ChatSocket) SocketManager.get((Context) appHelper.context, currentStatus, lastStatusText).socket;
        if (socket != null ? !socket.connected : true) {
            ChatSocket chatSocket = (ChatSocket) SocketManager.get((Context) appHelper.context, currentStatus, lastStatusText).socket;
            if (chatSocket != null) {
                EventQueue.exec(new ConnectTask(chatSocket, 0));
            }
        }
        ChatMessageListener chatMessageListener = new ChatMessageListener(this, 1);
        ((ChatSocket) SocketManager.get((Context) appHelper.context, currentStatus, lastStatusText).socket)
                .listen("ppm_chat_server", new EmitterListener(chatMessageListener, 0));
    }

    /**
     * Handles a tap on coin `position` (0..3). Only the local player's turn gets past the turn
     * check. All coins of occupied seats are disabled first, so a second tap cannot start another
     * move. An empty userId marks an empty seat.
     */
    public final void onCoinSelected(int position, int diceIndex) {
        if (diceIndex != currentTurnId.intValue()) return;

        ArrayList<Player> existingCoins = players;
        existingCoins.get(currentPlayerIndex).setCurrentPlayerCoin(position);
        existingCoins.get(currentPlayerIndex).stopHighlights();

        if (activeTurnTag.equals(localUserId)) {
            for (int rows = 0; rows < existingCoins.size(); rows++) {
                if (!existingCoins.get(rows).getUserId().isEmpty()) {
                    existingCoins.get(rows).getCoinAView(0, false).setEnabled(false);
                    existingCoins.get(rows).getCoinBView(0, false).setEnabled(false);
                    existingCoins.get(rows).getCoinCView(0, false).setEnabled(false);
                    existingCoins.get(rows).getCoinDView(0, false).setEnabled(false);
                }
            }
            enable = false;
            // A coin at position 0 leaves base: last becomes 0 and the landing callback runs at
            // once. Otherwise the old position must be stored as last before updateCoinPos
            // overwrites it, because startCoinMove animates from it.
            if (existingCoins.get(currentPlayerIndex).getCoinPos() == 0) {
                existingCoins.get(currentPlayerIndex).updateCoinPos(diceValue, currentPlayerIndex);
                existingCoins.get(currentPlayerIndex).updateCoinLast(0);
                playDiceSound(diceIndex);
            } else {
                existingCoins.get(currentPlayerIndex).updateCoinLast(existingCoins.get(currentPlayerIndex).getCoinPos());
                existingCoins.get(currentPlayerIndex).updateCoinPos(diceValue, currentPlayerIndex);
                startCoinMove(diceIndex);
            }

            // Type 703 carries the coin as 1-based, so tapping coin 0 sends coin 1. Nothing is
            // sent while isAnimating is set.
            if (!isAnimating) {
                JSONObject socketData = new JSONObject();
                JSONObject data2 = new JSONObject();
                try {
                    socketData.put("type", 703);
                    data2.put("coin", position + 1);
                    data2.put("diceIndex", currentTurnId);
                    socketData.put("data", data2);
                    appHelper.sendMessage(socketData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same move sequence as onCoinSelected, without the tap checks or the server message. It uses
     * the current diceIndex.
     */
    public final void moveCurrentPlayerCoin()
    {

        enable = false;
        if (players.get(currentPlayerIndex).getCoinPos() == 0) {
            players
                    .get(currentPlayerIndex)
                    .updateCoinPos(diceValue, currentPlayerIndex);
            players.get(currentPlayerIndex).updateCoinLast(0);
            playDiceSound(currentTurnId);
        } else {
            players
                    .get(currentPlayerIndex)
                    .updateCoinLast(players.get(currentPlayerIndex).getCoinPos());
            players
                    .get(currentPlayerIndex)
                    .updateCoinPos(diceValue, currentPlayerIndex);
            startCoinMove(currentTurnId);
        }
    }

    /**
     * Applies the buffered match-start data. If none has arrived yet, it retries through a task
     * posted 30 ms later.
     */
    public final void applyMatchStart()
    {
        if (pendingMatchStart != null) {
            diceValue = pendingMatchStart.getData().getDiceNo();
            if (currentTurnId.intValue() != -99) {
                currentTurnId = pendingMatchStart.getData().getDiceIndex();
            } else {
                currentTurnId = pendingMatchStart.getData().getDiceIndex();
            }
            if (activeTurnTag.isEmpty()) {
                pendingMatchStart.getData().getTurn();
            }
            activeTurnTag = pendingMatchStart.getData().getTurn();
            canRoll = true;
            // All coins start disabled. The turn flow decides later which coins become tappable.
            for (int i = 0; i < players.size(); i++) {
                if (!players.get(i).getUserId().isEmpty()) {
                    players.get(i).getCoinAView(0, false).setEnabled(false);
                    players.get(i).getCoinBView(0, false).setEnabled(false);
                    players.get(i).getCoinCView(0, false).setEnabled(false);
                    players.get(i).getCoinDView(0, false).setEnabled(false);
                }
            }
            if (activeTurnTag.equals(localUserId)) {
                autoPlay = true;
            } else {
                autoPlay = false;
            }
            // lastRoll is used as a SoundPool stream id, so the previous roll sound is cut off
            // before the new turn starts.
            soundPool.stop(lastRoll);
            // Turn fields must be set before startTurn and applyMatchData read them. The turn
            // timer runs for timestamp ms, 30000 by default.
            startTurn(timestamp, true, false);
            applyMatchData(pendingMatchStart);
            return;
        }
        new Handler().postDelayed(new BoardDialogTask(this, 3), 30);
    }

}
