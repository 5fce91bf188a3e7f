package com.w2p.ludo.ludo.game;

import anim.SlideRunnable;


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

import android.view.Gravity;
import android.graphics.Rect;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import com.w2p.ludo.ApiInterface;
import app.ludo.callbacks.OtpResponseCallback;
import app.ludo.util.ApiClientFactory;
import app.ludo.board.BoardClickListener;
import app.ludo.board.CoinAClickListener;
import app.ludo.board.CoinBClickListener;
import app.ludo.board.CoinCClickListener;
import app.ludo.board.CoinDClickListener;
import images.ImageLoader;
import images.ImageRequest;
import android.widget.Toast;
import java.util.Iterator;
import android.view.ViewParent;
import com.w2p.ludo.ludo.LudoModel.ChatData;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.RotateDrawable;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import androidx.appcompat.widget.b3_2;
import androidx.recyclerview.widget.GridLayoutManager;
import com.w2p.ludo.ludo.model.LudoPot;
import listeners.LayoutListener;
import listeners.PopupDismissListener;
import java.lang.reflect.Array;
import chat.UserListAdapter;
import app.ludo.board.BoardListenerAdapter;
import app.ludo.board.BoardPath;
import app.ludo.board.BoardPiece;
import app.ludo.board.ChatButtonClickListener;
import app.ludo.board.SettingsCheckListener;
import adapter.ItemAdapter;
import resourcecompat.DrawableLoader;
import animator.AnimationHandle;
import app.ludo.board.DiceAnimationTask;
import app.ludo.board.TurnTimer;
import effects.AnimationBuilder;
import effects.AnimationType;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Game board screen for one Ludo match. It holds the views, per-seat state and turn bookkeeping,
 * and reacts to dice, coin and chat events. Arrays sized 4 are indexed by board seat, not by
 * position in players.
 * <p>
 * Board screen activity; it receives board, player and game-state events and draws per-player
 * coin-count badges next to the direction arrows.
 * <p>
 * Activity that lays out the Ludo board, the four seat panels and the per-player name views, and
 * animates the turn pointers. The per-seat arrays are indexed by the match entry index i, not by
 * the seat the view ends up in.
 * <p>
 * Board screen that also receives board, back-press and ad callbacks; the public fields below hold
 * layout state shared with the board.
 * <p>
 * Game screen for one Ludo match. onCreate reads the match from the launching intent, builds the
 * chat and settings popups, loads the sounds, orders the four colours around the local player and
 * fills the LudoBoard grid cell by cell. The static instance points at the most recently created
 * screen until that screen is destroyed.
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
    /**
     * Holds the TurnTimer of the current turn. startTurn cancels the previous one before creating
     * the next and onDestroy cancels it, so this field never keeps two turn countdowns running.
     */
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
    /**
     * Built in onCreate with ten clips whose ids sit in soundIds. Every play call in this class
     * passes the volume field for both channels, so while onPause has set volume to 0 new sounds
     * are silent; streams already playing are not stopped by that.
     */
    public SoundPool soundPool;
    /**
     * One adapter over the group list and the three per-user lists (chatMessages, chatMessagesA, B
     * and C). setCurrentPlayer writes turnIndex into its currentIndex before refreshing, and the
     * send and file methods refresh it after adding a line.
     */
    public ChatAdapter chatAdapter;
    public ChatBaseBinding chatBinding;
    public SettingsMenuBinding settingsBinding;
    public Dialog dialog;
    public ImageView redHomeImage;
    public ImageView greenHomeImage;
    public ImageView yellowHomeImage;
    public ImageView blueHomeImage;
    /**
     * The LudoBoard grid view. onCreate fills its cells, palettes and squareSlots; every coin
     * placement finds its target through board.squareSlots by path index, so those entries must
     * exist before any move method runs.
     */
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
    /**
     * Carries the TurnRunnables posted by moveCoinToCell's return-home path, playDiceSound and
     * postFrame. Each of those is stored in pendingCallbacks before posting, which is what lets
     * onDestroy remove them by reference; a new post here needs the same step to be removed on
     * destroy.
     */
    public Handler gameHandler;
    public boolean hasNewMessage;
    /**
     * moveCoinToCell calls detachView on this handle, when set, before it moves the turn indicator
     * for a non-zero step.
     */
    public AnimationHandle coinAnimator;
    public AnimationHandle diceAnimator;
    public Integer pendingDiceIndex;
    public AnimationHandle timerAnimator;
    /**
     * Match data that applyMatchStart applies. It is read there but not cleared, so a further call
     * re-applies the same data; while it is null applyMatchStart only schedules BoardDialogTask
     * code 3.
     */
    public MatchStartData pendingMatchStart;
    public MatchStartData lastMatchStart;
    public Button menuButton;
    public Button soundButton;
    public Button musicButton;
    public Button rulesButton;
    /**
     * Delay in ms (400) between a coin landing or returning home and the follow-up TurnRunnable,
     * used by moveCoinToCell and playDiceSound.
     */
    public final int moveDelay;
    public final int shortDelay;
    /**
     * Full turn length in ms. It starts at 30000, onCreate replaces it with the server turn time
     * times 1000 when that is non-zero, applyMatchStart passes it to startTurn as the whole turn,
     * and startTurn divides the time left by it for the progress percentage.
     */
    public long timestamp;
    public int[] dice;
    /**
     * Indexed [playerIndex][coinIndex]. A coin sent back to base is placed in the matching slot
     * here, so both bounds are 0..3.
     * <p>
     * Filled and re-used by arrangeBoardCells; it is cleared on every call.
     */
    public final ArrayList<View> frontViews;
    /**
     * Same array object as boardCells. setupBoardLayout fills row i with the four imgPlayer frames
     * of entry i's panel only when that entry has a user id, so rows of empty entries stay null.
     */
    public final FrameLayout[][] frontViewss;
    public boolean canRoll;
    /**
     * Sound stream id handed to soundPool.stop by applyMatchStart and playDiceRoll; playDiceRoll
     * skips the stop while it holds the constructor's 0.
     */
    public int lastRoll;
    public int currentTurn;
    /**
     * The "Joined" extra of the launching intent. Every outgoing chat, leave and user payload
     * carries it as joinedId, and together with lastStatusText it selects the chat socket in
     * connectChatSocket and the chat sends.
     */
    public String currentStatus;
    /**
     * The "token" extra of the launching intent, passed with currentStatus to SocketManager.get
     * and gameSocket.sendChat.
     */
    public String lastStatusText;
    /**
     * Same array as soundIds, filled in onCreate: 0 dice roll, 1 and 2 jump, 3 small win, 4 game
     * start, 5 and 6 cut, 7 win, 8 timer, 9 change player. playDiceRoll plays entry 0 and
     * playDiceSound entry 2.
     */
    public final int[] soundMap;
    /**
     * Same array as containers: the ConstraintLayout of each seat's panel, set in
     * setupBoardLayout. buildHomeRows adds its spacer rows and count badges into these, so it
     * needs them filled first.
     */
    public final ConstraintLayout[] lucknow;
    /**
     * Same array as cellGrid: the count badge for each [seat][column]. buildHomeRows("x") fills
     * column 0 and any other orientation fills column 1, so both calls are needed before
     * clearEmptyCells or showMovesOnArrow reach all eight badges.
     */
    public final LinearLayout[][] relativeLayouts;
    /**
     * Set in applyMatchStart: true exactly when the new turn belongs to the local user.
     */
    public boolean autoPlay;
    /**
     * Same array as playerLayouts and playerPanels: the lnr_player container of each entry's
     * panel. declareWinner and updatePlayerLives add their full-size overlay images here.
     */
    public final RelativeLayout[] relativeLayout3;
    /**
     * Sent as customNo in the 801 message by sendDiceResult and set to null right after. It starts
     * at 0, so the first message carries 0.
     */
    public Integer diceValue;
    /**
     * Id of the turn being played, copied from the match data. The turn-bound methods return at
     * once when the id they were given differs, so delayed callbacks from an earlier turn do
     * nothing. It starts at -99, before any turn id has arrived.
     */
    public Integer currentTurnId;
    /**
     * User id of the turn owner. Comparing it with localUserId decides whether dice and coin taps
     * are enabled, which TurnRunnable code follows a move, and whether coin highlights are shown.
     */
    public String activeTurnTag;
    public int defaultPawnLayoutBottomMargin;
    public int playerImageBottomMargin;
    public int defaultRelativeLayoutBottomMargin;
    public int ringBottomMargin;
    /**
     * Set to the first board cell's height in setupBoardLayout (ringWidth to its width); every
     * coin ring is laid out at ringWidth - 10 by ringHeight - 10.
     */
    public int ringHeight;
    public int ringWidth;
    public boolean refresh;
    public boolean stop2;
    /**
     * One PlayerProgressView per entry index, created in setupBoardLayout only for entries with a
     * user id; the other slots stay null, and startTurn's reset loop skips them.
     */
    public final PlayerProgressView[] progressBars;
    /**
     * Same array as diceViews: each real entry's dice image from its name view; slots of empty
     * entries stay null, which disableAllButtons skips.
     */
    public final ImageView[] diceImages;
    /**
     * Every TurnRunnable posted on gameHandler is added here first; onDestroy walks the list to
     * remove each one from the handler.
     */
    public final ArrayList<Runnable> pendingCallbacks;
    /**
     * Read from the "userId" preference when the activity object is constructed, before onCreate
     * runs; every comparison with activeTurnTag uses this value.
     */
    public final String localUserId;
    public int sortJewel;
    public int fontNumber;
    public final LinearLayout[] linearLayouts;
    public final LinearLayout[] turnLayout;
    /**
     * The four panel holders img_player1 to img_player4 in that order, added in onCreate;
     * setupBoardLayout sizes all four and fills any left empty with a blank panel.
     */
    public final ArrayList<LinearLayout> playerImageLayouts;
    /**
     * One Player per match entry in entry order, built by setupBoardLayout; entries without a user
     * id get a placeholder Player with empty strings, which the coin loops skip by testing
     * getUserId().isEmpty().
     */
    public final ArrayList<Player> players;
    /**
     * 1.0 normally and 0 after onPause; onResume restores 1 only when paused is false.
     */
    public float volume;
    /**
     * Entry index of the turn owner; startTurn sets it from activeTurnTag and every coin method
     * reaches the moving Player through it.
     */
    public int currentPlayerIndex;
    public int touchedPawnX;
    public int touchedPawnY;
    public int lifeTime;
    /**
     * Same array as diceDrawableIds: face n sits at index n - 1, so showDiceFaces subtracts one
     * and setupBoardLayout shows a six with index 5.
     */
    public final int[] diceFaces;
    /**
     * The face highlightMovableCoins treats as a six, the only roll with which a coin at position
     * 0 is offered.
     */
    public final int diceFaceCount;
    /**
     * Cleared by onCoinSelected and moveCurrentPlayerCoin when a coin starts moving; set again by
     * playDiceSound and by moveCoinToCell's return-home path.
     */
    public boolean enable;
    public final ArrayList offerViews;
    public final ImageView[] turnIcons;
    /**
     * Duration in ms of the slide of pawnLayoutA and boardLayout2 at the end of setupBoardLayout.
     */
    public final int animationDuration;
    public final int cellOffset;
    public boolean isMessageVisible;
    /**
     * Pixels subtracted from a square's point when placing the indicator layouts; setupBoardLayout
     * replaces the 80 and 40 set here with 75 percent of the cell height.
     */
    public int offsetX;
    public int offsetY;
    /**
     * While true, highlightMovableCoins returns false without touching coins and onCoinSelected
     * does not send its 703 message; startTurn clears it.
     */
    public boolean isAnimating;
    public final ArrayList messages;
    /**
     * Lines sent to everyone by sendChatMessage, shown through chatAdapter.
     */
    public final ArrayList<ChatMsg> chatMessages;
    /**
     * This list and the next two hold the lines addChatMessage files under chatUsers positions 0,
     * 1 and 2.
     */
    public final ArrayList<ChatMsg> chatMessagesA;
    public final ArrayList<ChatMsg> chatMessagesB;
    public final ArrayList<ChatMsg> chatMessagesC;
    public boolean isRoll;
    public final ArrayList chatHistory;
    /**
     * Other users of the match, built in onCreate. A user's position here decides which of
     * chatMessagesA, B and C holds their private lines and the turnIndex setCurrentPlayer
     * computes.
     */
    public final ArrayList<UserData> chatUsers;
    public int currentIndex;
    public final ArrayList observers;
    public boolean chatOpened;
    public String latestUrl;
    public boolean exitRequested;
    /** The prize card (lnr_price_distr) is open. */
    public boolean diceCardShown;
    /** The player muted the chat in the settings menu: incoming lines no longer pop up on the board. */
    public boolean isChatEnabledFlag;
    /** A turn message (601) or the rejoin state (1001) has arrived: the match is being played. */
    public boolean isMatchActive;
    /** An error or end-of-match dialog is up; the socket has been dropped. */
    public boolean isErrorShown;
    /** The pre-start countdown (502) has run out. */
    public boolean countdownFinished;

    /**
     * Only sets defaults; views, socket helper and match data are attached in onCreate, and pixel
     * sizes in setupBoardLayout once the board is measured.
     */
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
        relativeLayouts = new LinearLayout[4][2];
        autoPlay = false;
        relativeLayout3 = new RelativeLayout[4];
        diceValue = 0;
        // -99 marks that no turn id has arrived yet; applyMatchStart compares against it.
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
        // Values of the fields the other parts of this screen declare final.
        // Delay in ms before the end-of-turn message when a roll leaves nothing to move.
        maxPlayers = 1000;
        // Slot offset as a percentage of one cell (see setupBoardLayout).
        boardScalePercent = 75;
        // Dice spin in ms.
        animDuration = 600;
        ringCount = 4;
        boardSize = 15;
        fixedValue = 4;
        playerLayouts = relativeLayout3;
        chanceLayouts = new LinearLayout[4];
        comingDiceLayouts = new LinearLayout[4];
        highlightViews = new ImageView[4];
        containers = lucknow;
        diceViews = diceImages;
        playerPanels = relativeLayout3;
        playerOrder = new int[4];
        // The badge cells buildHomeRows fills are the ones clearEmptyCells empties.
        cellGrid = relativeLayouts;
        // Names the other parts use for arrays declared above: one array each.
        boardCells = frontViewss;
        soundIds = soundMap;
        diceDrawableIds = diceFaces;
        playerRings = new ArrayList<>();
        allUsers = new ArrayList<>();
        nameSlotLayouts = new ArrayList<>();
        pntViews = new ArrayList<>();
        chatItems = new ArrayList<>();
        chatBadgeItems = new ArrayList<>();
        chatMessagesD = new ArrayList<>();
        isLocalMode = true;
        new ConnectivityReceiver(5, this);
    }

    /**
     * Shows another player's chat line in the broadcast bubble, as an emoji picture when the text
     * equals an emoji item's text. BoardDialogTask code 1 is scheduled 5000 ms later on a new
     * Handler for every call, so back-to-back messages each schedule their own task.
     */
    public static void showPlayerMessage(ActivityLudoBoard activity, String playerName, String msg) {
        activity.broadcastLayout.startAnimation(activity.animation);
        // Texts over 19 characters get a 15-character length filter, which TextView applies on
        // setText. "You play like a pro" is exactly 19 and passes whole, while a 20-character line
        // shows only its first 15; the filter stays on the view for later, shorter messages.
        if (msg.length() > 19) {
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(15);
            activity.broadcastMsgText.setFilters(filterArray);
        }
        activity.playerNameText.setText(playerName);
        // A non-matching emoji item shows the text and hides the picture; the first match shows
        // its picture and breaks. With an empty emojiItems list neither view is updated, so the
        // previous content stays.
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

    /**
     * Posts SlideRunnable code 1 onto the view's queue so it runs after work already pending
     * there; any exception from the post is ignored.
     */
    public static void slideUp(View view) {
        try {
            view.post(new SlideRunnable(view, 1));
        } catch (Exception e) {
            // Ignored: the view may already be detached.
        }
    }

    /**
     * Removes the count badges of arrow cells that are no longer crowded. The eight checks pair
     * path index 2 with badge [1][0], 10 with [1][1], 15 with [2][1], 23 with [2][0], 28 with
     * [3][0], 36 with [3][1], 41 with [0][1] and 49 with [0][0], the same pairing showMovesOnArrow
     * fills.
     */
    public final void clearEmptyCells() {
        LinearLayout[][] l = relativeLayouts;
        // A badge is emptied and hidden only when it holds views and its arrow has four or fewer
        // coin views; the arrangers call showMovesOnArrow only above four, so a badge fills above
        // four coins and empties at four or fewer.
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

    /**
     * LudoUtils builds the exit dialog with the warning text; MatchExitListener and
     * MatchJoinListener code 2 handle its two choices.
     */
    public final void confirmExit() {
        LudoUtils.showExitDialog(this, "If you exit you will loose the game", new MatchExitListener(this), new MatchJoinListener(this, 2));
    }

    /**
     * Either sends a coin back to its base slot (step 0) or, for any other step, moves the turn
     * indicator layout over the square that lies step moves along the path; in the second case the
     * coin view itself is not moved here.
     */
    public final void moveCoinToCell(int playerIndex, int coinIndex, int step, boolean skipAnimation) {
        // Step 0: the coin view leaves its path square, joins its base slot in the player's panel
        // with base-slot sizes, and a TurnRunnable follows after moveDelay.
        if (step == 0) {
            showSecondaryTurnIcon(playerIndex).setVisibility(View.GONE);
            bottomFrameB.setVisibility(View.GONE);
            // The square is looked up through the turn owner (currentPlayerIndex) while the coin
            // views come from playerIndex, so callers pass the turn owner here. A position of 0
            // means the coin is not on the path and nothing is removed.
            int coinPos = players.get(currentPlayerIndex).getCoinPos();
            View coinView = null;
            if (coinPos != 0) {
                // In a two-player game the second player sits on board seat 2.
                DirectionArrowView square = (DirectionArrowView) board.squareSlots.get(players.get(currentPlayerIndex)
                        .getMoveIndex(players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));
                if (square != null) {
                    // The nested choice maps coinIndex 0, 1, 2 and 3 to coin A, B, C and D of
                    // playerIndex.
                    square.removeView(coinIndex != 0
                            ? coinIndex != 1
                            ? coinIndex != 2 ? coinIndex != 3 ? null : players.get(playerIndex).getCoinDView(0, false)
                            : players.get(playerIndex).getCoinCView(0, false)
                            : players.get(playerIndex).getCoinBView(0, false)
                            : players.get(playerIndex).getCoinAView(0, false));
                    // Re-lays out the coins left on that square, which can also drop its count
                    // badge through clearEmptyCells.
                    arrangePlayers(square);
                }
            }
            // Base slot for this coin from the [entry][coin] array setupBoardLayout filled.
            FrameLayout layout = frontViewss[playerIndex][coinIndex];
            // Seat mapping used throughout: in a two-player match entry 1 sits on seat 2, the
            // opposite corner, so its palette, token and path are read at seat 2; every other case
            // uses the entry index as the seat.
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
            // coinView is only assigned for coinIndex 0 to 3; any other index leaves it null and
            // this call throws.
            coinView.bringToFront();
            layout.addView(coinView);
            ImageView img = (ImageView) coinView.findViewById(R.id.img_player);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
            params.bottomMargin = playerImageBottomMargin;
            params.topMargin = 0;
            params.leftMargin = 0;
            params.rightMargin = 0;
            img.setLayoutParams(params);
            // Base-slot sizes: the coin frame is AppUtils.defaultSizeY square and centred, the
            // token keeps playerImageBottomMargin below it, and the ring is 10 px smaller than a
            // board cell, raised by ringBottomMargin.
            FrameLayout.LayoutParams relParams = new FrameLayout.LayoutParams(AppUtils.defaultSizeY, AppUtils.defaultSizeY);
            relParams.gravity = 17;
            FrameLayout.LayoutParams relParams2 = new FrameLayout.LayoutParams(ringWidth - 10, ringHeight - 10);
            relParams2.gravity = 81;
            relParams2.bottomMargin = ringBottomMargin;
            LinearLayout linearLayout5 = (LinearLayout) coinView.findViewById(R.id.img_ring);
            linearLayout5.setLayoutParams(relParams2);
            coinView.setLayoutParams(relParams);
            enable = true;
            int b = currentTurnId;
            // Code 15 follows when the local user owns the turn and code 16 otherwise; both are
            // tracked in pendingCallbacks and neither is posted once the activity is finishing.
            boolean enableIt = activeTurnTag.equals(localUserId);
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
        // Non-zero step: the previous coin animation is detached, the secondary token and ring are
        // shown, and the indicator moves over the target square.
        AnimationHandle multi = coinAnimator;
        if (multi != null) {
            multi.detachView();
        }
        showSecondaryTurnIcon(playerIndex).setVisibility(View.VISIBLE);
        bottomFrameB.setVisibility(View.VISIBLE);
        // Target square for the given step; its seat uses the same two-player mapping, while the
        // Player whose path is read is the turn owner.
        DirectionArrowView sq = (DirectionArrowView) board.squareSlots.get(players.get(currentPlayerIndex)
                .getMoveIndex(players.size() != 2 || playerIndex != 1 ? playerIndex : 2, step));
        showSecondaryTurnIcon(playerIndex);
        // With skipAnimation the indicator stays where it is. Otherwise it moves in 30 ms to the
        // point getViewBounds gives minus offsetX and offsetY; a square at x 100, y 200, 40 px
        // wide and tall gives (110, 210), so with offsets of 30 the layout goes to (80, 180).
        if (!skipAnimation) {
            turnIndicatorLayout.animate()
                    .x(getViewBounds(sq).exactCenterX() - offsetX)
                    .y(getViewBounds(sq).exactCenterY() - offsetY)
                    .setDuration(30L).start();
        }
    }

    /**
     * Files a private line under the conversation of userId; the user's position in chatUsers
     * picks the list, and a user not in chatUsers returns without anything added.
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

        // Positions 0, 1 and 2 map to chatMessagesA, B and C; a user found at position 3 or later
        // stores nothing. Each stored ChatMsg carries the local user id from preferences as its
        // third value.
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
     * Finishes a move: lifts the current coin out of its old parent, re-adds it at its new path
     * position, plays the jump sound and after moveDelay posts TurnRunnable code 8 when the local
     * user owns the turn or 9 otherwise. Calls for an outdated turn id are ignored.
     */
    public final void playDiceSound(int diceIndex) {
        if (diceIndex != currentTurnId.intValue()) return;

        // With true, updateCoinView detaches the coin view from whatever parent holds it (base
        // slot or square) and then adds it to the square of its current position when that is
        // non-zero.
        updateCoinView(true);

        soundPool.play(soundMap[2], volume, volume, 1, 0, 1f);
        enable = true;

        // Either runnable is stored in pendingCallbacks before posting so onDestroy can remove it.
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
     * Redraws the arrow square in front of a player's home column: layer 0 keeps the square's
     * current first layer, and layer 1 is playerExit once all four coins have their safe-route
     * flag set, playerPath otherwise.
     */
    public final void updateHomeArrow(Player player, int playerIndex) {
        Drawable[] drawables = new Drawable[2];
        // Same two-player seat mapping; the arrow cell is Player.arrow_before_home of that seat.
        int seat = players.size() == 2 && playerIndex == 1 ? 2 : playerIndex;
        DirectionArrowView arrowSquare = (DirectionArrowView) board.squareSlots.get(Player.arrow_before_home[seat]);
        // The square's background must already be a LayerDrawable; onCreate gives one to cells 13,
        // 26, 39 and 52, and this method keeps it one, so repeated calls keep working.
        drawables[0] = ((LayerDrawable) arrowSquare.getBackground()).getDrawable(0);
        LayerDrawable drawable;
        // Once every coin is on the safe route the arrow switches to the other icon set.
        if (player.isCoinASafeRoute() && player.isCoinBSafeRoute() && player.isCoinCSafeRoute()
                && player.isCoinDSafeRoute()) {
            drawables[1] = getResources().getDrawable(board.playerExit[seat]);
            drawable = new LayerDrawable(drawables);
            drawable.setLayerInset(1, 8, 8, 8, 8);
            int arrowCell = Player.arrow_before_home[seat];
            // Cells 13, 26, 39 and 52 get one-sided insets; the all-safe pattern for a cell equals
            // the other branch's pattern for the next cell, so the all-safe inset of 13, (15, 0,
            // 15, 17), is the other branch's inset for 26. Any other cell keeps 8 px on every
            // side.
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
            drawables[1] = getResources().getDrawable(board.playerPath[seat]);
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
     * Makes sure the match's chat socket is connecting and subscribes to "ppm_chat_server". The
     * socket comes from SocketManager, keyed by gameSocket's context, currentStatus and
     * lastStatusText, and is fetched anew for each use.
     */
    public final void connectChatSocket() {
        ChatSocket socket = (ChatSocket) SocketManager.get((Context) gameSocket.context, currentStatus, lastStatusText).socket;
        // A null or disconnected socket leads to a ConnectTask on EventQueue, but only when a
        // socket object exists; the listener below is registered either way, without waiting for
        // the connection.
        if (socket != null ? !socket.connected : true) {
            ChatSocket chatSocket = (ChatSocket) SocketManager.get((Context) gameSocket.context, currentStatus, lastStatusText).socket;
            if (chatSocket != null) {
                EventQueue.exec(new ConnectTask(chatSocket, 0));
            }
        }
        // Incoming lines reach ChatMessageListener code 1 through an EmitterListener wrapper.
        ChatMessageListener chatMessageListener = new ChatMessageListener(this, 1);
        ((ChatSocket) SocketManager.get((Context) gameSocket.context, currentStatus, lastStatusText).socket)
                .listen("ppm_chat_server", new EmitterListener(chatMessageListener, 0));
    }

    /**
     * Handles a tap on one of the turn owner's coins, position 0 to 3 for coin A to D. The
     * selection and cleared highlights happen for anyone; only when the local user owns the turn
     * does it lock every coin, move the chosen one by diceNumber and tell the server.
     */
    public final void onCoinSelected(int position, int diceIndex) {
        if (diceIndex != currentTurnId.intValue()) return;

        ArrayList<Player> existingCoins = players;
        existingCoins.get(currentPlayerIndex).setCurrentPlayerCoin(position);
        existingCoins.get(currentPlayerIndex).stopHighlights();

        // Another player's turn stops here, after the selection and the cleared highlights.
        if (activeTurnTag.equals(localUserId)) {
            // All coin views of every real player are disabled so further taps are ignored while
            // this move plays out.
            for (int rows = 0; rows < existingCoins.size(); rows++) {
                if (!existingCoins.get(rows).getUserId().isEmpty()) {
                    existingCoins.get(rows).getCoinAView(0, false).setEnabled(false);
                    existingCoins.get(rows).getCoinBView(0, false).setEnabled(false);
                    existingCoins.get(rows).getCoinCView(0, false).setEnabled(false);
                    existingCoins.get(rows).getCoinDView(0, false).setEnabled(false);
                }
            }
            enable = false;
            // A coin at position 0 is placed straight on its new square through playDiceSound with
            // last position 0; a coin already on the path records its old position and goes
            // through startCoinMove, which sets up the step counters for the walk.
            if (existingCoins.get(currentPlayerIndex).getCoinPos() == 0) {
                existingCoins.get(currentPlayerIndex).updateCoinPos(diceNumber, currentPlayerIndex);
                existingCoins.get(currentPlayerIndex).updateCoinLast(0);
                playDiceSound(diceIndex);
            } else {
                existingCoins.get(currentPlayerIndex).updateCoinLast(existingCoins.get(currentPlayerIndex).getCoinPos());
                existingCoins.get(currentPlayerIndex).updateCoinPos(diceNumber, currentPlayerIndex);
                startCoinMove(diceIndex);
            }

            // The 703 message carries the 1-based coin number, so position 2 (coin C) is sent as
            // coin 3, with currentTurnId as diceIndex; it is skipped while isAnimating is set.
            if (!isAnimating) {
                JSONObject socketData = new JSONObject();
                JSONObject data2 = new JSONObject();
                try {
                    socketData.put("type", 703);
                    data2.put("coin", position + 1);
                    data2.put("diceIndex", currentTurnId);
                    socketData.put("data", data2);
                    gameSocket.sendMessage(socketData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Moves the turn owner's selected coin by diceNumber without checking whose turn it is and
     * without a server message: a coin at 0 is placed at once, any other coin walks through
     * startCoinMove, both under currentTurnId.
     */
    public final void moveCurrentPlayerCoin()
    {

        enable = false;
        if (players.get(currentPlayerIndex).getCoinPos() == 0) {
            players
                    .get(currentPlayerIndex)
                    .updateCoinPos(diceNumber, currentPlayerIndex);
            players.get(currentPlayerIndex).updateCoinLast(0);
            playDiceSound(currentTurnId);
        } else {
            players
                    .get(currentPlayerIndex)
                    .updateCoinLast(players.get(currentPlayerIndex).getCoinPos());
            players
                    .get(currentPlayerIndex)
                    .updateCoinPos(diceNumber, currentPlayerIndex);
            startCoinMove(currentTurnId);
        }
    }

    /**
     * Applies pendingMatchStart as a fresh turn: copies dice number, turn id and owner, locks
     * every coin, restarts the turn at full length and then places all coins with applyMatchData.
     * Without pending data it only schedules BoardDialogTask code 3 30 ms later.
     */
    public final void applyMatchStart()
    {
        if (pendingMatchStart != null) {
            diceNumber = pendingMatchStart.getData().getDiceNo();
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
            for (int i = 0; i < players.size(); i++) {
                if (!players.get(i).getUserId().isEmpty()) {
                    players.get(i).getCoinAView(0, false).setEnabled(false);
                    players.get(i).getCoinBView(0, false).setEnabled(false);
                    players.get(i).getCoinCView(0, false).setEnabled(false);
                    players.get(i).getCoinDView(0, false).setEnabled(false);
                }
            }
            // autoPlay mirrors whether the new turn belongs to the local user.
            if (activeTurnTag.equals(localUserId)) {
                autoPlay = true;
            } else {
                autoPlay = false;
            }
            // Stops the stream held in lastRoll before the new turn starts.
            soundPool.stop(lastRoll);
            // Full turn time, dice enabled for a local owner, and hasNext false, which resets
            // every progress bar to 0 and green.
            startTurn(timestamp, true, false);
            applyMatchData(pendingMatchStart);
            return;
        }
        new Handler().postDelayed(new BoardDialogTask(this, 3), 30);
    }

    /**
     * Static, so it is shared by every instance of this screen; applyMatchData sets it from the
     * match data. It changes how position 99 and overshooting coins are treated in
     * highlightMovableCoins, updateCoinView and applyMatchData.
     */
    public static boolean killRoute = false;
    public ImageView boardImage2;
    /**
     * Steps the walk started by startCoinMove has to cover: diceNumber at that time.
     */
    public int coinMoveTarget;
    public LinearLayout boardLayout2;
    public TextView countText;
    public CardView diceCard;
    public final int maxPlayers;
    /**
     * Per-entry coin counts on the arrow last passed to showMovesOnArrow beyond its safe-zone
     * check; the three arrangers count its non-zero slots to decide how many players share a
     * crowded cell.
     */
    public int[] activeFlags;
    public final RelativeLayout[] playerLayouts;
    /**
     * Value of the current roll, taken from the match data; every coin move adds it to a position.
     */
    public int diceNumber;
    public final LinearLayout[] chanceLayouts;
    /**
     * Index into allUsers of the chat recipient picked by setCurrentPlayer; 0 is the "All" entry
     * onCreate puts first.
     */
    public int currentUserIndex;

    /**
     * Decides what the current roll allows for the turn owner. When the tests below leave a single
     * choice it posts TurnRunnable code 0 to 3 (coin A to D on the path) or 4 to 7 (coin A to D
     * leaving 0 on a six) after 500 ms and returns true; otherwise it highlights every movable
     * coin for a local owner and returns whether any coin can move. It returns false at once while
     * isAnimating; canKill goes to the runnable unchanged.
     */
    public final boolean highlightMovableCoins(int canKill) {
        if (isAnimating) {
            return false;
        }
        boolean hasMovableCoin = false;

        // Coin A alone: A is on the path with room for the roll (or at 99 in kill-route mode), and
        // every other coin is at 0 without a six or, in kill-route mode, on the path but
        // overshooting. With A at 10, B, C and D at 0, a roll of 3 and 13 within the length of
        // Player.firstPlayerMoves, code 0 is posted.
        if ((((players.get(currentPlayerIndex).coinAPos > 0 && players.get(currentPlayerIndex).coinAPos + diceNumber <= Player.firstPlayerMoves.length) || (killRoute && players.get(currentPlayerIndex).coinAPos == 99))
                && (players.get(currentPlayerIndex).coinBPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinBPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinBPos != 99 && players.get(currentPlayerIndex).coinBPos > 0)
                && (players.get(currentPlayerIndex).coinCPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinCPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinCPos != 99 && players.get(currentPlayerIndex).coinCPos > 0)
                && (players.get(currentPlayerIndex).coinDPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinDPos != 99 && players.get(currentPlayerIndex).coinDPos > 0))) {
            new Handler().postDelayed(new TurnRunnable(this, canKill, 0), 500);
        } else if ((((players.get(currentPlayerIndex).coinBPos > 0 && players.get(currentPlayerIndex).coinBPos + diceNumber <= Player.firstPlayerMoves.length) || (killRoute && players.get(currentPlayerIndex).coinBPos == 99))
                && (players.get(currentPlayerIndex).coinAPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinAPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinAPos != 99 && players.get(currentPlayerIndex).coinAPos > 0)
                && (players.get(currentPlayerIndex).coinCPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinCPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinCPos != 99 && players.get(currentPlayerIndex).coinCPos > 0)
                && (players.get(currentPlayerIndex).coinDPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinDPos != 99 && players.get(currentPlayerIndex).coinDPos > 0))) {
            // Coin B alone, by the same test with A among the blocked coins; posts code 1.
            new Handler().postDelayed(new TurnRunnable(this, canKill, 1), 500);
        } else if ((((players.get(currentPlayerIndex).coinCPos > 0 && players.get(currentPlayerIndex).coinCPos + diceNumber <= Player.firstPlayerMoves.length) || (killRoute && players.get(currentPlayerIndex).coinCPos == 99))
                && (players.get(currentPlayerIndex).coinBPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinBPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinBPos != 99 && players.get(currentPlayerIndex).coinBPos > 0)
                && (players.get(currentPlayerIndex).coinAPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinAPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinAPos != 99 && players.get(currentPlayerIndex).coinAPos > 0)
                && (players.get(currentPlayerIndex).coinDPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinDPos != 99 && players.get(currentPlayerIndex).coinDPos > 0))) {
            // Coin C alone, same test; posts code 2.
            new Handler().postDelayed(new TurnRunnable(this, canKill, 2), 500);
        } else if ((((players.get(currentPlayerIndex).coinDPos > 0 && players.get(currentPlayerIndex).coinDPos + diceNumber <= Player.firstPlayerMoves.length) || (killRoute && players.get(currentPlayerIndex).coinDPos == 99))
                && (players.get(currentPlayerIndex).coinBPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinBPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinBPos != 99 && players.get(currentPlayerIndex).coinBPos > 0)
                && (players.get(currentPlayerIndex).coinCPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinCPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinCPos != 99 && players.get(currentPlayerIndex).coinCPos > 0)
                && (players.get(currentPlayerIndex).coinAPos == 0 && diceNumber != diceFaceCount || (players.get(currentPlayerIndex).coinAPos + diceNumber > Player.firstPlayerMoves.length && killRoute) && players.get(currentPlayerIndex).coinAPos != 99 && players.get(currentPlayerIndex).coinAPos > 0))) {
            // Coin D alone, same test; posts code 3.
            new Handler().postDelayed(new TurnRunnable(this, canKill, 3), 500);
        } else if (players.get(currentPlayerIndex).coinAPos == 0 && players.get(currentPlayerIndex).coinBPos == 0 && players.get(currentPlayerIndex).coinCPos == 0 && players.get(currentPlayerIndex).coinDPos == 0 && diceNumber != diceFaceCount) {
            // No coin on the board and no six rolled: nothing can move
            return false;
        } else {
            // On a six, codes 4 to 7 fire when one coin is at 0 and each other coin would
            // overshoot and is not at 99; A at 0 with B, C and D each fewer than six steps from
            // the end posts code 4.
            if (diceNumber == diceFaceCount) {
                if (players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinBPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinCPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinAPos == 0 && players.get(currentPlayerIndex).coinBPos != 99 && players.get(currentPlayerIndex).coinDPos != 99 && players.get(currentPlayerIndex).coinCPos != 99) {
                    new Handler().postDelayed(new TurnRunnable(this, canKill, 4), 500);
                } else if (players.get(currentPlayerIndex).coinAPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinCPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinBPos == 0 && players.get(currentPlayerIndex).coinAPos != 99 && players.get(currentPlayerIndex).coinCPos != 99 && players.get(currentPlayerIndex).coinDPos != 99) {
                    new Handler().postDelayed(new TurnRunnable(this, canKill, 5), 500);
                } else if (players.get(currentPlayerIndex).coinAPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinBPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinCPos == 0 && players.get(currentPlayerIndex).coinAPos != 99 && players.get(currentPlayerIndex).coinBPos != 99 && players.get(currentPlayerIndex).coinDPos != 99) {
                    new Handler().postDelayed(new TurnRunnable(this, canKill, 6), 500);
                } else if (players.get(currentPlayerIndex).coinAPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinBPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinCPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinDPos == 0 && players.get(currentPlayerIndex).coinAPos != 99 && players.get(currentPlayerIndex).coinBPos != 99 && players.get(currentPlayerIndex).coinCPos != 99) {
                    new Handler().postDelayed(new TurnRunnable(this, canKill, 7), 500);
                } else {

                    // No single choice: each coin that fits the roll, coins at 0 included since 0
                    // + 6 fits, or that sits at 99 is highlighted for a local owner. Highlight
                    // numbers are 1-based (1 is coin A) and the last value is the seat.
                    if (((players.get(currentPlayerIndex).coinAPos + diceNumber <= Player.firstPlayerMoves.length) || (players.get(currentPlayerIndex).coinAPos == 99))) {
                        // Make background glow
                        if (activeTurnTag.equals(localUserId)) {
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

                    // Coin D comes last: when it cannot move the method returns what A to C
                    // produced, otherwise D is highlighted and the method returns true.
                    if ((players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length) && (players.get(currentPlayerIndex).coinDPos != 99)) {
                        return hasMovableCoin;
                    }

                    // Make background glow
                    if (activeTurnTag.equals(localUserId)) {
                        players.get(currentPlayerIndex).startHighlight(4, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                    }

                }


            } else {

                // Not a six: coins at 0 cannot move, so only coins already on the path with room
                // for the roll, or at 99, are highlighted.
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

                // Reads as D at or below 0, or D overshooting and not at 99, because && binds
                // tighter than ||; either case means D cannot move.
                if (players.get(currentPlayerIndex).coinDPos <= 0 || players.get(currentPlayerIndex).coinDPos + diceNumber > Player.firstPlayerMoves.length && players.get(currentPlayerIndex).coinDPos != 99) {
                    return hasMovableCoin;
                }

                //Make background glow
                if (activeTurnTag.equals(localUserId)) {
                    players.get(currentPlayerIndex).startHighlight(4, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                }

            }
        }
        // Reached after posting one of the TurnRunnables or after highlighting coin D.
        return true;
    }

    /**
     * Syncs the board to a full match snapshot: upcoming dice faces, kill-route mode, each
     * player's timeout count and every coin's place, then a winner overlay where due.
     */
    public final void applyMatchData(MatchStartData roomData) {

        // An exception in one player's entry skips the rest of that entry silently; the other
        // players are still updated.
        try {
            // Needs comingDiceLayouts[0], which setupBoardLayout sets only when entry 0 has a user
            // id; if it is missing the outer catch skips the whole update.
            showDiceFaces(roomData.getData().getNextThree());
            showPrimaryTurnIcon().setVisibility(View.GONE);
            boardImage2.setVisibility(View.GONE);
            // Assigned before any coin is placed because the placement choice below and
            // updateHomeArrow depend on it.
            killRoute = roomData.getData().isKillRoute();


            for (int i = 0; i < players.size(); i++) {

                Player player = players.get(i);
                try {

                // Entries are matched by user id, so the order of users in the snapshot does not
                // matter; users with an empty id are skipped.
                for (UserData userData : roomData.getData().getUsers()) {
                    if (!userData.getUserId().isEmpty()) {
                        if (userData.getUserId().equals(player.userId)) {

                            // The timeout count drives the lives row and, at 3 or more, removes
                            // the player; see updatePlayerLives.
                            updatePlayerLives(i, userData.getTimeoutCnt());

                            for (int j = 0; j < userData.getPosition().size(); j++) {
                                // Server coin numbers 1 to 4 map to coins A to D (slots 0 to 3);
                                // any other number is ignored.
                                switch (userData.getPosition().get(j).getCoin()) {
                                    case 1:
                                        player.setCoinABegin(userData.getPosition().get(j).isBegin());
                                        player.setCoinASafeRoute(userData.getPosition().get(j).isSafeRoute());

                                        // Placement rule per coin: in kill-route mode, place 0
                                        // with the begin flag puts the coin at path position 99;
                                        // place 0 otherwise sends it to its base slot through
                                        // moveCoinToSlot; any other place puts it on that path
                                        // position. The coin's current position is passed along as
                                        // its last position.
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
                                        } else if (!killRoute && userData.getPosition().get(j).getPlace() == 0) {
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
                                        } else if (!killRoute && userData.getPosition().get(j).getPlace() == 0) {
                                            moveCoinToSlot(i, player.getCoinDPos(), userData.getPosition().get(j).getPlace(), 3);
                                        } else {
                                            moveCoinToCell(i, player.getCoinDPos(), userData.getPosition().get(j).getPlace(), 3);
                                        }
                                        break;
                                }
                            }
                            // In kill-route mode the arrow before home is redrawn after all
                            // reported coins' safe-route flags are updated.
                            if (killRoute) {
                                updateHomeArrow(player, i);
                            }
                        }
                    }
                }
                } catch (Exception ignored) {
                }
                // Runs for every entry, even when matching that entry's data threw, since the
                // inner catch ends just before it.
                declareWinner(i);

            }
        } catch (Exception e) {

        }
    }

    /**
     * Marks a winner once: the winner image goes over the panel and the lives row is hidden, and
     * the declared flag keeps later snapshots from stacking further overlays.
     */
    public final void declareWinner(int index) {
        if (players.get(index).isWinner()) {
            if (!players.get(index).getWinnerDeclared()) {
                ImageView imageView = new ImageView(this);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.drawable.ludo_winner_user);
                imageView.setBackgroundResource(R.color.colorTransparentDarkbg);
                imageView.setElevation(50);
                imageView.setPadding(50, 50, 50, 50);
                playerLayouts[index].addView(imageView);
                chanceLayouts[index].setVisibility(View.INVISIBLE);
                players.get(index).setWinnerDeclared(true);
            }
        }
    }

    public final int boardSize;

    /**
     * Same array as relativeLayouts; showMovesOnArrow writes its count badges into it.
     */
    public final LinearLayout[][] cellGrid;

    /**
     * Screen width in pixels from onCreate; with boardSlots (the height) it picks the 30 px or 40
     * px badge size.
     */
    public int currentSize;
    /**
     * Screen height in pixels from onCreate.
     */
    public int boardSlots;

    // Counts the coins of every player standing on this arrow's cell and shows one
    // numbered badge per player in the grid cell that belongs to the arrow.
    public final void showMovesOnArrow(final DirectionArrowView arrow) {
        boolean checkIfCanGo = false;
        ArrayList<Integer> playersOnArrow = new ArrayList<>();

        // Only arrows whose path index is among the turn owner's safeZones get badges; the list
        // comes from the turn owner's Player, not from the coins on the arrow.
        for (int safeZone : players.get(currentPlayerIndex).safeZones) {
            if (safeZone == arrow.getIndex()) {
                checkIfCanGo = true;
                break;
            }
        }


        // The early return leaves activeFlags as it was, so callers that read it next see the
        // counts of the last arrow that passed this check, or null before any has.
        if (!checkIfCanGo) return;

        // Reset per call: slot i counts the coins of entry i whose current path index equals this
        // arrow's index.
        activeFlags = new int[4];

        // Each of the four coins of every entry is mapped through getMoveIndex with that entry's
        // seat and compared; with four coins per entry a slot ranges 0 to 4.
        for (int currentPlayerPosition = 0; currentPlayerPosition < players.size(); currentPlayerPosition++) {
            if (currentPlayerPosition == 0) {
                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinAPos()) == arrow.getIndex())
                    activeFlags[0]++;

                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinBPos()) == arrow.getIndex())
                    activeFlags[0]++;

                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinCPos()) == arrow.getIndex())
                    activeFlags[0]++;

                if (players.get(currentPlayerPosition).getMoveIndex((players.size() == 2 && currentPlayerPosition == 1) ? 2 : currentPlayerPosition, players.get(currentPlayerPosition).getCoinDPos()) == arrow.getIndex())
                    activeFlags[0]++;
            } else if (currentPlayerPosition == 1) {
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

        // Collects the distinct player_id tags of the views on the arrow in the order they first
        // appear; this order sets the order of the badges.
        for (int i = 0; i < arrow.getChildCount(); i++) {
            View child = arrow.getChildAt(i);
            if (playersOnArrow.size() == 0) {
                playersOnArrow.add(((Integer) child.getTag(R.id.player_id)).intValue());
            } else {
                boolean canAdd = false;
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

        // Badges are 30 px when twice the width exceeds the height, else 40 px; a 1080 by 2340
        // screen gives 2160 against 2340 and so 40 px, while 1600 by 2560 gives 3200 and so 30 px.
        if (currentSize * 2 > boardSlots) {
            layoutParams = new LinearLayout.LayoutParams(30, 30);
        } else {
            layoutParams = new LinearLayout.LayoutParams(40, 40);
        }

        // Index 2 writes into badge [1][0]; the branches below repeat the same steps for 10, 15,
        // 23, 28, 36, 41 and 49 into the badges clearEmptyCells pairs with them. Any other arrow
        // index builds no badge.
        if (arrow.getIndex() == 2) {
            cellGrid[1][0].removeAllViews();

            // One TextView per entry with at least one coin here, showing its count on that seat's
            // round token background and tagged with the entry index.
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

                    cellGrid[1][0].addView(textView);
                }
            }

            // buckets[j] is entry j's badge, or an empty View when entry j has no count, so
            // buckets has players.size() items and lets the badges be re-added in arrow order.
            ArrayList<View> buckets = new ArrayList<>();

            for (int j = 0; j < players.size(); j++) {
                View view = null;
                boolean found = false;
                for (int i = 0; i < cellGrid[1][0].getChildCount(); i++) {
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

            // The badge is rebuilt in playersOnArrow order; a player tagged on the arrow but
            // counted 0 gets the empty placeholder View.
            cellGrid[1][0].removeAllViews();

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


            // buckets has one item per player, so the badge is shown whenever the match has any
            // player.
            if (buckets.size() > 0)
                cellGrid[1][0].setVisibility(View.VISIBLE);
        } else if (arrow.getIndex() == 10) {
            // Index 10: same rebuild into badge [1][1].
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
            // Index 15: same rebuild into badge [2][1].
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
            // Index 23: same rebuild into badge [2][0].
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
            // Index 28: same rebuild into badge [3][0].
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
            // Index 36: same rebuild into badge [3][1].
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
            // Index 41: same rebuild into badge [0][1].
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
            // Index 49: same rebuild into badge [0][0].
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

    public ImageView networkIcon;
    public ImageView leftBorderA;
    public ImageView boardImage;
    public ImageView extraTurnIcon;
    public long timeStamp;
    /**
     * Same array as frontViewss: [entry][coin] base-slot frames, read by moveCoinToSlot.
     */
    public final FrameLayout[][] boardCells;
    public boolean isDiceRolled;
    public int diceSound;
    public int winSound;
    public final ConstraintLayout[] containers;
    /**
     * Token bottom margin in base slots: half the cell height plus 13 px, so 43 px for a 60 px
     * cell; set by setupBoardLayout.
     */
    public int coinMarginBottom;
    /**
     * Ring bottom margin in base slots: a quarter of the cell height plus 15 px.
     */
    public int coinBottomMargin;
    public final ImageView[] diceViews;
    public final ArrayList playerRings;
    /**
     * Chooses postFrame's delay and runnable code.
     */
    public boolean useFastDelay;
    /**
     * True sends quick chat and emoji to everyone; false sends them privately to
     * allUsers[currentUserIndex]. setCurrentPlayer sets it.
     */
    public boolean isLocalMode;
    /**
     * Chat recipient choices: "All" at index 0, then every match entry except the local user;
     * filled only in onCreate's multi-user branch, otherwise it stays empty.
     */
    public final ArrayList<UserData> allUsers;
    /**
     * Position of the chosen chat recipient: 0 for everyone, otherwise its chatUsers position plus
     * 1; handed to chatAdapter.currentIndex.
     */
    public int turnIndex;

    /**
     * Posts the next TurnRunnable on gameHandler, tracked for onDestroy: code 17 after 1000 ms
     * when useFastDelay is set, code 18 after 30 ms otherwise. The argument becomes the runnable's
     * first value; it does not set the delay.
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

    /**
     * Puts a coin into its base slot: newTileIndex is the entry, lastIndex the coin's previous
     * position, userIndex the new position from the server and coinSlot the coin 0 to 3. The
     * player's current-coin view moves from its old frame into boardCells[entry][coin]; players
     * marked as left are skipped.
     */
    public final void moveCoinToSlot(int newTileIndex, int lastIndex,int userIndex, int coinSlot) {
        if (((Player)players.get(newTileIndex)).getLeft()) {
            return;
        }
        try {
            ((Player) players.get(newTileIndex)).setCurrentPlayerCoin(coinSlot);
            ((Player) players.get(newTileIndex)).updateCoinPosFromServer(userIndex);
            ((Player) players.get(newTileIndex)).updateCoinLast(lastIndex);
            // The old frame is re-laid out with arrangeBoardCells after the coin leaves, so the
            // coins still there spread out again.
            FrameLayout oldplayer = (FrameLayout) ((Player) players.get(newTileIndex)).getView().getParent();
            if (oldplayer != null) {
                oldplayer.removeView(((Player) players.get(newTileIndex)).getView());
                arrangeBoardCells(oldplayer);
            }
            // Base-slot frames exist only for entries with a user id; for the others this is null
            // and the catch below ends the call.
            ViewGroup targetSection =  boardCells[newTileIndex][coinSlot];
            View sourceView=((Player) players.get(newTileIndex)).getView();
            sourceView.bringToFront();
            targetSection.addView(sourceView);
            ImageView imageView = sourceView.findViewById(R.id.img_player);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            // Same base-slot geometry that setupBoardLayout gives the coins at the start.
            layoutParams.bottomMargin =coinMarginBottom;
            imageView.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(AppUtils.defaultSizeY, AppUtils.defaultSizeY);
            layoutParams2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;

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
        // The six rows of one seat are held here only while that seat is built, so each row can
        // chain to the previous one and the badge can anchor to one of them.
        LinearLayout[] rows = new LinearLayout[6];
        for (int i = 0; i < containers.length; i++) {
            for (int j = 0; j < 6; j++) {
                LinearLayout row = new LinearLayout(this);
                row.setId(View.generateViewId());
                ConstraintLayout.LayoutParams params;
                if (i == 0) {
                    if (orientation.equals("x")) {
                        // Row length comes from board.cells[0][0], so this must run after the
                        // board is measured; before that every row is 0 px long.
                        params = new ConstraintLayout.LayoutParams(board.cells[0][0].getHeight(), 10);
                        params.topToTop = 0;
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
                    params = null;
                }
                // params is null only for a container index above 3, which the four-slot
                // containers array never reaches.
                row.setLayoutParams(params);
                rows[j] = row;
                containers[i].addView(row);
            }
            // One hidden badge per seat and orientation: with "x" it sits under or over a
            // horizontal row and lays its counts out side by side, otherwise it sits beside a
            // vertical row and stacks them. Calling again with the same orientation adds new rows
            // and replaces the stored badge.
            LinearLayout badge = new LinearLayout(this);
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
                    // Seat 0 anchors below row 2 for "x" and left of row 4 otherwise; seat 1 above
                    // row 1 or left of row 2; seat 2 above row 3 or right of row 1; seat 3 below
                    // row 4 or right of row 3.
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

    /**
     * Disables every dice view that exists; startTurn then re-enables only the owner's dice, and
     * only when that owner is the local user.
     */
    public final void disableAllButtons(){
        ImageView[] arr$ = diceViews;
        int len$ = arr$.length;
        for (int i = 0; i < len$; i++) {
            View resend = arr$[i];
            if (resend != null) {
                resend.setEnabled(false);
            }
        }
    }

    /**
     * Requests the wallet with the stored token and user id; OtpResponseCallback code 2 handles
     * the reply.
     */
    public final void fetchWallet(){
        ApiInterface apiService = ApiClientFactory.getApiService();
        AppUtils.getInstance().getClass();
        String token = AppUtils.getStringPref("token");
        AppUtils.getInstance().getClass();
        apiService.getWallet(token, AppUtils.getStringPref("userId")).enqueue(new OtpResponseCallback(this, 2));
    }

    /**
     * Puts the turn owner's token image on leftBorderA, stops its animation and raises it above
     * its siblings; callers set its visibility. Uses the two-player seat mapping.
     */
    public final ImageView showPrimaryTurnIcon() {
        leftBorderA.clearAnimation();
        int indexL = (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex;
        leftBorderA.setImageResource(board.playerRowEnd[indexL]);
        leftBorderA.bringToFront();
        return leftBorderA;
    }

    /**
     * Same as above for boardImage, but for the given entry instead of the turn owner.
     */
    public final ImageView showSecondaryTurnIcon(int index) {
        boardImage.clearAnimation();
        boardImage.bringToFront();
        int indexR = (players.size() == 2 && index == 1) ? 2 : index;
        boardImage.setImageResource(board.playerRowEnd[indexR]);
        return boardImage;
    }

    /**
     * Gives extraTurnIcon the pawn shadow of the owner's seat and stops its animation; unlike the
     * other two it is not raised.
     */
    public final ImageView showExtraTurnIcon() {
        extraTurnIcon.clearAnimation();
        int indexR = (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex;
        extraTurnIcon.setImageResource(board.safeSquares[indexR]);
        return extraTurnIcon;
    }

    /**
     * Shows the Wi-Fi, mobile or no-network icon from the active network; a connected network of
     * any other type leaves the current icon unchanged.
     */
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
    /**
     * Returns a Rect from the view's position to half its size, so exactCenterX is x + width / 4
     * and exactCenterY is y + height / 4; for x 100 and width 40 that is 110. Position is the
     * view's own, relative to its parent.
     */
    public final Rect getViewBounds(View targetView) {
        return new Rect((int)targetView.getX(), (int)targetView.getY(),(int)targetView.getX() + targetView.getWidth()/2,(int) targetView.getY() + targetView.getHeight()/2);
    }

    /**
     * Selects the chat recipient: id indexes allUsers, 0 meaning everyone. For another id
     * turnIndex becomes that user's chatUsers position plus 1, matched by user id, and keeps its
     * old value when none matches. With allUsers [All, B, C] and chatUsers [B, C], id 2 gives
     * turnIndex 2, the position addChatMessage files into chatMessagesB.
     */
    @Override
    public final void setCurrentPlayer(int id, boolean islocalMode){
        currentUserIndex=id;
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

    public final int[] diceDrawableIds;
    /**
     * Upcoming-dice row of each real entry's name view, left or right side by seat; showDiceFaces
     * reads only slot 0.
     */
    public final LinearLayout[] comingDiceLayouts;
    /**
     * Pulsing frame of each entry's panel, set for every entry in setupBoardLayout; startTurn
     * shows only the owner's.
     */
    public final ImageView[] highlightViews;
    /**
     * Holders rl_player1 to rl_player4 that receive the name views.
     */
    public final ArrayList<LinearLayout> nameSlotLayouts;
    public final int boardScalePercent;
    /**
     * Bottom margin of a lone token in a cell: half the cell height plus 16 px (46 px for a 60 px
     * cell), set by setupBoardLayout; arrangeBoardCells also uses it for crowded slots.
     */
    public int pendingState;
    /**
     * Bottom margin of a lone coin's ring: a quarter of the cell height plus 15 px.
     */
    public int bottomInset;
    public ImageView centerImage;
    public LinearLayout pawnLayoutA;
    public LinearLayout pawnLayoutB;
    public ImageView boardBackgroundImage;
    public AnimationHandle multiTypeHolder;
    public MatchStartData matchStartData;

    /**
     * Sizes the board and every panel from the measured first cell, creates the Player list,
     * builds each entry's panel and name view, then readies the dice and places the turn pointers.
     * It appends to players and to the panel holders, so it must run once, after the board has its
     * size.
     */
    public final void setupBoardLayout() {
        // For a 60 px cell: ring 60 by the cell width, centre 180, board 900, background 1008,
        // panel 360, overlap 39, pendingState 46, coinMarginBottom 43, bottomInset and
        // coinBottomMargin 30, panel margin 12, slot 108 and offsets 45.
        ringHeight = board.cells[0][0].getHeight();
        ringWidth = board.cells[0][0].getWidth();
        int centerSize = board.cells[0][0].getHeight() * 3;
        int ringSize = board.cells[0][0].getHeight() * 15;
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
        offsetX = (int) ((float) board.cells[0][0].getHeight() * ((float) boardScalePercent / 100.0F));
        offsetY = (int) ((float) board.cells[0][0].getHeight() * ((float) boardScalePercent / 100.0F));
        // This one params object goes to boardLayout2, pawnLayoutA and pawnLayoutB, so a later
        // change to it reaches all three.
        RelativeLayout.LayoutParams slotSize = new RelativeLayout.LayoutParams(AppUtils.slotWidth, AppUtils.slotHeight);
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
        // Likewise one object shared by boardImage2 and bottomFrameB.
        FrameLayout.LayoutParams coinParams = new FrameLayout.LayoutParams(ringWidth - 10, ringHeight - 10);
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
        int startingSlot = board.cells[0][0].getHeight();
        // One Player per entry of matchStartData in entry order, each given the cell height and
        // the four coin tap listeners.
        for (int i = 0; i < android.support.v4.media.b_2.h(matchStartData); ++i) {
            UserData player = (UserData) android.support.v4.media.b_2.i(matchStartData, i);
            if (!player.getUserId().isEmpty()) {
                players.add(new Player(player.getUserId(), player.getUserName(), player.getUserImage(), this, i, startingSlot, new CoinAClickListener(this), new CoinBClickListener(this), new CoinCClickListener(this), new CoinDClickListener(this)));
            } else {
                // Empty entries get a placeholder Player so that entry indexes and players indexes
                // stay aligned.
                players.add(new Player("", "", "", this, 0, 0, null, null, null, null));
            }
        }
        // The board square is 15 cells wide and centred; the background image is 16.8 cells tall
        // and pulled up by 0.65 of a cell over it.
        RelativeLayout.LayoutParams boardParams = new RelativeLayout.LayoutParams(ringSize, ringSize);
        boardParams.addRule(13, -1);
        boardLayout.setLayoutParams(boardParams);
        RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(-1, boardImageHeight);
        bgParams.addRule(6, R.id.rl_board);
        bgParams.addRule(14, -1);
        bgParams.topMargin = -overlap;
        boardBackgroundImage.setLayoutParams(bgParams);
        RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(centerSize, centerSize);
        centerParams.addRule(13, -1);
        centerImage.setLayoutParams(centerParams);
        // All four panel holders get the 6-cell square size whether or not a player sits there.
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
        // Second pass over the entries: builds each panel from layot_player and, for real players,
        // its coins and name view.
        for (int i = 0; i < android.support.v4.media.b_2.h(matchStartData); ++i) {
            View linearLayout = this.getLayoutInflater().inflate(R.layout.layot_player, null, false);
            RelativeLayout playerContainer = linearLayout.findViewById(R.id.lnr_player);
            LinearLayout borderLayout = linearLayout.findViewById(R.id.lnr_border);
            CardView playerCard = linearLayout.findViewById(R.id.crd_player);
            ImageView highlightImageView = (ImageView) linearLayout.findViewById(R.id.frame_highlight);
            ConstraintLayout constraintLayout = linearLayout.findViewById(R.id.consPlayerContainer);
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
            // Panel background and tint come from the seat's palette through onSelectPlayer.
            onSelectPlayer(playerRow, playerCard);
            borderLayout.setBackgroundResource(board.playerScores[playerRow]);
            // Only real players get coin views; their four coins start in the four base frames,
            // which become boardCells[i][0] to [i][3].
            if (!((UserData) android.support.v4.media.b_2.i(matchStartData, i)).getUserId().isEmpty()) {
                imageLayout1.addView(players.get(i).getCoinAView(board.playerRowEnd[playerRow], false));
                imageLayout2.addView(players.get(i).getCoinBView(board.playerRowEnd[playerRow], false));
                imageLayout3.addView(players.get(i).getCoinCView(board.playerRowEnd[playerRow], false));
                imageLayout4.addView(players.get(i).getCoinDView(board.playerRowEnd[playerRow], false));

                onSelectPlayer(playerRow, playerCard);
                // One params object is shared by all four coin views of this player.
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

            // With a value of 2 from the same call, entry 0 fills holder 0 and entry 1 fills
            // holder 2, the opposite side, matching the two-player seat mapping; otherwise entry i
            // fills holder i, and containers follows the same holder index.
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
                // Entries 1 and 4 use player_name_view; all others use the rtl variant.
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
                // The lives row of each real entry; updatePlayerLives colours its children and
                // declareWinner hides it.
                chanceLayouts[i] = chanceLayout;
                // Entry 0, and entry 1 outside two-player matches, show upcoming dice on the right
                // of the name view; entries 2 and 3, and entry 1 in a two-player match, on the
                // left.
                if (i != 0 && (players.size() == 2 || i != 1)) {
                    if (players.size() == 2 && i == 1 || i == 2 || i == 3) {
                        comingDiceLayouts[i] = comingLeftLayout;
                    }
                } else {
                    comingDiceLayouts[i] = comingRightLayout;
                }

                // Tapping a profile picture runs BoardClickListener code 7.
                profileImage.setOnClickListener(new BoardClickListener(this, 7));
                playerNameView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                PlayerProgressView progressBar = new PlayerProgressView(this);
                progressLayout.addView(progressBar);
                // The progress view fills the sprogressbar frame; startTurn drives its value and
                // colour.
                progressBars[i] = progressBar;
                diceViews[i] = diceImageview;
                // Name and picture come from the match entry; the picture is requested through
                // ImageLoader with a placeholder drawable.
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

        // Any holder still empty, a seat with no entry, gets a blank panel coloured for seat i, so
        // all four corners are drawn.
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
                onSelectPlayer(i, playerCard);
                imageLayout1.setBackgroundResource(board.playerRowStart[i]);
                imageLayout2.setBackgroundResource(board.playerRowStart[i]);
                imageLayout3.setBackgroundResource(board.playerRowStart[i]);
                imageLayout4.setBackgroundResource(board.playerRowStart[i]);
                ringLayout.setBackgroundResource(board.playerScores[i]);
                containers[i] = constraintLayout;
                ((LinearLayout) playerImageLayouts.get(i)).addView(linearLayout);
            }
        }

        // Only the turn owner's dice is armed: all dice are disabled, then the owner's dice shows
        // a six and gets BoardClickListener code 8.
        disableAllButtons();
        diceViews[currentPlayerIndex].setImageResource(diceDrawableIds[5]);
        diceViews[currentPlayerIndex].setOnClickListener(new BoardClickListener(this, 8));
        // Path squares at move index 1 and 2 of seat 0's route; the indicator layouts jump to the
        // first and slide to the second.
        DirectionArrowView startSlot = (DirectionArrowView) board.squareSlots.get(((Player) players.get(currentPlayerIndex)).getMoveIndex(0, 1));
        DirectionArrowView endSlot = (DirectionArrowView) board.squareSlots.get(((Player) players.get(currentPlayerIndex)).getMoveIndex(0, 2));
        // Duration 0 places pawnLayoutA at once; the slide below over animationDuration starts
        // from there.
        pawnLayoutA.animate().x((float) (getViewBounds(startSlot).exactCenterX() - (float) offsetX)).y((float) (getViewBounds(startSlot).exactCenterY() - (float) offsetY)).setDuration(0L).start();
        showPrimaryTurnIcon().setVisibility(View.VISIBLE);

        showPrimaryTurnIcon().setVisibility(View.INVISIBLE);
        boardImage2.setVisibility(View.VISIBLE);
        boardImage2.setVisibility(View.INVISIBLE);
        pawnLayoutA.animate().x((float) (getViewBounds(endSlot).exactCenterX() - (float) offsetX)).y((float) (getViewBounds(endSlot).exactCenterY() - (float) offsetY)).setDuration(animationDuration).start();

        boardLayout2.animate().x((float) (getViewBounds(startSlot).exactCenterX() - (float) offsetX)).y((float) (getViewBounds(startSlot).exactCenterY() - (float) offsetY)).setDuration(0L).start();
        showExtraTurnIcon().setVisibility(View.VISIBLE);

        showExtraTurnIcon().setVisibility(View.INVISIBLE);
        boardLayout2.animate().x((float) (getViewBounds(endSlot).exactCenterX() - (float) offsetX)).y((float) (getViewBounds(endSlot).exactCenterY() - (float) offsetY)).setDuration(animationDuration).start();
    }

    public ImageView darkBackgroundImage;
    public final int ringCount;
    public final int[] soundIds;

    // Sizes and offsets the player tokens (and their rings) that share one board cell.
    public final void arrangePlayerViews(FrameLayout target) {

        try {
            // frontViews collects the views of three or four coins in quadrant order so they can
            // be re-added in that order at the end.
            frontViews.clear();
            // Two or more coins share the cell; a single coin takes the last branch, and an empty
            // cell is left alone.
            if (target.getChildCount() > 1) {
                target.getHeight();
                int availableHeight = target.getHeight();
                int halfWidth = target.getHeight() / 2;
                target.getHeight();
                if (target.getChildCount() == 2) {
                    halfWidth = target.getHeight() / 2;
                    target.getHeight();
                }

                int activeCount = 0;
                ArrayList uniqueTags = new ArrayList();

                // More than four coins on an arrow: showMovesOnArrow refreshes the badges and
                // activeFlags, activeCount counts players with coins here, and uniqueTags lists
                // the img_player tags in first-seen order; these pick each coin's place below.
                if (target.getChildCount() > 4 && target instanceof DirectionArrowView) {
                    final DirectionArrowView arrowView = (DirectionArrowView) target;
                    showMovesOnArrow(arrowView);

                    for (int value : activeFlags) {
                        if (Integer.valueOf(value) > 0) {
                            activeCount++;
                        }
                    }

                    for (int i = 0; i < target.getChildCount(); i++) {
                        View container = target.getChildAt(i);
                        ImageView playerView = (ImageView) container.findViewById(com.w2p.ludo.R.id.img_player);
                        if (uniqueTags.size() == 0) {
                            uniqueTags.add((Integer) playerView.getTag());
                        } else {
                            boolean exists = false;
                            for (Iterator iterator = uniqueTags.iterator(); iterator.hasNext(); ) {
                                Integer existingTag = (Integer) iterator.next();
                                if (existingTag.equals((Integer) playerView.getTag())) {
                                    exists = true;
                                }
                            }
                            if (!exists) {
                                uniqueTags.add((Integer) playerView.getTag());
                            }
                        }
                    }
                } else if (target instanceof DirectionArrowView) {
                    clearEmptyCells();
                }

                int matchedTag = 0;
                for (int i = 0; i < target.getChildCount(); i++) {
                    View container = target.getChildAt(i);
                    ImageView playerView = (ImageView) container.findViewById(com.w2p.ludo.R.id.img_player);
                    if (playerView == null) {
                        continue;
                    }

                    // Default sizes: token 80 percent and ring 45 percent of the cell, so 48 px
                    // and 27 px for a 60 px cell.
                    LinearLayout.LayoutParams linearMarginParams = new LinearLayout.LayoutParams(
                            availableHeight - (int) ((float) availableHeight * 0.2f),
                            availableHeight - (int) ((float) availableHeight * 0.2f));
                    FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(
                            availableHeight - (int) ((float) availableHeight * 0.55f),
                            availableHeight - (int) ((float) availableHeight * 0.55f));
                    new LinearLayout.LayoutParams(-1, -1).bottomMargin = 0;
                    linearMarginParams.gravity = 17;

                    LinearLayout ringLayout = (LinearLayout) container.findViewById(com.w2p.ludo.R.id.img_ring);

                    // Two coins sit side by side: the first keeps a right margin of half the cell
                    // and the second a left margin of half, each ring moved the same way; for 60
                    // px that is 30 px with a ring top margin of 23 px.
                    if (target.getChildCount() == 2) {
                        halfWidth = target.getHeight() / 2;
                        if (i == 0) {
                            linearMarginParams.bottomMargin = 13;
                            linearMarginParams.rightMargin = halfWidth;
                            linearMarginParams.topMargin = 0;
                            linearMarginParams.leftMargin = 0;
                            ringParams.bottomMargin = 0;
                            ringParams.rightMargin = 0;
                            ringParams.topMargin = halfWidth - 7;
                            ringParams.leftMargin = 2;
                        } else if (i == 1) {
                            linearMarginParams.bottomMargin = 13;
                            linearMarginParams.rightMargin = 0;
                            linearMarginParams.topMargin = 0;
                            linearMarginParams.leftMargin = halfWidth;
                            ringParams.bottomMargin = 0;
                            ringParams.rightMargin = 0;
                            ringParams.topMargin = halfWidth - 7;
                            ringParams.leftMargin = halfWidth + 2;
                        }
                        for (int index = 0; index < frontViews.size(); index++) {
                            View frontView = (View) frontViews.get(index);
                            frontView.bringToFront();
                        }
                    } else if (target.getChildCount() > 4) {
                        if (activeCount == 2) {
                            halfWidth = target.getHeight() / 4;
                            if (matchedTag == 0) {
                                matchedTag = (Integer) playerView.getTag();
                            }
                            if (((Integer) playerView.getTag()) == matchedTag) {
                                linearMarginParams.bottomMargin = 13;
                                linearMarginParams.rightMargin = halfWidth;
                                linearMarginParams.topMargin = 0;
                                linearMarginParams.leftMargin = 0;
                                ringParams.bottomMargin = 0;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = halfWidth - 7;
                                ringParams.leftMargin = 2;
                            } else {
                                linearMarginParams.bottomMargin = 13;
                                linearMarginParams.rightMargin = 0;
                                linearMarginParams.topMargin = 0;
                                linearMarginParams.leftMargin = halfWidth;
                                ringParams.bottomMargin = 0;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = halfWidth - 7;
                                ringParams.leftMargin = halfWidth + 2;
                            }
                        } else if (activeCount == 3) {
                            linearMarginParams = new LinearLayout.LayoutParams(
                                    availableHeight - (int) ((float) availableHeight * 0.3f),
                                    availableHeight - (int) ((float) availableHeight * 0.3f));
                            ringParams = new FrameLayout.LayoutParams(
                                    availableHeight - (int) ((float) availableHeight * 0.55f),
                                    availableHeight - (int) ((float) availableHeight * 0.55f));
                            LinearLayout.LayoutParams spareParams = new LinearLayout.LayoutParams(
                                    availableHeight - (int) ((float) availableHeight * 0.3f),
                                    availableHeight - (int) ((float) availableHeight * 0.3f));
                            linearMarginParams.gravity = 16;
                            ringParams.gravity = 16;
                            spareParams.gravity = 16;

                            int halfHeight = target.getHeight() / 3;
                            int offsetMargin = target.getHeight() / 8;
                            matchedTag = (Integer) playerView.getTag();
                            if (matchedTag == ((Integer) uniqueTags.get(0)).intValue()) {
                                linearMarginParams.bottomMargin = halfHeight;
                                linearMarginParams.rightMargin = halfHeight + offsetMargin;
                                linearMarginParams.topMargin = 0;
                                linearMarginParams.leftMargin = 0;
                                ringParams.bottomMargin = offsetMargin;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = 2;
                                ringParams.leftMargin = 3;
                            } else if (matchedTag == ((Integer) uniqueTags.get(1)).intValue()) {
                                linearMarginParams.bottomMargin = halfHeight;
                                linearMarginParams.rightMargin = 0;
                                linearMarginParams.topMargin = 0;
                                linearMarginParams.leftMargin = halfHeight + offsetMargin;
                                ringParams.bottomMargin = offsetMargin;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = 5;
                                ringParams.leftMargin = halfHeight + 12;
                            } else if (matchedTag == ((Integer) uniqueTags.get(2)).intValue()) {
                                linearMarginParams.bottomMargin = offsetMargin;
                                linearMarginParams.rightMargin = halfHeight + offsetMargin;
                                linearMarginParams.topMargin = offsetMargin;
                                linearMarginParams.leftMargin = 0;
                                ringParams.bottomMargin = 0;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = offsetMargin + 11;
                                ringParams.leftMargin = 3;
                            }
                        } else if (activeCount == 4) {
                            linearMarginParams = new LinearLayout.LayoutParams(
                                    availableHeight - (int) ((float) availableHeight * 0.3f),
                                    availableHeight - (int) ((float) availableHeight * 0.3f));
                            ringParams = new FrameLayout.LayoutParams(
                                    availableHeight - (int) ((float) availableHeight * 0.55f),
                                    availableHeight - (int) ((float) availableHeight * 0.55f));
                            LinearLayout.LayoutParams spareParams = new LinearLayout.LayoutParams(
                                    availableHeight - (int) ((float) availableHeight * 0.3f),
                                    availableHeight - (int) ((float) availableHeight * 0.3f));
                            linearMarginParams.gravity = 16;
                            ringParams.gravity = 16;
                            spareParams.gravity = 16;
                            int halfHeight = target.getHeight() / 3;
                            int offsetMargin = target.getHeight() / 8;
                            matchedTag = (Integer) playerView.getTag();
                            if (matchedTag == ((Integer) uniqueTags.get(0)).intValue()) {
                                linearMarginParams.bottomMargin = halfHeight;
                                linearMarginParams.rightMargin = halfHeight + offsetMargin;
                                linearMarginParams.topMargin = 0;
                                linearMarginParams.leftMargin = 0;
                                ringParams.bottomMargin = offsetMargin;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = 2;
                                ringParams.leftMargin = 3;
                            } else if (matchedTag == ((Integer) uniqueTags.get(1)).intValue()) {
                                linearMarginParams.bottomMargin = halfHeight;
                                linearMarginParams.rightMargin = 0;
                                linearMarginParams.topMargin = 0;
                                linearMarginParams.leftMargin = halfHeight + offsetMargin;
                                ringParams.bottomMargin = offsetMargin;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = 5;
                                ringParams.leftMargin = halfHeight + 12;
                            } else if (matchedTag == ((Integer) uniqueTags.get(2)).intValue()) {
                                linearMarginParams.bottomMargin = offsetMargin;
                                linearMarginParams.rightMargin = halfHeight + offsetMargin;
                                linearMarginParams.topMargin = offsetMargin;
                                linearMarginParams.leftMargin = 0;
                                ringParams.bottomMargin = 0;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = offsetMargin + 11;
                                ringParams.leftMargin = 3;
                            } else if (matchedTag == ((Integer) uniqueTags.get(3)).intValue()) {
                                linearMarginParams.bottomMargin = offsetMargin;
                                linearMarginParams.rightMargin = 0;
                                linearMarginParams.topMargin = offsetMargin;
                                linearMarginParams.leftMargin = halfHeight + offsetMargin;
                                ringParams.bottomMargin = 0;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = offsetMargin + 11;
                                ringParams.leftMargin = halfHeight + 12;
                            }
                        }
                    } else {
                        linearMarginParams = new LinearLayout.LayoutParams(
                                availableHeight - (int) ((float) availableHeight * 0.3f),
                                availableHeight - (int) ((float) availableHeight * 0.3f));
                        ringParams = new FrameLayout.LayoutParams(
                                availableHeight - (int) ((float) availableHeight * 0.55f),
                                availableHeight - (int) ((float) availableHeight * 0.55f));
                        new LinearLayout.LayoutParams(
                                availableHeight - (int) ((float) availableHeight * 0.3f),
                                availableHeight - (int) ((float) availableHeight * 0.3f));
                        linearMarginParams.gravity = 16;
                        ringParams.gravity = 16;
                        int halfHeight = target.getHeight() / 3;
                        int offsetMargin = target.getHeight() / 8;
                        if (i == 0) {
                            linearMarginParams.bottomMargin = halfHeight;
                            linearMarginParams.rightMargin = halfHeight + offsetMargin;
                            linearMarginParams.topMargin = 0;
                            linearMarginParams.leftMargin = 0;
                            ringParams.bottomMargin = offsetMargin;
                            ringParams.rightMargin = 0;
                            ringParams.topMargin = 2;
                            ringParams.leftMargin = 3;
                            frontViews.add(container);
                        } else if (i == 1) {
                            linearMarginParams.bottomMargin = halfHeight;
                            linearMarginParams.rightMargin = 0;
                            linearMarginParams.topMargin = 0;
                            linearMarginParams.leftMargin = halfHeight + offsetMargin;
                            ringParams.bottomMargin = offsetMargin;
                            ringParams.rightMargin = 0;
                            ringParams.topMargin = 5;
                            ringParams.leftMargin = halfHeight + 12;
                            frontViews.add(container);
                        } else if (i == 2) {
                            linearMarginParams.bottomMargin = offsetMargin;
                            linearMarginParams.rightMargin = halfHeight + offsetMargin;
                            linearMarginParams.topMargin = offsetMargin;
                            linearMarginParams.leftMargin = 0;
                            ringParams.bottomMargin = 0;
                            ringParams.rightMargin = 0;
                            ringParams.topMargin = offsetMargin + 11;
                            ringParams.leftMargin = 3;
                            frontViews.add(container);
                        } else if (i == 3) {
                            linearMarginParams.bottomMargin = offsetMargin;
                            linearMarginParams.rightMargin = 0;
                            linearMarginParams.topMargin = offsetMargin;
                            linearMarginParams.leftMargin = halfHeight + offsetMargin;
                            ringParams.bottomMargin = 0;
                            ringParams.rightMargin = 0;
                            ringParams.topMargin = offsetMargin + 11;
                            ringParams.leftMargin = halfHeight + 12;
                            frontViews.add(container);
                        }
                    }
                    // Each coin frame fills the cell; the token and ring margins set above do the
                    // placing.
                    container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    ringLayout.setLayoutParams(ringParams);
                    playerView.setLayoutParams(linearMarginParams);
                }
                // For three or four coins the cell is emptied and refilled from frontViews, so
                // child order becomes quadrant order.
                if (target.getChildCount() == 3 || target.getChildCount() == 4) {
                    target.removeAllViews();
                    for (int index = 0; index < frontViews.size(); index++) {
                        View frontView = (View) frontViews.get(index);
                        frontView.bringToFront();
                        if (index == 2 || index == 3) {
                            ((View) frontViews.get(index)).bringToFront();
                        }
                        target.addView((View) frontViews.get(index));
                    }
                }
            } else if (target.getChildCount() == 1) {
                View container = target.getChildAt(0);
                FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(AppUtils.defaultSizeY,
                        AppUtils.defaultSizeX);
                ImageView playerView = (ImageView) container.findViewById(com.w2p.ludo.R.id.img_player);
                LinearLayout ringLayout = (LinearLayout) container.findViewById(com.w2p.ludo.R.id.img_ring);
                if (playerView != null) {
                    LinearLayout.LayoutParams playerParams = new LinearLayout.LayoutParams(-1, -1);
                    playerParams.bottomMargin = pendingState;
                    playerParams.rightMargin = 0;
                    playerParams.topMargin = 0;
                    playerParams.leftMargin = 0;
                    playerView.setLayoutParams(playerParams);
                    frameParams.gravity = 17;
                    FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringWidth - 10, ringHeight - 10);
                    ringParams.gravity = 81;
                    ringParams.bottomMargin = bottomInset;
                    ringLayout.setLayoutParams(ringParams);
                    container.setLayoutParams(frameParams);
                }
            }
        } catch (Exception e) {
            // Any failure during layout is shown as a long Toast with the exception text instead
            // of being thrown.
            Toast.makeText(ActivityLudoBoard.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Sends the emoji at index i of emojiItems, to everyone when isLocalMode is true and otherwise
     * privately to the recipient chosen in setCurrentPlayer.
     */
    @Override
    public final void onPlayerSelected(final int i) {
        EmojiItem emojiItem = (EmojiItem) emojiItems.get(i);
        if (isLocalMode) {
            sendChatMessage(emojiItem.message);
        } else {
            sendPrivateChat(emojiItem.message, ((UserData) allUsers.get(currentUserIndex)).getUserId());
        }

    }

	public LudoBoard ludoBoard;
	public ImageView imgBoard2;
	public LinearLayout pnlContainer;
	public Animation anim2;
	public final int fixedValue;
	public int[] playersLastTurn;
	/**
	 * arrangePlayers' list of the three or four coins of a crowded arrow in quadrant order.
	 */
	public final ArrayList<View> pntViews;
	/**
	 * pendingState, bottomInset, ringHeight and ringWidth are used only when a single token sits in an
	 * arrow view.
	 */
	public int limitRings;
	public int bottom;

	// Sizes and places the player tokens and their rings inside the arrow view,
	// depending on how many tokens and players share it.
	public final void arrangePlayers(DirectionArrowView dav) {
		
		
		// Same geometry as arrangePlayerViews, for an arrow square taken as DirectionArrowView;
		// the collected views go to pntViews and failures end in a Toast.
		try {
			// pntViews is reused between calls; clearing it first keeps coins from an earlier
			// square out of the reorder step.
			pntViews.clear();
			
			int totalPlayers = 0;
			// Two or more coins; a single coin is handled at the end and an empty arrow is left
			// alone.
			if (dav.getChildCount() > 1) {
				
				dav.getHeight();
				dav.getHeight();
				int half = dav.getHeight() / 2;
				dav.getHeight();
				if(dav.getChildCount() == 2){
					int halfHeight = dav.getHeight() / 2;
					dav.getHeight();
				}
				ArrayList<Integer> playersShown = new ArrayList<>();
				
				// Above four coins the badges and activeFlags are refreshed, totalPlayers counts
				// entries with coins on the arrow and playersShown holds the img_player tags in
				// first-seen order.
				if(dav.getChildCount()>4){
					showMovesOnArrow(dav);
					for (int i : activeFlags)
						if (Integer.valueOf(i) > 0)
							totalPlayers += 1;
					
					for (int i = 0; i < dav.getChildCount(); i++) {
						
						ImageView img1 = (ImageView) (dav.getChildAt(i)
								.findViewById(R.id.img_player));	
						if(playersShown.size() == 0)
							playersShown.add((Integer) img1.getTag());
						else{
							boolean is = false;
							for(Integer j:playersShown){
								if(j.equals((Integer) img1.getTag()))
									is = true;
							}
							if(!is)
								playersShown.add((Integer) img1.getTag());
						}
						
					}
					
				}
				else{
					// Two to four coins: this arrow's badge is removed if it had one.
					clearEmptyCells();
				}
				
				// Holds the tag of the first player seen when two players crowd the arrow; that
				// player's coins go left and the rest right.
				int index=0;
				for (int i = 0; i < dav.getChildCount(); i++) {
										
					View view = dav.getChildAt(i);
					ImageView img1 = (ImageView) (view
							.findViewById(R.id.img_player));
					
					if(img1!=null){
						
					
					// Defaults before the count-specific cases: token 80 percent and ring 45
					// percent of the arrow height, centred.
					LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
							dav.getHeight() - (int) (dav.getHeight() * 0.2f),
							dav.getHeight() - (int) (dav.getHeight() * 0.2f));
					FrameLayout.LayoutParams
					params1 = new FrameLayout.LayoutParams(
							dav.getHeight() - (int) (dav.getHeight() * 0.55f),
							dav.getHeight() - (int) (dav.getHeight() * 0.55f));
					LinearLayout.LayoutParams params3 =
							new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT,
									LinearLayout.LayoutParams.MATCH_PARENT);
					
					params3.bottomMargin=0;
					
					
					
					
					params2.gravity = Gravity.CENTER;
					
					LinearLayout imgRing = (LinearLayout)view.findViewById(R.id.img_ring);

					// Two coins: left and right halves by child order, with each ring's top margin
					// 7 px above the midline.
					if(dav.getChildCount() == 2){
						int num = dav.getHeight()/2 ;
						if(i == 0){							
							
							
							params2.bottomMargin = 13;
							params2.rightMargin = num;
							params2.topMargin = 0;
							params2.leftMargin = 0;
							
							params1.bottomMargin = 0;
							params1.rightMargin = 0;
							params1.topMargin = num-7;
							params1.leftMargin = 2;
						}else if(i == 1){
							params2.bottomMargin = 13;
							params2.rightMargin = 0;
							params2.topMargin = 0;
							params2.leftMargin = num;
							
							params1.bottomMargin = 0;
							params1.rightMargin = 0;
							params1.topMargin = num-7;
							params1.leftMargin = num+2;
						}
						for(int j = 0;j<pntViews.size();j++){
							pntViews.get(j).bringToFront();
						}
						
					}else if(dav.getChildCount() > 4){
						// Five or more coins and two players: halves a quarter of the height
						// apart, chosen by tag; for a 60 px arrow the margin is 15 px and the ring
						// top margin 8 px.
						if(totalPlayers == 2){
							
							int num = dav.getHeight()/4 ;
							if(index == 0){
								index=Integer.valueOf((int)img1.getTag());
							}
							if(Integer.valueOf((int)img1.getTag()) == index){							
								
								
								params2.bottomMargin = 13;
								params2.rightMargin = num;
								params2.topMargin = 0;
								params2.leftMargin = 0;
								
								params1.bottomMargin = 0;
								params1.rightMargin = 0;
								params1.topMargin = num-7;
								params1.leftMargin = 2;
							}else {
								params2.bottomMargin = 13;
								params2.rightMargin = 0;
								params2.topMargin = 0;
								params2.leftMargin = num;
								
								params1.bottomMargin = 0;
								params1.rightMargin = 0;
								params1.topMargin = num-7;
								params1.leftMargin = num+2;
							}
						}
						
						else if(totalPlayers == 3){
							// Three players: 70 percent tokens placed top-left, top-right and
							// bottom-left by each player's place in playersShown.
							params2 = new LinearLayout.LayoutParams(
									dav.getHeight() - (int) (dav.getHeight() * 0.3f),
									dav.getHeight() - (int) (dav.getHeight() * 0.3f));
							params1 = new FrameLayout.LayoutParams(
									dav.getHeight() - (int) (dav.getHeight() * 0.55f),
									dav.getHeight() - (int) (dav.getHeight() * 0.55f));
							params2  = new LinearLayout.LayoutParams(
									dav.getHeight() - (int) (dav.getHeight() * 0.3f),
									dav.getHeight() - (int) (dav.getHeight() * 0.3f));
							params2.gravity = Gravity.CENTER_VERTICAL;
							params1.gravity = Gravity.CENTER_VERTICAL;
							int num = dav.getHeight()/3 ;
							int extra = dav.getHeight()/8 ;
							
														
							index = Integer.valueOf((int)img1.getTag());
							// for top view
							if (playersShown.get(0).equals(index)) {
								params2.topMargin = 0;
								params2.bottomMargin = num;
								params2.leftMargin = 0;

								params2.rightMargin = num + extra;
								params1.topMargin = 2;
								params1.bottomMargin = extra;
								params1.leftMargin = 3;
								params1.rightMargin = 0;
								
								
							} else if (playersShown.get(1).equals(index)) {
								params2.topMargin = 0;
								params2.bottomMargin = num;
								params2.leftMargin = num + extra;

								params2.rightMargin = 0;
								params1.topMargin = 3 + 2;
								params1.bottomMargin = extra;
								params1.leftMargin = num + 12;
								params1.rightMargin = 0;
								
								
							}	

						// for bottom left
						else if (playersShown.get(2).equals(index)) {
								params2.bottomMargin = extra;
								params2.rightMargin = num + extra;
								params2.topMargin = extra;
								params2.leftMargin = 0;
								params1.bottomMargin = 0;
								params1.rightMargin = 0;
								params1.topMargin = extra + 11;
								params1.leftMargin = 3;
								
								
							}
							}
						
						else if(totalPlayers == 4){
							// Four players: as with three, the fourth in playersShown getting
							// bottom-right.
							params2 = new LinearLayout.LayoutParams(
									dav.getHeight() - (int) (dav.getHeight() * 0.3f),
									dav.getHeight() - (int) (dav.getHeight() * 0.3f));
							params1 = new FrameLayout.LayoutParams(
									dav.getHeight() - (int) (dav.getHeight() * 0.55f),
									dav.getHeight() - (int) (dav.getHeight() * 0.55f));
							params2  = new LinearLayout.LayoutParams(
									dav.getHeight() - (int) (dav.getHeight() * 0.3f),
									dav.getHeight() - (int) (dav.getHeight() * 0.3f));
							params2.gravity = Gravity.CENTER_VERTICAL;
							params1.gravity = Gravity.CENTER_VERTICAL;
							int num = dav.getHeight()/3 ;
							int extra = dav.getHeight()/8 ;
							
														
							
							index = Integer.valueOf((int)img1.getTag());
							// for top view
							if (playersShown.get(0).equals(index)) {
								params2.topMargin = 0;
								params2.bottomMargin = num;
								params2.leftMargin = 0;

								params2.rightMargin = num + extra;
								params1.topMargin = 2;
								params1.bottomMargin = extra;
								params1.leftMargin = 3;
								params1.rightMargin = 0;
								
								
							} else if (playersShown.get(1).equals(index)) {
								params2.topMargin = 0;
								params2.bottomMargin = num;
								params2.leftMargin = num + extra;

								params2.rightMargin = 0;
								params1.topMargin = 3 + 2;
								params1.bottomMargin = extra;
								params1.leftMargin = num + 12;
								params1.rightMargin = 0;
								
								
							}	

						// for bottom left
						else if (playersShown.get(2).equals(index)) {
								params2.bottomMargin = extra;
								params2.rightMargin = num + extra;
								params2.topMargin = extra;
								params2.leftMargin = 0;
								params1.bottomMargin = 0;
								params1.rightMargin = 0;
								params1.topMargin = extra + 11;
								params1.leftMargin = 3;
								
								
							}
						else if(playersShown.get(3).equals(index)) {
								params2.bottomMargin = extra;
								params2.rightMargin = 0;
								params2.topMargin = extra;
								params2.leftMargin = num + extra;
								params1.bottomMargin = 0;
								params1.rightMargin = 0;
								params1.topMargin = extra + 11;
								params1.leftMargin = num + 12;
								
								
							}
							
							
						
						}
					}
					else {
						// Three or four coins: quadrant by child order, each view added to
						// pntViews for the reorder below.
						params2 = new LinearLayout.LayoutParams(
								dav.getHeight() - (int) (dav.getHeight() * 0.3f),
								dav.getHeight() - (int) (dav.getHeight() * 0.3f));
						params1 = new FrameLayout.LayoutParams(
								dav.getHeight() - (int) (dav.getHeight() * 0.55f),
								dav.getHeight() - (int) (dav.getHeight() * 0.55f));
						params2 = new LinearLayout.LayoutParams(
								dav.getHeight() - (int) (dav.getHeight() * 0.3f),
								dav.getHeight() - (int) (dav.getHeight() * 0.3f));
						params2.gravity = Gravity.CENTER_VERTICAL;
						params1.gravity = Gravity.CENTER_VERTICAL;
						int num = dav.getHeight() / 3;
						int extra = dav.getHeight() / 8;

						// for top view
						if (i == 0) {
							params2.topMargin = 0;
							params2.bottomMargin = num;
							params2.leftMargin = 0;

							params2.rightMargin = num + extra;
							params1.topMargin = 2;
							params1.bottomMargin = extra;
							params1.leftMargin = 3;
							params1.rightMargin = 0;
							pntViews.add(view);
						} else if (i == 1) {
							params2.topMargin = 0;
							params2.bottomMargin = num;
							params2.leftMargin = num + extra;

							params2.rightMargin = 0;
							params1.topMargin = 3 + 2;
							params1.bottomMargin = extra;
							params1.leftMargin = num + 12;
							params1.rightMargin = 0;
							pntViews.add(view);
						}

						// for bottom left
						else if (i == 2) {
							params2.bottomMargin = extra;
							params2.rightMargin = num + extra;
							params2.topMargin = extra;
							params2.leftMargin = 0;
							params1.bottomMargin = 0;
							params1.rightMargin = 0;
							params1.topMargin = extra + 11;
							params1.leftMargin = 3;
							pntViews.add(view);
						}
						else if(i == 3) {
							params2.bottomMargin = extra;
							params2.rightMargin = 0;
							params2.topMargin = extra;
							params2.leftMargin = num + extra;
							params1.bottomMargin = 0;
							params1.rightMargin = 0;
							params1.topMargin = extra + 11;
							params1.leftMargin = num + 12;
							pntViews.add(view);
						}
					}
						
					// The coin frame fills the arrow; the token and ring margins set above do the
					// placing.
					view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
					imgRing.setLayoutParams(params1);
					img1.setLayoutParams(params2);
				}	
			}
				// With three or four coins the arrow's children are replaced by pntViews in
				// quadrant order.
				if(dav.getChildCount() == 3 || dav.getChildCount() == 4){
					dav.removeAllViews();
					
				
					for ( int j = 0; j < pntViews.size(); j++) {
						pntViews.get(j).bringToFront();
						if(j==2 || j==3)
							pntViews.get(j).bringToFront();
						dav
							.addView(pntViews.get(j));
					}		
					
				}
		}
			else if (dav.getChildCount() == 1) {

				// A lone coin returns to the default frame with a full-size token.
				View view = dav.getChildAt(0);

				FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
						AppUtils.defaultSizeY, AppUtils.defaultSizeX);
				ImageView img1 = (ImageView) (view
						.findViewById(R.id.img_player));

				LinearLayout imgRing = (LinearLayout) view
						.findViewById(R.id.img_ring);

				if (img1 != null) {

					LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.MATCH_PARENT);

					params2.bottomMargin = pendingState;
					params2.leftMargin = 0;
					params2.rightMargin = 0;
					params2.topMargin = 0;

					img1.setLayoutParams(params2);
					params1.gravity = Gravity.CENTER;

					// The ring is 10 px smaller than ringWidth × ringHeight, centred at the bottom
					// and raised by bottomInset.
					FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(
							ringWidth - 10, ringHeight - 10);
					ringParams.gravity = Gravity.CENTER_HORIZONTAL
							| Gravity.BOTTOM;
					ringParams.bottomMargin = bottomInset;
					imgRing.setLayoutParams(ringParams);
					view.setLayoutParams(params1);
					
				}
			}
		} catch (Exception e) {
			// Errors surface as a Toast with the exception text.
			Toast.makeText(ActivityLudoBoard.this, e.toString(),
					Toast.LENGTH_LONG).show();
		}
	}

    /**
     * onBackPressed shows the exit dialog only while this is true; otherwise the back key does
     * nothing.
     */
    public boolean exitPending;

    /**
     * Socket helper from AppHelper.getInstance, set in onCreate; every outgoing message and the
     * chat socket lookup go through it.
     */
    public AppHelper gameSocket;
    public ChatBaseBinding boardViews;
    /**
     * Quick-chat lines shown in the chat popup; onChatItemClick sends the tapped one.
     */
    public final ArrayList<String> chatItems;
    /**
     * Unread lines behind the chat button; updateChatBadge adds one per call and clears them on
     * null.
     */
    public final ArrayList<ChatMsg> chatBadgeItems;

    public ImageView settingsMenuImage;
    public ImageView chatImage;

    public RelativeLayout countLayout;
    public FrameLayout prizeMoneyLayout;

    // region players
    // endregion

    public final void showDiceFaces(int[] faceIndices) {
        // Shows upcoming dice faces in entry 0's row only: every slot is hidden, then slot i shows
        // face faceIndices[i] for as many values as both array and row allow. Values must be 1 to
        // 6; for [6, 2, 4] the first three slots show faces 6, 2 and 4 and any further slot stays
        // hidden.
        LinearLayout row = comingDiceLayouts[0];
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < faceIndices.length && i < row.getChildCount(); i++) {
            ImageView slot = (ImageView) row.getChildAt(i);
            row.getChildAt(i).setVisibility(View.VISIBLE);
            slot.setImageResource(diceDrawableIds[faceIndices[i] - 1]);
        }
    }

    // Lays out the coin views that share one board cell.
    public final void arrangeBoardCells(FrameLayout bg) {
        // Lays out the coins in a base slot or arrow frame; unlike the other two arrangers it
        // resizes only each token image and ring, not the coin frame, and swallows any exception.
        try {
            frontViews.clear();
            if (bg.getChildCount() > 1) {
                // viewHeight is the frame height and viewWidth half of it.
                int viewHeight = bg.getHeight() - 0 * bg.getHeight();
                int viewWidth = bg.getHeight() / 2 + 0 * bg.getHeight();
                if (bg.getChildCount() == 2) {
                    viewWidth = bg.getHeight() / 2 + 0 * bg.getHeight();
                }

                ArrayList driverViews = new ArrayList();
                int activeCount = 0;
                // Above four coins on an arrow the badges are refreshed, activeCount counts
                // players present and driverViews lists each player's img_player tag once, in
                // first-seen order.
                if (bg.getChildCount() > 4 && bg instanceof DirectionArrowView) {
                    showMovesOnArrow((DirectionArrowView) bg);
                    for (int flag : activeFlags) {
                        if (Integer.valueOf(flag) > 0) {
                            activeCount++;
                        }
                    }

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
                // First player tag seen when two players crowd the frame.
                int active = 0;
                for (int i = 0; i < bg.getChildCount(); i++) {
                    View cell = bg.getChildAt(i);
                    ImageView driverImage = cell.findViewById(R.id.img_player);
                    if (driverImage != null) {

                        FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                        LinearLayout.LayoutParams driverParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        driverParams.bottomMargin = 0;
                        // Two coins keep full-size token images with no bottom margin.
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
                            // Two players above four coins: token images stay full size.
                            if (activeCount == 2) {
                                int inset = bg.getHeight() / 2;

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
                                // Three players: 70 percent tokens; the first two players keep
                                // pendingState below the token and the third sits an eighth of the
                                // height lower.
                                FrameLayout.LayoutParams driverFrame = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                driverParams = new LinearLayout.LayoutParams(bg.getHeight() - (int) (bg.getHeight() * 0.3f), bg.getHeight() - (int) (bg.getHeight() * 0.3f));
                                driverFrame.gravity = Gravity.CENTER_VERTICAL;
                                driverParams.gravity = Gravity.CENTER_VERTICAL;
                                int inset = bg.getHeight() / 3;
                                int seatPadding = bg.getHeight() / 8;
                                int access = (Integer) driverImage.getTag();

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
                                // Four players: as with three, the fourth also an eighth lower.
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
                            // Three or four coins: 70 percent tokens in child order, the first two
                            // with pendingState bottom margin and the last two an eighth of the
                            // height less; all are collected for re-adding.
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
                        // Every coin's ring gets the cell-sized ring raised by bottomInset,
                        // whatever the count.
                        driverImage.setLayoutParams(driverParams);
                        LinearLayout ring = cell.findViewById(R.id.img_ring);
                        FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringWidth - 10, ringHeight - 10);
                        ringParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        ringParams.bottomMargin = bottomInset;
                        ring.setLayoutParams(ringParams);
                    }
                }
                // Three or four coins are re-added in collected order.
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
                // Lone coin: default frame, full token with pendingState margin, ring raised by
                // bottomInset.
                View cell = bg.getChildAt(0);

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

    /**
     * Sends quick-chat line i: to everyone when isLocalMode is true, otherwise privately to the
     * chosen recipient.
     */
    @Override
    public final void onChatItemClick(int i) {
        if (isLocalMode)
            sendChatMessage(chatItems.get(i));
        else
            sendPrivateChat(chatItems.get(i), allUsers.get(currentUserIndex).getUserId());
    }

    /**
     * Does not call super, so back never closes the screen directly; it opens the exit dialog only
     * when exitPending is set.
     */
    @Override
    public final void onBackPressed() {
        if (exitPending) {
            confirmExit();
        }
    }

    /**
     * With messages it posts BoardDialogTask code 2 on the list so it runs after the list's
     * pending work; with none it scrolls to position 0.
     */
    public final void scrollChatToEnd() {
        try {
            if (chatAdapter.getItemCount() > 0) {
                chatBinding.chatMessagesList.post(
                        new BoardDialogTask(ActivityLudoBoard.this, 2)
                );
            } else {
                chatBinding.chatMessagesList.scrollToPosition(chatAdapter.getItemCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a 1103 private line to recipientId with user id, joined id and team name, then files
     * it locally under the recipient's conversation. The payload key is spelled "reciepient";
     * changing the spelling changes the key the server receives.
     */
    public final void sendPrivateChat(String text, String recipientId) {
        JSONObject payload = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            payload.put("type", 1103);
            data.put("userId", AppUtils.getInstance().getStringPref("userId"));
            data.put("joinedId", currentStatus);
            data.put("sender", AppUtils.getInstance().getStringPref("team_name"));
            data.put("msg", text);
            data.put("reciepient", recipientId);
            payload.put("data", data);
            gameSocket.sendChat(payload, currentStatus, lastStatusText);

            // Arguments go in by position: the recipient id picks the list, the team name becomes
            // the ChatMsg's first value and the text its second.
            addChatMessage(AppUtils.getInstance().getStringPref("team_name"), recipientId, text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a 1101 line to everyone and echoes it into chatMessages as (team name, text, user id)
     * before refreshing the list.
     */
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

            ChatMsg chatMessage = new ChatMsg(AppUtils.getInstance().getStringPref("team_name"),
                    message, AppUtils.getInstance().getStringPref("userId"));
            chatMessages.add(chatMessage);
            chatAdapter.notifyDataSetChanged();
            scrollChatToEnd();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends message 501 with only the joined id, through sendEvent rather than the chat path.
     */
    public final void sendLeaveRequest() {
        JSONObject payload = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            payload.put("type", 501);
            data.put("joinedId", currentStatus);
            payload.put("data", data);
            gameSocket.sendEvent(payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the local user id and joined id through sendUserEvent; unlike the other payloads it
     * has no "type" key.
     */
    public final void sendUserIdRequest() {
        JSONObject payload = new JSONObject();
        JSONObject data = new JSONObject();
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
     * Applies a player's timeout count: the lives row turns red per timeout, the coins are made
     * visible, and from 3 on the player is taken off the board. Players already declared winner or
     * left are not touched.
     */
    public final void updatePlayerLives(int playerIndex, int lives) {
        if (!((Player) players.get(playerIndex)).getWinnerDeclared() && !((Player) players.get(playerIndex)).getLeft()) {


            LinearLayout livesRow = chanceLayouts[playerIndex];

            // Dots 0 to lives - 1 turn red and the rest green; with 2 and three dots, dots 0 and 1
            // are red and dot 2 green. A count of 0 makes every dot green.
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


            // Three or more timeouts: all coins are locked, reset to position 0 with last position
            // 0, hidden and removed from the board, then a "left" overlay covers the panel and
            // setLeft marks the player so later placements for it are skipped.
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

                // Each coin is removed from whatever parent holds it; when that parent is an arrow
                // square, arrangePlayers spreads the remaining coins again.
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




    /**
     * Sends the 801 message for turn i with the turn owner's id and the custom number; calls for
     * an outdated turn id are ignored.
     */
    public final void sendDiceResult(int i) {

        if (i != currentTurnId) return;
        JSONObject payload = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            payload.put("type", 801);
            data.put("userId", activeTurnTag);
            data.put("diceIndex", i);
            // After this send diceValue is null, and JSONObject.put removes the key for a null
            // value, so later 801 messages omit customNo until a number is set again.
            data.put("customNo", diceValue);
            payload.put("data", data);
            gameSocket.sendEvent(payload);

            diceValue = null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * null clears the unread list and hides the counter; a message is appended and the counter
     * shows the new total, so the third unread line shows "3".
     */
    public final void updateChatBadge(ChatData data) {
        try {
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

    public Button button5;
    public Button button6;
    public ImageView backImage;
    public ImageView settingImage;
    public ItemAdapter quickChatAdapter;
    public ImageView arrowUpImage;
    public UserListAdapter userAdapter;
    public RelativeLayout counterLayout;
    public TextView counterText;
    public ImageView muteImage;
    public ImageView ringAnimateBackImage;
    public ItemAdapter overlayImageState;
    public TextView startingGameText;
    /**
     * The "isChatEnabled" intent extra, false when absent.
     */
    public boolean isChatEnabled;
    public Button button1;
    public Button button2;
    public Button button3;
    public Button button4;
    public final ArrayList chatMessagesD;
    public boolean active;
    public String chatMessage;

    /**
     * Sizes that need the measured board are not set here; onCreate registers LayoutListener 6 on
     * the board's view tree and schedules BoardDialogTask code 0 six seconds after start.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(5894);
        getWindow().setFlags(1024, 1024);
        getWindow().addFlags(128);
        setContentView(R.layout.activity_ludo_board);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        this.gameSocket = AppHelper.getInstance(this);
        instance = this;
        // Screen height goes to boardSlots and width to currentSize; showMovesOnArrow compares
        // them to choose the badge size.
        this.boardSlots = displayMetrics.heightPixels;
        this.currentSize = displayMetrics.widthPixels;
        // On the first run vibration defaults to on, and ludo_isseleced records that the default
        // was written, so a later choice in settings is kept.
        if (!AppUtils.getInstance().getBoolPref("ludo_isseleced")) {
            AppUtils.getInstance();
            AppUtils.putBoolPref("ludo_vibrate", true);
            AppUtils.getInstance();
            AppUtils.putBoolPref("ludo_isseleced", true);
        }
        this.connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        this.networkCallback = new NetworkStateCallback(this, 2);
        // Registered here and unregistered in onDestroy; NetworkStateCallback code 2 receives the
        // changes.
        this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        // The "data" extra must be present: getData() is called on it a few lines below.
        this.matchStartData = (MatchStartData) getIntent().getSerializableExtra("data");
        LudoPot serializableExtra = (LudoPot) getIntent().getSerializableExtra("potdata");
        this.currentStatus = getIntent().getStringExtra("Joined");
        this.lastStatusText = getIntent().getStringExtra("token");
        this.isChatEnabled = getIntent().getBooleanExtra("isChatEnabled", false);
        this.chatMessage = getIntent().getStringExtra("chatMsg");
        // The server turn time is in seconds, so 15 becomes 15000 ms; 0 keeps the default 30000.
        if (this.matchStartData.getData().getGamePlayturnTime() != 0) {
            this.timestamp = this.matchStartData.getData().getGamePlayturnTime() * 1000; // Convert to milliseconds
        }
        this.board = null;
        this.board = (LudoBoard) findViewById(R.id.board);
        RelativeLayout animLayout = (RelativeLayout) findViewById(R.id.lnr_anim);
        this.backImage = (ImageView) findViewById(R.id.img_back);
        this.darkBackgroundImage = (ImageView) findViewById(R.id.img_dark_bg);
        // Several views are kept under two field names at once (muteImage and soundIcon,
        // ringAnimateBackImage and bottomFrameB, pawnLayoutB and turnIndicatorLayout); either name
        // reaches the same view.
        this.muteImage = this.soundIcon = (ImageView) findViewById(R.id.img_mute);
        this.settingImage = (ImageView) findViewById(R.id.img_setting);
        this.diceCard = (CardView) findViewById(R.id.lnr_price_distr);
        this.arrowUpImage = (ImageView) findViewById(R.id.img_arrow_up);
        this.centerImage = (ImageView) findViewById(R.id.img_middle);
        this.boardBackgroundImage = (ImageView) findViewById(R.id.img_board_mainbg);
        this.leftBorderA = (ImageView) findViewById(R.id.img_animate);
        this.extraTurnIcon = (ImageView) findViewById(R.id.img_ring_animate);
        this.ringAnimateBackImage = this.bottomFrameB = (ImageView) findViewById(R.id.img_ring_animate_back);
        this.boardImage2 = (ImageView) findViewById(R.id.img_animate_shadow);
        this.boardLayout2 = (LinearLayout) findViewById(R.id.lnrimg_animate_shadow);
        this.pawnLayoutA = (LinearLayout) findViewById(R.id.lnrimg_animate);
        this.pawnLayoutB = this.turnIndicatorLayout = (LinearLayout) findViewById(R.id.lnrimg_anim_back);
        this.boardImage = (ImageView) findViewById(R.id.img_anim_back);
        this.networkIcon = (ImageView) findViewById(R.id.img_network);
        this.prizeMoneyLayout = (FrameLayout) findViewById(R.id.img_prize_money);
        this.chatImage = (ImageView) findViewById(R.id.img_chat);
        this.settingsMenuImage = (ImageView) findViewById(R.id.img_settings_menu);
        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.number_layout);
        this.counterLayout = (RelativeLayout) findViewById(R.id.rl_counter);
        this.counterText = (TextView) findViewById(R.id.txt_counter);
        this.startingGameText = (TextView) findViewById(R.id.txt_starting_game);
        this.button1 = (Button) findViewById(R.id.btn1);
        this.button2 = (Button) findViewById(R.id.btn2);
        this.button3 = (Button) findViewById(R.id.btn3);
        this.button4 = (Button) findViewById(R.id.btn4);
        this.button5 = (Button) findViewById(R.id.btn5);
        this.button6 = (Button) findViewById(R.id.btn6);
        // Holder order 1 to 4 is the order seat and entry indexes use.
        this.playerImageLayouts.add((LinearLayout) findViewById(R.id.img_player1));
        this.playerImageLayouts.add((LinearLayout) findViewById(R.id.img_player2));
        this.playerImageLayouts.add((LinearLayout) findViewById(R.id.img_player3));
        this.playerImageLayouts.add((LinearLayout) findViewById(R.id.img_player4));
        this.nameSlotLayouts.add((LinearLayout) findViewById(R.id.rl_player1));
        this.nameSlotLayouts.add((LinearLayout) findViewById(R.id.rl_player2));
        this.nameSlotLayouts.add((LinearLayout) findViewById(R.id.rl_player3));
        this.nameSlotLayouts.add((LinearLayout) findViewById(R.id.rl_player4));
        this.broadcastLayout = (RelativeLayout) findViewById(R.id.rl_broadcast);
        this.playerNameText = (TextView) findViewById(R.id.txt_playername);
        this.broadcastMsgText = (TextView) findViewById(R.id.txt_broadcast_msg);
        this.emojiImage = (ImageView) findViewById(R.id.img_emoji);
        this.chatFrame = (FrameLayout) findViewById(R.id.frame_chat);
        this.countLayout = (RelativeLayout) findViewById(R.id.count_layout);
        this.countText = (TextView) findViewById(R.id.txt_count);
        this.animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        this.animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        this.chatBinding = (ChatBaseBinding) androidx.databinding.b_2.b((LayoutInflater) getApplicationContext().getSystemService("layout_inflater"), R.layout.ludo_chat_popup, null);
        this.chatLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps the newest line at the bottom of the list.
        this.chatLayoutManager.setStackFromEnd(true);
        this.chatBinding.chatMessagesList.setLayoutManager(this.chatLayoutManager);
        this.quickChatAdapter = new ItemAdapter(getApplicationContext(), this.chatItems, new BoardListenerAdapter(this));
        // Four fixed quick-chat lines; onChatItemClick sends them by index.
        this.chatItems.add("All the best");
        this.chatItems.add("Well played");
        this.chatItems.add("You can do it");
        this.chatItems.add("You play like a pro");
        this.quickChatAdapter.refresh();
        this.chatBinding.staticMessageList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        this.chatBinding.staticMessageList.setAdapter(this.quickChatAdapter);
        this.chatBinding.emojiList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        this.emojiItems = new ArrayList();
        // Six emoji items; showPlayerMessage compares an incoming text with each item's text to
        // show its picture instead.
        this.emojiItems.add(new EmojiItem(R.drawable.group290, "group290"));
        this.emojiItems.add(new EmojiItem(R.drawable.group294, "group294"));
        this.emojiItems.add(new EmojiItem(R.drawable.group271, "group271"));
        this.emojiItems.add(new EmojiItem(R.drawable.group265, "group265"));
        this.emojiItems.add(new EmojiItem(R.drawable.group280, "group280"));
        this.emojiItems.add(new EmojiItem(R.drawable.group285, "group285"));
        this.overlayImageState = new ItemAdapter(getApplicationContext(), this.emojiItems, new BoardListenerAdapter(this), 2);
        this.chatBinding.emojiList.setAdapter(this.overlayImageState);
        this.overlayImageState.refresh();
        // Multi-user branch: allUsers gets "All" at 0 and every entry except the local user;
        // chatUsers gets the non-empty, non-local entries among the first allUsers.size() entries.
        // With four entries and the local user first, allUsers has four items and chatUsers the
        // other three.
        if (android.support.v4.media.b_2.h(this.matchStartData) > 2) {
            this.allUsers.clear();
            this.allUsers.add(0, new UserData("0", "All"));
            for (int i = 0; i < android.support.v4.media.b_2.h(this.matchStartData); i++) {
                if (!((UserData) android.support.v4.media.b_2.i(this.matchStartData, i)).getUserId().equals(AppUtils.getInstance().getStringPref("userId"))) {
                    this.allUsers.add((UserData) android.support.v4.media.b_2.i(this.matchStartData, i));
                }
            }
            for (int i2 = 0; i2 < this.allUsers.size(); i2++) {
                if (!((UserData) android.support.v4.media.b_2.i(this.matchStartData, i2)).getUserId().equals("") && !((UserData) android.support.v4.media.b_2.i(this.matchStartData, i2)).getUserId().equals(AppUtils.getInstance().getStringPref("userId"))) {
                    this.chatUsers.add((UserData) android.support.v4.media.b_2.i(this.matchStartData, i2));
                }
            }
            this.userAdapter = new UserListAdapter(getApplicationContext(), this.allUsers, new BoardListenerAdapter(this));
            this.chatBinding.playerNameList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            this.chatBinding.playerNameList.setAdapter(this.userAdapter);
        } else {
            // Otherwise the recipient strip is hidden and allUsers stays empty.
            this.chatBinding.playerNameList.setVisibility(View.GONE);
        }
        this.chatBinding.sendButton.setOnClickListener(new BoardClickListener(this, 12));
        this.chatBinding.messageInput.setOnEditorActionListener(new b3_2(this, 1));
        // The chat popup is focusable so its message field can take keyboard input;
        // PopupDismissListener code 1 runs when it closes.
        this.popupChat = new PopupWindow(this.chatBinding.getRoot(), -2, -2);
        this.popupChat.setOutsideTouchable(true);
        this.popupChat.setTouchable(true);
        this.popupChat.setFocusable(true);
        this.popupChat.setBackgroundDrawable(new BitmapDrawable());
        this.popupChat.setElevation(5.0f);
        this.popupChat.setOnDismissListener(new PopupDismissListener(1, this));
        this.settingsBinding = (SettingsMenuBinding) androidx.databinding.b_2.b((LayoutInflater) getApplicationContext().getSystemService("layout_inflater"), R.layout.layout_ludo_settings_menu, null);
        // The settings popup is not focusable; its switches feed SettingsCheckListener code 1
        // (vibrate), 2 (sound) and 3 (mute chat).
        this.popup = new PopupWindow(this.settingsBinding.getRoot(), -2, -2);
        this.popup.setOutsideTouchable(true);
        this.popup.setTouchable(true);
        this.popup.setBackgroundDrawable(new BitmapDrawable());
        this.popup.setFocusable(false);
        this.popup.setElevation(5.0f);
        this.settingsBinding.vibrateSwitch.setChecked(AppUtils.getInstance().getBoolPref("ludo_vibrate"));
        this.settingsBinding.vibrateSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 1));
        this.settingsBinding.soundSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 2));
        this.settingsBinding.titleText.setOnClickListener(new BoardClickListener(this, 13));
        this.settingsBinding.muteChatSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 3));
        // The adapter starts with turnIndex 0, the value setCurrentPlayer uses for everyone, and
        // holds the four lists the send and file methods append to.
        this.chatAdapter = new ChatAdapter(getApplicationContext(), this.chatMessages, this.chatMessagesA, this.chatMessagesB, this.chatMessagesC, this.turnIndex, this.emojiItems);
        this.chatBinding.chatMessagesList.setAdapter(this.chatAdapter);
        this.mainHandler = new Handler();
        this.gameHandler = new Handler();
        Handler handler = new Handler();
        setVolumeControlStream(3);
        this.soundPool = new SoundPool.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(14).setContentType(4).build()).build();
        // Index meanings are listed at soundMap; both names refer to this array.
        this.soundIds[0] = this.soundPool.load(this, R.raw.sl_dice, 1);
        this.soundIds[1] = this.soundPool.load(this, R.raw.ludo_jump, 1);
        this.soundIds[2] = this.soundPool.load(this, R.raw.ludo_jump, 1);
        this.soundIds[3] = this.soundPool.load(this, R.raw.ludo_small_win, 1);
        this.soundIds[4] = this.soundPool.load(this, R.raw.game_start, 1);
        this.soundIds[5] = this.soundPool.load(this, R.raw.sl_cut, 1);
        this.soundIds[6] = this.soundPool.load(this, R.raw.sl_cut, 1);
        this.soundIds[7] = this.soundPool.load(this, R.raw.ludo_win, 1);
        this.soundIds[8] = this.soundPool.load(this, R.raw.sl_timer, 1);
        this.soundIds[9] = this.soundPool.load(this, R.raw.change_player, 1);
        this.boardLayout = (RelativeLayout) findViewById(R.id.rl_board);
        // Seat order of the four colours, seat 0 first. Each code maps to a palette below: 300001
        // red, 300002 green, 300003 yellow, 300004 blue.
        int[] iArr = new int[4];
        this.centerImage.setBackgroundResource(R.drawable.winner_zone);
        // Order the four color codes so that the local player's color comes first
        int i = AppUtils.getInstance().sessionCode;
        // Every order keeps the cycle red, green, blue, yellow and starts it at the local colour,
        // turning the centre image by 0, 270, 90 or 180 degrees. Code 0 uses the red order; any
        // other unlisted code leaves iArr all 0, so no seat gets a palette.
        if (i != 0) {
            if (i == 300001) {
                iArr[0] = 300001;
                iArr[1] = 300002;
                iArr[2] = 300004;
                iArr[3] = 300003;
                this.centerImage.setRotation(0.0f);
            } else if (i == 300002) {
                iArr[0] = 300002;
                iArr[1] = 300004;
                iArr[2] = 300003;
                iArr[3] = 300001;
                this.centerImage.setRotation(270.0f);
            } else if (i == 300003) {
                iArr[0] = 300003;
                iArr[1] = 300001;
                iArr[2] = 300002;
                iArr[3] = 300004;
                this.centerImage.setRotation(90.0f);
            } else if (i == 300004) {
                iArr[0] = 300004;
                iArr[1] = 300003;
                iArr[2] = 300001;
                iArr[3] = 300002;
                this.centerImage.setRotation(180.0f);
            }
        } else {
            iArr[0] = 300001;
            iArr[1] = 300002;
            iArr[2] = 300004;
            iArr[3] = 300003;
            this.centerImage.setRotation(0.0f);
        }
        // gridSize by gridSize grid; cells is recreated, so any earlier content is replaced.
        int i2 = this.board.gridSize;
        this.board.setRowCount(i2);
        this.board.setColumnCount(i2);
        LudoBoard ludoBoard = this.board;
        ludoBoard.cells = (DirectionArrowView[][]) Array.newInstance(DirectionArrowView.class, i2, i2);
        // Fills the palette arrays of seats 0 to 3 from the colour at that seat: start colour,
        // token, border, round badge, star, path square, arrow with and without home, and pawn
        // shadow.
        for (int i3 = 0; i3 < iArr.length; i3++) {
            if (iArr[i3] == 300001) {
                ludoBoard.startSquares[i3] = ludoBoard.appContext.getResources().getColor(R.color.red);
                ludoBoard.playerRowStart[i3] = R.drawable.roundplayer3;
                ludoBoard.playerTokens[i3] = R.drawable.red_bg;
                ludoBoard.playerColEnd[i3] = R.drawable.borderplayer3;
                ludoBoard.playerColStart[i3] = ludoBoard.appContext.getResources().getColor(R.color.red);
                ludoBoard.playerScores[i3] = R.drawable.background_white_curved;
                ludoBoard.playerRowEnd[i3] = R.drawable.tokenplayer3;
                ludoBoard.homeIndexes[i3] = R.drawable.red_star;
                ludoBoard.pathSquares[i3] = R.drawable.square3;
                ludoBoard.playerPath[i3] = R.drawable.red_arrow_nohome;
                ludoBoard.playerExit[i3] = R.drawable.ludo_red_arrow;
                ludoBoard.safeSquares[i3] = R.drawable.pawn_shadow_red;
            } else if (iArr[i3] == 300002) {
                ludoBoard.startSquares[i3] = ludoBoard.appContext.getResources().getColor(R.color.green);
                ludoBoard.playerColStart[i3] = ludoBoard.appContext.getResources().getColor(R.color.green);
                ludoBoard.playerTokens[i3] = R.drawable.green_bg;
                ludoBoard.playerRowEnd[i3] = R.drawable.tokenplayer1;
                ludoBoard.playerColEnd[i3] = R.drawable.borderplayer1;
                ludoBoard.playerRowStart[i3] = R.drawable.roundplayer1;
                ludoBoard.pathSquares[i3] = R.drawable.square1;
                ludoBoard.homeIndexes[i3] = R.drawable.green_star;
                ludoBoard.playerScores[i3] = R.drawable.background_white_curved;
                ludoBoard.playerPath[i3] = R.drawable.green_arrow__nohome;
                ludoBoard.playerExit[i3] = R.drawable.ludo_green_arrow;
                ludoBoard.safeSquares[i3] = R.drawable.pawn_shadow_green;
            } else if (iArr[i3] == 300003) {
                ludoBoard.startSquares[i3] = ludoBoard.appContext.getResources().getColor(R.color.yellow);
                ludoBoard.playerRowStart[i3] = R.drawable.roundplayer2;
                ludoBoard.playerScores[i3] = R.drawable.background_white_curved;
                ludoBoard.playerColEnd[i3] = R.drawable.borderplayer2;
                ludoBoard.playerColStart[i3] = ludoBoard.appContext.getResources().getColor(R.color.yellow);
                ludoBoard.playerRowEnd[i3] = R.drawable.tokenplayer2;
                ludoBoard.pathSquares[i3] = R.drawable.square2;
                ludoBoard.playerTokens[i3] = R.drawable.yellow_bg;
                ludoBoard.homeIndexes[i3] = R.drawable.yellow_star;
                ludoBoard.playerPath[i3] = R.drawable.yellow_arrow__nohome;
                ludoBoard.playerExit[i3] = R.drawable.ludo_yellow_arrow;
                ludoBoard.safeSquares[i3] = R.drawable.pawn_shadow_yellow;
            } else if (iArr[i3] == 300004) {
                ludoBoard.startSquares[i3] = ludoBoard.appContext.getResources().getColor(R.color.blue);
                ludoBoard.playerRowStart[i3] = R.drawable.roundplayer4;
                ludoBoard.playerScores[i3] = R.drawable.background_white_curved;
                ludoBoard.homeIndexes[i3] = R.drawable.blue_star;
                ludoBoard.playerColEnd[i3] = R.drawable.borderplayer4;
                ludoBoard.playerColStart[i3] = ludoBoard.appContext.getResources().getColor(R.color.blue);
                ludoBoard.playerRowEnd[i3] = R.drawable.tokenplayer4;
                ludoBoard.pathSquares[i3] = R.drawable.square4;
                ludoBoard.playerTokens[i3] = R.drawable.blue_bg;
                ludoBoard.playerPath[i3] = R.drawable.blue_arrow_nohome;
                ludoBoard.playerExit[i3] = R.drawable.ludo_blue_arrow;
                ludoBoard.safeSquares[i3] = R.drawable.pawn_shadow_blue;
            }
        }
        // Slots 4 and 5 hold white start colours and the plain and transparent squares; BoardPath
        // receives pathSquares with them included.
        ludoBoard.startSquares[4] = ludoBoard.appContext.getResources().getColor(R.color.white);
        ludoBoard.startSquares[5] = ludoBoard.appContext.getResources().getColor(R.color.white);
        ludoBoard.pathSquares[4] = R.drawable.square;
        ludoBoard.pathSquares[5] = R.drawable.squaretransperant;
        ludoBoard.boardHelper = new BoardPath(ludoBoard.pathSquares);
        // Every cell starts as a plain square tagged "false"; path cells from BoardPath then
        // replace theirs and are tagged "true" with their path index.
        for (int i6 = 0; i6 < i2; i6++) {
            for (int i7 = 0; i7 < i2; i7++) {
                ludoBoard.cells[i6][i7] = new DirectionArrowView(ludoBoard.getContext(), R.drawable.square, 0);
                ludoBoard.cells[i6][i7].setTag("false");
            }
        }
        for (int i8 = 0; i8 < ludoBoard.boardHelper.cells.size(); i8++) {
            BoardPiece piece = (BoardPiece) ludoBoard.boardHelper.cells.get(i8);
            ludoBoard.cells[piece.row][piece.col] = new DirectionArrowView(ludoBoard.getContext(), piece.drawableId, piece.index);
            ludoBoard.cells[piece.row][piece.col].setTag("true");
            ludoBoard.cells[piece.row][piece.col].setIndex(piece.index);
        }
        // Non-path cells become transparent; cells are added row by row so child order matches the
        // grid.
        for (int i9 = 0; i9 < i2; i9++) {
            for (int i10 = 0; i10 < i2; i10++) {
                if (!ludoBoard.cells[i9][i10].getTag().equals("true")) {
                    ludoBoard.cells[i9][i10].setBackgroundResource(android.R.color.transparent);
                }
                ludoBoard.addView(ludoBoard.cells[i9][i10]);
            }
        }
        // Remember the star cells and the arrow cells of each color, with the arrow rotation
        for (int i11 = 0; i11 < ludoBoard.getChildCount(); i11++) {
            // squareSlots must already reach every path index for set to succeed; this is how the
            // move methods later find a square by index.
            DirectionArrowView cell = (DirectionArrowView) ludoBoard.getChildAt(i11);
            if (cell.getTag().equals("true")) {
                ludoBoard.squareSlots.set(cell.getIndex(), cell);
            }
            // Star cells 36, 49, 10 and 23 go to pieces[0] to [3]; arrow cells 39, 52, 13 and 26
            // go to homePieces[0] to [3] with rotations 0, 90, 180 and 270. Non-path cells were
            // created with index 0 and match none.
            int index = cell.getIndex();
            if (cell.getIndex() == 49) {
                ludoBoard.pieces[1] = cell;
            } else if (cell.getIndex() == 10) {
                ludoBoard.pieces[2] = cell;
            } else if (cell.getIndex() == 23) {
                ludoBoard.pieces[3] = cell;
            } else if (cell.getIndex() == 36) {
                ludoBoard.pieces[0] = cell;
            } else if (index == 39) {
                ludoBoard.homePieces[0] = cell;
                ludoBoard.diceFaces[0] = 0;
            } else if (index == 52) {
                ludoBoard.homePieces[1] = cell;
                ludoBoard.diceFaces[1] = 90;
            } else if (index == 13) {
                ludoBoard.homePieces[2] = cell;
                ludoBoard.diceFaces[2] = 180;
            } else if (index == 26) {
                ludoBoard.homePieces[3] = cell;
                ludoBoard.diceFaces[3] = 270;
            }
        }
        // Star cells get the seat's star drawable.
        for (int i12 = 0; i12 < ludoBoard.pieces.length; i12++) {
            DirectionArrowView directionArrowView = ludoBoard.pieces[i12];
            if (directionArrowView != null) {
                directionArrowView.setBackground(DrawableLoader.load(ludoBoard.getResources(), ludoBoard.homeIndexes[i12], null));
            }
        }
        // Arrow cells get a two-layer background, the plain square and the seat's exit arrow,
        // which updateHomeArrow later reads back as layer 0 and replaces.
        for (int i13 = 0; i13 < ludoBoard.homePieces.length; i13++) {
            if (ludoBoard.homePieces[i13] != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(DrawableLoader.load(ludoBoard.getResources(), R.drawable.square, null));
                RotateDrawable rotateDrawable = new RotateDrawable();
                rotateDrawable.setDrawable(DrawableLoader.load(ludoBoard.getResources(), ludoBoard.playerExit[i13], null));
                // Equal from and to angles fix the rotation whatever the level.
                rotateDrawable.setFromDegrees(ludoBoard.diceFaces[i13]);
                rotateDrawable.setToDegrees(ludoBoard.diceFaces[i13]);
                rotateDrawable.setLevel(1);
                arrayList.add(rotateDrawable);
                Drawable[] drawableArr = new Drawable[arrayList.size()];
                for (int i14 = 0; i14 < drawableArr.length; i14++) {
                    drawableArr[i14] = (Drawable) arrayList.get(i14);
                }
                LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
                // The arrow is inset 12 px on every side.
                layerDrawable.setLayerInset(1, 12, 12, 12, 12);
                ludoBoard.homePieces[i13].setBackground(layerDrawable);
            }
        }
        // Tap handlers are BoardClickListener instances told apart by their code.
        this.prizeMoneyLayout.setOnClickListener(new BoardClickListener(this, 6));
        this.chatImage.setOnClickListener(new ChatButtonClickListener(this));
        this.settingsMenuImage.setOnClickListener(new BoardClickListener(this, 9));
        this.diceCard.setOnClickListener(new BoardClickListener(this, 10));
        this.darkBackgroundImage.setOnClickListener(new BoardClickListener(this, 11));
        // LayoutListener 6 is notified on each global layout of the board.
        this.board.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(6, this));
        this.button1.setOnClickListener(new BoardClickListener(this, 14));
        this.button2.setOnClickListener(new BoardClickListener(this, 15));
        this.button3.setOnClickListener(new BoardClickListener(this, 16));
        this.button4.setOnClickListener(new BoardClickListener(this, 0));
        this.button5.setOnClickListener(new BoardClickListener(this, 1));
        this.button6.setOnClickListener(new BoardClickListener(this, 2));
        this.backImage.setOnClickListener(new BoardClickListener(this, 3));
        this.muteImage.setOnClickListener(new BoardClickListener(this, 4));
        this.settingImage.setOnClickListener(new BoardClickListener(this, 5));
        // BoardDialogTask code 0 runs six seconds after creation.
        new Handler().postDelayed(new BoardDialogTask(this, 0), 6000L);
    }

    public ImageView backgroundImage;
    public ImageView overlayImage;
    public AnimationHandle coinAnimation;
    public AnimationHandle playerAnimation;
    public AnimationHandle indicatorAnimation;
    public final int animDuration;
    public long turnTimerMs;
    public final RelativeLayout[] playerPanels;
    public int moveCount;
    public int coinLastPos;
    public int coinMoveStep;
    public final int[] playerOrder;
    /**
     * When true, onResume leaves volume at 0.
     */
    public boolean paused;

    /**
     * Releases the screen: removes tracked runnables, stops the turn timer, frees the sound pool
     * and clears the static instance only when it still points here, so a newer screen's instance
     * survives.
     */
    @Override
    public final void onDestroy() {
        for (Runnable runnable : pendingCallbacks) {
            gameHandler.removeCallbacks(runnable);
        }
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (soundPool != null)
            soundPool.release();
        if (instance == this)
            instance = null;
        super.onDestroy();
        // The network callback is unregistered after super.onDestroy;
        // registerDefaultNetworkCallback in onCreate is its pair.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * Mutes later sounds while the screen is hidden by zeroing the volume every play call uses.
     */
    @Override
    public final void onPause() {
        super.onPause();
        volume = 0;
    }

    /**
     * Restores sound unless paused is set and re-applies the full-screen flags, which the system
     * can clear while the screen is away.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!paused) {
            volume = 1;
        }
        enableFullScreen();
    }

    /**
     * Regaining focus, for example after a dialog or popup, re-applies full screen.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            enableFullScreen();
        }
    }

    /**
     * Immersive sticky full screen with hidden navigation, plus keeping the screen on; failures
     * are only logged.
     */
    public final void enableFullScreen() {
        try {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;

            decorView.setSystemUiVisibility(uiOptions);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the panel card's background by seat 0 to 3 and tints it with that seat's start colour;
     * other positions keep the existing background and only tint it.
     */
    public final void onSelectPlayer(int position, CardView cardView) {
        switch (position) {
            case 0:
                cardView.setBackgroundResource(R.drawable.background_player1);
                break;
            case 1:
                cardView.setBackgroundResource(R.drawable.background_player2);
                break;
            case 2:
                cardView.setBackgroundResource(R.drawable.background_player3);
                break;
            case 3:
                cardView.setBackgroundResource(R.drawable.background_player4);
                break;
            default:
                break;
        }
        // SRC_ATOP tints the drawable's visible pixels with the colour and keeps its shape.
        cardView.getBackground().getCurrent().setColorFilter(board.startSquares[position], PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Starts a turn for activeTurnTag: finds its entry, arms or disarms the dice, vibrates and
     * bounces the turn arrow for a local owner, restarts the countdown with timeLeft and moves the
     * pulsing highlight to the owner's panel.
     */
    public final void startTurn(long timeLeft, boolean diceEnabled, boolean hasNext) {
        // The last entry whose id matches wins; with no match currentPlayerIndex keeps its old
        // value.
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getUserId().equals(activeTurnTag)) {
                currentPlayerIndex = i;
            }
        }
        // A local owner's dice follows diceEnabled; any other owner gets every dice disabled.
        if (activeTurnTag.equals(localUserId)) {
            diceViews[currentPlayerIndex].setEnabled(diceEnabled);
        } else
            disableAllButtons();
        if (activeTurnTag.equals(localUserId)) {
            Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
            // Reads the vibrate preference with a default of false; onCreate writes true on the
            // first run.
            boolean vibrate = AppUtils.getInstance().getBoolPrefOrDefault("ludo_vibrate", false);
            if (vibrate)
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            arrowUpImage.setVisibility(View.VISIBLE);
            AnimationBuilder indicatorBuilder = new AnimationBuilder(new AnimationType(0));
            indicatorBuilder.duration = 500;
            indicatorBuilder.repeatCount = -1;
            indicatorAnimation = indicatorBuilder.playOn(arrowUpImage);
        } else {
            hideTurnIndicator();
        }
        // The countdown is tied to the turn id at this moment.
        int turnId = currentTurnId;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isAnimating = false;
        // Resuming (hasNext) sets only the owner's bar to the share of time left, so 12000 ms of
        // 30000 gives 40; otherwise every bar goes to 0 and turns green.
        if (hasNext) {
            progressBars[currentPlayerIndex].setProgress((int) (timeLeft / (float) (timestamp) * 100));
        } else {
            for (PlayerProgressView progressBar : progressBars) {
                if (progressBar != null) {
                    progressBar.setProgress(0);
                    progressBar.progressPaint.setColor(Color.parseColor("#63E100"));
                }
            }
        }
        // timeLeft is passed to TurnTimer twice, along with the captured turn id.
        countDownTimer = new TurnTimer(this, timeLeft, timeLeft, turnId).start();
        // Highlights of all entries in players are hidden, then the owner's pulses every 900 ms
        // until the next startTurn detaches it.
        for (int i = 0; i < players.size(); i++) {
            highlightViews[i].setVisibility(View.GONE);
            highlightViews[i].clearAnimation();
        }
        if (playerAnimation != null) playerAnimation.detachView();
        ImageView v = highlightViews[currentPlayerIndex];
        v.setVisibility(View.VISIBLE);
        AnimationBuilder highlightBuilder = new AnimationBuilder(new AnimationType(1));
        highlightBuilder.duration = 900;
        highlightBuilder.repeatCount = -1;
        playerAnimation = highlightBuilder.playOn(v);
    }

    /**
     * Plays the dice roll for the given turn: disables all dice, stops the last dice stream, plays
     * the roll sound, shows the sprite and spins it 360 degrees with a zoom over animDuration (600
     * ms); DiceAnimationTask with diceNum runs when the spin ends. An outdated turn id is ignored.
     */
    public final void playDiceRoll(int turnId, int diceNum) {
        if (turnId != currentTurnId)
            return;
        disableAllButtons();
        if (lastRoll != 0)
            soundPool.stop(lastRoll);
        int i = 0;
        soundPool.play(soundIds[i], volume, volume, 1, 0, 1f);

        diceViews[currentPlayerIndex].setImageResource(R.drawable.dicesprite3);
        AnimationSet s = new AnimationSet(true);
        Animation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -0.01f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        translate.setDuration(animDuration);
        s.addAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin));
        Animation rotate = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(animDuration);
        rotate.setInterpolator(new LinearInterpolator());
        s.addAnimation(rotate);
        diceViews[currentPlayerIndex].startAnimation(s);
        new Handler().postDelayed(new DiceAnimationTask(this, diceNum, turnId, 0), animDuration);
    }

    /**
     * Starts the coin walk for the turn owner: hides the selected coin view, records its last
     * position, sets the step counter to 0 of diceNumber steps and posts TurnRunnable code 10 at
     * once. An outdated turn id is ignored.
     */
    public final void startCoinMove(int turnId) {
        if (turnId != currentTurnId)
            return;
        players.get(currentPlayerIndex).getView().setVisibility(View.GONE);
        coinLastPos = players.get(currentPlayerIndex).getCoinLastPos();

        coinMoveStep = 0;
        coinMoveTarget = diceNumber;

        TurnRunnable coinRunnable = new TurnRunnable(this, turnId, 10);
        mainHandler.post(coinRunnable);
    }

    /**
     * Hides the turn arrow and detaches its bounce animation when one was started.
     */
    public final void hideTurnIndicator() {
        arrowUpImage.setVisibility(View.GONE);
        if (indicatorAnimation != null)
            indicatorAnimation.detachView();
    }

    /**
     * Places a coin on a path square from server data: playerId is the entry, source the last
     * position, destination the new one and coinId the coin. If the coin already sits on that
     * square only the draw order of crowded coins is refreshed; otherwise it leaves its old frame,
     * which is re-laid out, and joins the square.
     */
    public final void moveCoinToCell(int playerId, int source, int destination, int coinId) {
        if (players.get(playerId).getLeft()) {
            return;
        }
        players.get(playerId).stopHighlights();
        players.get(playerId).setCurrentPlayerCoin(coinId);
        players.get(playerId).updateCoinPosFromServer(destination);
        players.get(playerId).updateCoinLast(source);

        FrameLayout currentViewParent = (FrameLayout) (players.get(playerId).getView().getParent());
        // in a two-player game the second player moves along the third seat's route
        int movingIndex = players.size() == 2 && playerId == 1 ? 2 : playerId;
        // The square comes from the player's path for its seat at the destination position.
        DirectionArrowView arrowView = (DirectionArrowView) board.squareSlots.get(players.get(playerId).getMoveIndex(movingIndex, destination));

        // Same square: with three or more coins, each child placed with a positive top margin has
        // its coin brought forward through ChangeZorder, found by the player_id and coin_no tags.
        if (players.get(playerId).getView().getParent() instanceof DirectionArrowView && arrowView.index == ((DirectionArrowView) players.get(playerId).getView().getParent()).index) {
            //same cell add index key to perform effects
            if (arrowView.getChildCount() >= 3) {
                frontViews.clear();
                for (int i = 0; i < arrowView.getChildCount(); i++) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) arrowView.getChildAt(i).getLayoutParams();
                    if (lp.topMargin > 0) {//front view
                        int playerTag = (int) arrowView.getChildAt(i).getTag(R.id.player_id);
                        int coinTag = (int) arrowView.getChildAt(i).getTag(R.id.coin_no);
                        players.get(playerTag).ChangeZorder(coinTag);
                    }
                }
            }
            return;
        }

        // The old frame is re-laid out with arrangePlayerViews after the coin leaves.
        if (currentViewParent != null) {
            currentViewParent.removeView(players.get(playerId).getView());
            arrangePlayerViews(currentViewParent);
        } else {
            ViewGroup linearParent = (LinearLayout) players.get(playerId).getView().getParent();
            if (linearParent != null)
                linearParent.removeView(players.get(playerId).getView());
        }
        // The square's coins, now including this one, are spread out by arrangePlayers.
        arrowView.addView(players.get(playerId).getView());
        arrangePlayers(arrowView);
    }

    /**
     * Moves the turn owner's current coin view from its old place to its current position. With
     * won true it is simply detached from its parent; otherwise it leaves its parent when the last
     * position is at or past the path's end, or the square of its last position. It is then added
     * to the square of its current position when that position is non-zero.
     */
    public final void updateCoinView(boolean won) {
        try {
            players.get(currentPlayerIndex).stopHighlights();
            // won true is how playDiceSound lifts a coin out of its base slot before re-adding it
            // on the path.
            if (won) {
                ((FrameLayout) players.get(currentPlayerIndex).getView().getParent())
                        .removeView(players.get(currentPlayerIndex).getView());
            } else if (players.get(currentPlayerIndex).getCoinLastPos() >= Player.firstPlayerMoves.length && (!killRoute || players.get(currentPlayerIndex).isCurrentCoinSafeRoute() || players.get(currentPlayerIndex).getCoinLastPos() != 99)) {
                ((FrameLayout) players.get(currentPlayerIndex).getView().getParent())
                        .removeView(players.get(currentPlayerIndex).getView());
            } else {
                // Still on the path: the view is removed from the square of its last position and
                // that square is re-laid out.
                int movingIndex = players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex;
                DirectionArrowView arrowView = (DirectionArrowView) board.squareSlots.get(players.get(currentPlayerIndex).getMoveLastIndex(movingIndex));
                arrowView.removeView(players.get(currentPlayerIndex).getView());
                Log.e("updateCoinView", "last pos:" + players.get(currentPlayerIndex).getCoinLastPos());
                arrangePlayers(arrowView);
            }
            // One try wraps both steps, so if removal throws the coin is not re-added either.
            if (players.get(currentPlayerIndex).getCoinPos() != 0 || (killRoute && !players.get(currentPlayerIndex).isCurrentCoinSafeRoute() && players.get(currentPlayerIndex).getCoinPos() == 99)) {
                int movingIndex = players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex;
                DirectionArrowView arrowView = (DirectionArrowView) board.squareSlots.
                        get(players.get(currentPlayerIndex).getMoveIndex(movingIndex));
                arrowView.addView(players.get(currentPlayerIndex).getView());
                arrangePlayers(arrowView);
                Log.e("updateCoinView", "curr pos:" + players.get(currentPlayerIndex).getCoinPos());
            }
        } catch (Exception ex) {
        }
    }
}
