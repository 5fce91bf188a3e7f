package com.w2p.ludo.ludo.ralteNix;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.model.UserData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import animator.AnimationHandle;
import app.ludo.board.BoardPiece;
import app.ludo.board.DiceAnimationTask;
import app.ludo.callbacks.BaseActivity;
import app.ludo.callbacks.NetworkStateCallback;
import app.ludo.util.AppUtils;
import app.raltenix.board.BoardActionTask;
import app.raltenix.board.BoardCallback;
import app.raltenix.board.BoardClickListener;
import app.raltenix.board.BoardCountDownTimer;
import app.raltenix.board.BoardLayoutListener;
import app.raltenix.board.BoardNetworkRunnable;
import app.raltenix.board.CoinStackView;
import app.raltenix.board.CountdownTickTask;
import app.raltenix.board.HideAnimationListener;
import app.raltenix.board.LowTimeSoundTimer;
import app.raltenix.board.LudoTrack;
import app.raltenix.board.PlayerClickListener;
import app.raltenix.board.PlayerSlot;
import app.raltenix.board.SettingsToggleListener;
import app.raltenix.board.TurnAnimationRunnable;
import app.raltenix.board.TurnTimerCountdown;
import app.raltenix.board.ViewRemovalTask;
import app.wallet.PlayerProgressView;
import di.AppHelper;
import effects.AnimationBuilder;
import effects.AnimationType;

/**
 * Board screen of a speed match: the same 15 x 15 board and turn cycle as the classic board
 * (601 turn, 701/702 roll, 703/704 coin, 801 end of turn), played against the match clock. Scores
 * come from the server and are shown per seat; a match timer counts the whole match down.
 * <p>
 * players is indexed like the match users (the local user first); with two players the second
 * one walks seat 2's path, as on the classic board. Arrays sized 4 (buttons, playerProgressViews)
 * are indexed by that player index.
 */
public class ActivityRalteNixBoard extends BaseActivity {

    /** The most recently created speed board. */
    public static ActivityRalteNixBoard instance;
    /**
     * Kill-route mode of the running match, from each server snapshot (killRoute). While set, a
     * coin without a safe route does not enter its home column but goes round again.
     */
    public static boolean isMatchActive2 = false;

    /** Token and square art per colour: red, green, yellow, blue. */
    public static final int[] TOKENS = {R.drawable.tokenplayer3, R.drawable.tokenplayer1, R.drawable.tokenplayer2, R.drawable.tokenplayer4};
    public static final int[] SQUARES = {R.drawable.square3, R.drawable.square1, R.drawable.square2, R.drawable.square4};

    public AppHelper gameSocket;
    public LudoBoardSpeed board;
    public FrameLayout boardFrame;
    public RelativeLayout mainLayout;
    /** The sound on/off icon. */
    public ImageView boardImage;
    public ImageView networkIcon;
    /** The prize panel and the dark background shown behind it. */
    public CardView infoCard;
    public ImageView darkBgImage;
    public RelativeLayout counterLayout;
    public TextView counterText;
    public TextView gameStartText;
    /** The match clock, mm:ss. */
    public TextView gameTimeText;
    /** Shown for a moment when less than a minute of the match is left. */
    public ImageView diceImage;
    /** The time-up panel shown when the match clock ends. */
    public LinearLayout leftPanel;
    /** Shown for a moment when the local player keeps the turn (no move was used up). */
    public ImageView extraMoveImage;
    /** "Your turn" strip with the moves the local player has left. */
    public LinearLayout soloChanceLayout;
    public TextView movesText;
    public ImageView hintImage;
    /** Hidden by the third settings switch; this board has no such switch, so it stays unset. */
    public View hiddenOnCheckView;
    /** The floating token that walks a move, and its fading shadow one step behind. */
    public LinearLayout animateLayout;
    public LinearLayout animateShadowLayout;
    public ImageView primaryImage;
    public ImageView shadowImage;
    /** The settings menu (sound, vibration, exit). */
    public PopupWindow emojiPopup;
    public Dialog dialog;
    /** Handle of the spring played on the walking token. */
    public AnimationHandle adBanner;
    public AnimationHandle hintAnimation;
    /** Centre turn clock. */
    public PlayerProgressView gameHelper;
    public final PlayerProgressView[] playerProgressViews = new PlayerProgressView[4];
    /** Dice views by player index. */
    public final ImageView[] buttons = new ImageView[4];
    /** Player panels, names and scores by seat. */
    public final LinearLayout[] seatPanels = new LinearLayout[4];
    public final TextView[] nameTexts = new TextView[4];
    public final TextView[] scoreTexts = new TextView[4];
    public final ImageView[] diceBySeat = new ImageView[4];
    public final FrameLayout[] ringBySeat = new FrameLayout[4];
    /** Yard slots [seat][coin]; a coin at position 0 sits here. */
    public final FrameLayout[][] boardCells = new FrameLayout[4][4];
    public final int[] diceDrawables = {R.drawable.ludo_d1, R.drawable.ludo_d2, R.drawable.ludo_d3,
            R.drawable.ludo_d4, R.drawable.ludo_d5, R.drawable.ludo_d6};

    public final Handler handler = new Handler();
    public final Handler delayHandler = new Handler();
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public final ArrayList<PlayerSlot> players = new ArrayList<>();
    public SoundPool soundPool;
    public final int[] soundIds = new int[10];
    /** 1 when sound is on, 0 when muted or in the background. */
    public float volume = 1.0f;
    /** Stream ids of the last long sound and the last step sound, kept so they can be stopped. */
    public int diceFaceA;
    public int diceFaceB;
    public ConnectivityManager connectivityManager;
    public NetworkStateCallback networkCallback;
    public CountDownTimer turnTimer;
    public CountDownTimer lowTimeTimer;
    public CountDownTimer matchTimer;
    public CountDownTimer startTimer;

    public MatchStartData matchData;
    /** The latest turn (601). */
    public MatchStartData matchData2;
    /** The local user's joined id and match token. */
    public String activeUserId;
    public String lastSender;
    public final String localUserId;
    /** User id of the turn holder. */
    public String currentPlayerId = "";
    public int currentPlayerIndex = 0;
    /** Turn id from the server; -99 until the first turn. Stale callbacks compare against it. */
    public int currentDiceIndex = -99;
    /** The roll of the current turn, decided by the server. */
    public int diceValue = 0;
    /** A chosen roll (1..6) sent with the next end of turn, then cleared; 0 for none. */
    public int customNo = 0;
    /** The local moves count of the previous turn, to spot a kept turn. */
    public Integer selectedPieceIndex;
    /** Match length fallback (speedModeMaxTime, ms) for the match clock. */
    public String boardConfig;
    public int scoreFirstCoinHome;
    public int loseBonus;
    public int perSquareMoved;
    /** Steps of the last capture, for the score floats. */
    public int lastMoveSteps;
    public int lastRemainingSteps;

    public long turnDurationMs = 30000L;
    /** Delay before the end of a turn in which nothing could move. */
    public final int turnDelayMs = 1000;
    public final int moveDelay = 400;
    /** One token step, ms. */
    public final int animDuration = 200;
    public final int diceSpinMs = 600;
    public int cellSize;
    public int offsetX;
    public int offsetY;
    /** Walk state: current position, steps taken and steps to take. */
    public int moveCount;
    public int moveCount2;
    public int moveCountLimit;

    /** True on the local user's turn: the dice and the movable coins may be tapped. */
    public boolean isHumanTurn;
    /** Board frozen after an error or a turn timeout: nothing is offered. */
    public boolean isAnimating;
    /** The turn timed out: no roll is sent any more. */
    public boolean isPaused;
    /** Sound muted by the player; onResume keeps it muted. */
    public boolean isBoardReady;
    /** The prize panel is open. */
    public boolean isLocked;
    /** Set while the last step of a walk is settled. */
    public boolean boardLocked;
    /** The pre-start countdown is over. */
    public boolean isMatchActive;
    /** A token is walking; a remote roll or move arriving meanwhile is not replayed. */
    public boolean hasStarted;
    /** Nothing could move this turn, so the end of turn goes out after a longer pause. */
    public boolean chatEnabled;
    public boolean lowTimeWarned;

    public ActivityRalteNixBoard() {
        AppUtils.getInstance();
        localUserId = AppUtils.getStringPref("userId");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_ralte_nix_board);
        instance = this;
        gameSocket = AppHelper.getInstance(this);
        gameSocket.init();
        if (!AppUtils.getBoolPref("ludo_isseleced")) {
            AppUtils.putBoolPref("ludo_vibrate", true);
            AppUtils.putBoolPref("ludo_isseleced", true);
        }
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        networkCallback = new NetworkStateCallback(this, 3);
        try {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } catch (Exception e) {
            networkCallback = null;
        }

        matchData = (MatchStartData) getIntent().getSerializableExtra("data");
        activeUserId = getIntent().getStringExtra("Joined");
        lastSender = getIntent().getStringExtra("token");
        MatchStartData.Data data = matchData.getData();
        if (data.getGamePlayturnTime() != 0) {
            turnDurationMs = data.getGamePlayturnTime() * 1000L;
        }
        boardConfig = data.getSpeedModeMaxTime();
        if (data.getSpeedModeScoreConfig() != null) {
            scoreFirstCoinHome = valueOf(data.getSpeedModeScoreConfig().getFirstCoinInHome());
            loseBonus = valueOf(data.getSpeedModeScoreConfig().getOnCapture());
            perSquareMoved = valueOf(data.getSpeedModeScoreConfig().getPerSquareMoved());
        }

        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        boardFrame = (FrameLayout) findViewById(R.id.frame_board);
        board = (LudoBoardSpeed) findViewById(R.id.board);
        boardImage = (ImageView) findViewById(R.id.img_mute);
        networkIcon = (ImageView) findViewById(R.id.img_network);
        infoCard = (CardView) findViewById(R.id.lnr_price_distr);
        darkBgImage = (ImageView) findViewById(R.id.img_dark_bg);
        counterLayout = (RelativeLayout) findViewById(R.id.rl_counter);
        counterText = (TextView) findViewById(R.id.txt_counter);
        gameStartText = (TextView) findViewById(R.id.txt_starting_game);
        gameTimeText = (TextView) findViewById(R.id.txt_game_time);
        diceImage = (ImageView) findViewById(R.id.img_last_minute);
        leftPanel = (LinearLayout) findViewById(R.id.lnr_time_up);
        extraMoveImage = (ImageView) findViewById(R.id.img_extra_move);
        soloChanceLayout = (LinearLayout) findViewById(R.id.lnr_solo_chance);
        movesText = (TextView) findViewById(R.id.txt_moves_left);
        hintImage = (ImageView) findViewById(R.id.img_hint);
        animateLayout = (LinearLayout) findViewById(R.id.lnrimg_animate);
        animateShadowLayout = (LinearLayout) findViewById(R.id.lnrimg_animate_shadow);
        primaryImage = (ImageView) findViewById(R.id.img_animate);
        shadowImage = (ImageView) findViewById(R.id.img_animate_shadow);
        int[] panelIds = {R.id.panel_seat0, R.id.panel_seat1, R.id.panel_seat2, R.id.panel_seat3};
        int[] nameIds = {R.id.txt_name_seat0, R.id.txt_name_seat1, R.id.txt_name_seat2, R.id.txt_name_seat3};
        int[] scoreIds = {R.id.txt_score_seat0, R.id.txt_score_seat1, R.id.txt_score_seat2, R.id.txt_score_seat3};
        int[] diceIds = {R.id.img_dice_seat0, R.id.img_dice_seat1, R.id.img_dice_seat2, R.id.img_dice_seat3};
        int[] ringIds = {R.id.frame_ring_seat0, R.id.frame_ring_seat1, R.id.frame_ring_seat2, R.id.frame_ring_seat3};
        for (int s = 0; s < 4; s++) {
            seatPanels[s] = (LinearLayout) findViewById(panelIds[s]);
            nameTexts[s] = (TextView) findViewById(nameIds[s]);
            scoreTexts[s] = (TextView) findViewById(scoreIds[s]);
            diceBySeat[s] = (ImageView) findViewById(diceIds[s]);
            ringBySeat[s] = (FrameLayout) findViewById(ringIds[s]);
            diceBySeat[s].setOnClickListener(new BoardClickListener(this, 3));
        }
        FrameLayout centreRing = (FrameLayout) findViewById(R.id.frame_center_timer);
        gameHelper = new PlayerProgressView(this);
        centreRing.addView(gameHelper, new FrameLayout.LayoutParams(-1, -1));

        soundPool = new SoundPool.Builder().setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()).build();
        soundIds[0] = soundPool.load(this, R.raw.sl_dice, 1);
        soundIds[1] = soundPool.load(this, R.raw.ludo_jump, 1);
        soundIds[2] = soundPool.load(this, R.raw.ludo_jump, 1);
        soundIds[3] = soundPool.load(this, R.raw.ludo_small_win, 1);
        soundIds[4] = soundPool.load(this, R.raw.game_start, 1);
        soundIds[5] = soundPool.load(this, R.raw.sl_cut, 1);
        soundIds[6] = soundPool.load(this, R.raw.sl_cut, 1);
        soundIds[7] = soundPool.load(this, R.raw.ludo_win, 1);
        soundIds[8] = soundPool.load(this, R.raw.sl_timer, 1);
        soundIds[9] = soundPool.load(this, R.raw.change_player, 1);

        buildBoardCells();

        View settingsView = LayoutInflater.from(this).inflate(R.layout.ralte_settings_popup, null, false);
        emojiPopup = new PopupWindow(settingsView, -2, -2);
        emojiPopup.setOutsideTouchable(true);
        emojiPopup.setTouchable(true);
        emojiPopup.setBackgroundDrawable(new BitmapDrawable());
        CompoundButton vibrateSwitch = (CompoundButton) settingsView.findViewById(R.id.switch_vibrate);
        vibrateSwitch.setChecked(AppUtils.getBoolPref("ludo_vibrate"));
        vibrateSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, 0));
        CompoundButton soundSwitch = (CompoundButton) settingsView.findViewById(R.id.switch_sound);
        soundSwitch.setChecked(true);
        soundSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, 1));
        settingsView.findViewById(R.id.txt_exit).setOnClickListener(new BoardClickListener(this, 10));

        boardImage.setOnClickListener(new BoardClickListener(this, 0));
        findViewById(R.id.img_setting).setOnClickListener(new BoardClickListener(this, 4));
        findViewById(R.id.img_prize_money).setOnClickListener(new BoardClickListener(this, 2));
        darkBgImage.setOnClickListener(new BoardClickListener(this, 1));
        findViewById(R.id.txt_close_prize).setOnClickListener(new BoardClickListener(this, 5));
        int[] customIds = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6};
        int[] customModes = {6, 7, 8, 9, 11, 12};
        for (int k = 0; k < customIds.length; k++) {
            findViewById(customIds[k]).setOnClickListener(new BoardClickListener(this, customModes[k]));
        }
        updateNetworkIcon();
        counterLayout.setVisibility(View.VISIBLE);
        // Work that needs the board's measured size waits for the first layout pass.
        board.getViewTreeObserver().addOnGlobalLayoutListener(new BoardLayoutListener(this));
        // As on the classic board: a match that has not begun six seconds later is called off.
        handler.postDelayed(new BoardNetworkRunnable(this, 0), 6000L);
    }

    private static int valueOf(Integer value) {
        return value == null ? 0 : value;
    }

    /** Fills the 15 x 15 grid: track cells from LudoTrack, transparent filler elsewhere. */
    public final void buildBoardCells() {
        int size = board.boardSize;
        board.setRowCount(size);
        board.setColumnCount(size);
        board.cells = new CoinStackView[size][size];
        int[] art = new int[6];
        for (int s = 0; s < 4; s++) {
            art[s] = SQUARES[colourOfSeat(s)];
        }
        art[4] = R.drawable.square;
        art[5] = R.drawable.squaretransperant;
        board.listener = new LudoTrack(art);
        for (int r = 0; r < size; r++) {
            for (int c = 0; c < size; c++) {
                board.cells[r][c] = new CoinStackView(this, R.drawable.squaretransperant);
            }
        }
        for (Object o : board.listener.cells) {
            BoardPiece piece = (BoardPiece) o;
            CoinStackView cell = new CoinStackView(this, piece.drawableId);
            cell.setIndex(piece.index);
            board.cells[piece.row][piece.col] = cell;
            board.cellViews.set(piece.index, cell);
        }
        for (int r = 0; r < size; r++) {
            for (int c = 0; c < size; c++) {
                board.addView(board.cells[r][c]);
            }
        }
    }

    /** Colour index (0..3) of a seat; the board draws a fresh colour order each match. */
    public final int colourOfSeat(int seat) {
        return (Integer) board.shuffledColors.get(seat);
    }

    /** Seat (path) of a player index: with two players the second one sits on seat 2. */
    public final int seatOf(int playerIndex) {
        return players.size() == 2 && playerIndex == 1 ? 2 : playerIndex;
    }

    public final int tokenOf(int playerIndex) {
        return TOKENS[colourOfSeat(seatOf(playerIndex))];
    }

    /**
     * Runs once, on the first layout pass: sizes the yards and the walking token from the cell
     * size, makes one PlayerSlot per match user and puts every coin in its yard.
     */
    public final void setupBoardViews() {
        cellSize = board.getWidth() / board.boardSize;
        offsetX = cellSize / 4;
        offsetY = cellSize / 4;
        FrameLayout.LayoutParams tokenParams = new FrameLayout.LayoutParams(cellSize, cellSize);
        animateLayout.setLayoutParams(tokenParams);
        animateShadowLayout.setLayoutParams(new FrameLayout.LayoutParams(cellSize, cellSize));
        // Seat yards sit in the board's corners: seat 0 top right, 1 top left, 2 bottom left,
        // 3 bottom right (the frame is turned half round so seat 0 ends up bottom left).
        int[][] corner = {{9, 0}, {0, 0}, {0, 9}, {9, 9}};
        for (int s = 0; s < 4; s++) {
            LinearLayout yard = new LinearLayout(this);
            yard.setOrientation(LinearLayout.VERTICAL);
            yard.setPadding(cellSize, cellSize, cellSize, cellSize);
            yard.setBackgroundResource(SQUARES[colourOfSeat(s)]);
            for (int row = 0; row < 2; row++) {
                LinearLayout line = new LinearLayout(this);
                line.setOrientation(LinearLayout.HORIZONTAL);
                for (int k = 0; k < 2; k++) {
                    FrameLayout slot = new FrameLayout(this);
                    slot.setClipChildren(false);
                    line.addView(slot, new LinearLayout.LayoutParams(cellSize * 2, cellSize * 2));
                    boardCells[s][row * 2 + k] = slot;
                }
                yard.addView(line);
            }
            FrameLayout.LayoutParams yardParams = new FrameLayout.LayoutParams(cellSize * 6, cellSize * 6);
            yardParams.leftMargin = corner[s][0] * cellSize;
            yardParams.topMargin = corner[s][1] * cellSize;
            boardFrame.addView(yard, 1, yardParams);
        }
        boardFrame.setRotation(180f);

        ArrayList<UserData> users = matchData.getData().getUsers();
        players.clear();
        for (int i = 0; i < users.size(); i++) {
            UserData user = users.get(i);
            String userId = user.getUserId() == null ? "" : user.getUserId();
            if (userId.isEmpty()) {
                players.add(new PlayerSlot("", this, i, null, null, null, null));
            } else {
                players.add(new PlayerSlot(userId, this, i, new BoardCallback(this, 0), new BoardCallback(this, 1),
                        new BoardCallback(this, 2), new BoardCallback(this, 3)));
            }
        }
        for (int i = 0; i < players.size(); i++) {
            int seat = seatOf(i);
            buttons[i] = diceBySeat[seat];
            PlayerProgressView ring = new PlayerProgressView(this);
            ringBySeat[seat].addView(ring, new FrameLayout.LayoutParams(-1, -1));
            playerProgressViews[i] = ring;
            PlayerSlot player = players.get(i);
            if (player.key.isEmpty()) {
                continue;
            }
            nameTexts[seat].setText(users.get(i).getUserName());
            seatPanels[seat].setOnClickListener(new PlayerClickListener(this, i));
            int token = tokenOf(i);
            player.initView0(token);
            player.initView1(token);
            player.initView2(token);
            player.initView3(token);
            for (int c = 0; c < 4; c++) {
                placeCoin(i, c);
            }
        }
        updatePlayerVisibility(false);
        disableButtons();
    }

    /** Shows the panels of the seats that have a player and hides the others. */
    public final void updatePlayerVisibility(boolean animate) {
        for (int s = 0; s < 4; s++) {
            seatPanels[s].setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).key.isEmpty()) {
                continue;
            }
            View panel = seatPanels[seatOf(i)];
            panel.setVisibility(View.VISIBLE);
            if (animate) {
                panel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
            }
        }
    }

    public static void slideUp(View view) {
        try {
            view.post(new ViewRemovalTask(1, view));
        } catch (Exception e) {
            // The view may already be detached.
        }
    }

    /**
     * The coin view of coin (0..3) of a player, made in setupBoardViews. Read from the fields, as
     * initView1/initView3 would also reset the coin's enabled state.
     */
    public final View coinView(PlayerSlot player, int coin) {
        switch (coin) {
            case 0:
                return player.view0;
            case 1:
                return player.view1;
            case 2:
                return player.view2;
            default:
                return player.view3;
        }
    }

    public static int positionOf(PlayerSlot player, int coin) {
        switch (coin) {
            case 0:
                return player.position0;
            case 1:
                return player.position1;
            case 2:
                return player.position2;
            default:
                return player.position3;
        }
    }

    /**
     * Puts a coin's view where its position says: its yard slot for 0, otherwise the track cell of
     * its path. The coin is shown again; the cells it leaves and joins are re-arranged.
     */
    public final void placeCoin(int playerIndex, int coin) {
        PlayerSlot player = players.get(playerIndex);
        View view = coinView(player, coin);
        view.setVisibility(View.VISIBLE);
        int pos = positionOf(player, coin);
        ViewGroup target;
        if (pos == 0) {
            target = boardCells[seatOf(playerIndex)][coin];
        } else {
            int cell = PlayerSlot.pathCell(seatOf(playerIndex), pos);
            target = cell < 0 ? null : board.cellViews.get(cell);
        }
        if (target == null || view.getParent() == target) {
            return;
        }
        ViewGroup old = (ViewGroup) view.getParent();
        if (old != null) {
            old.removeView(view);
            arrangeCell(old);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(pos == 0 ? cellSize * 2 : cellSize, pos == 0 ? cellSize * 2 : cellSize);
        params.gravity = Gravity.CENTER;
        target.addView(view, params);
        arrangeCell(target);
    }

    /** Coins that share a cell are drawn smaller and side by side. */
    public final void arrangeCell(ViewGroup cell) {
        int count = cell.getChildCount();
        for (int k = 0; k < count; k++) {
            View child = cell.getChildAt(k);
            float scale = count > 1 ? 0.7f : 1f;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationX(count > 1 ? (k - (count - 1) / 2f) * cellSize * 0.25f : 0f);
        }
    }

    public final Rect getViewBounds(View targetView) {
        // Same rect as the classic board: the top-left quarter of the view.
        return new Rect((int) targetView.getX(), (int) targetView.getY(), (int) targetView.getX() + targetView.getWidth() / 2, (int) targetView.getY() + targetView.getHeight() / 2);
    }

    public final void logMarker(String marker) {
        Log.d("ludo", "speed board layout " + marker);
    }

    /** Tells the server this board is ready; it answers with the start countdown (502) and turns. */
    public final void sendReadyToStart() {
        JSONObject payload = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            payload.put("type", 501);
            data.put("joinedId", activeUserId);
            payload.put("data", data);
            gameSocket.send(payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Asks for the match state again after the socket has re-joined (answered with 1001). */
    public final void sendUserIdRequest() {
        JSONObject payload = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("userId", localUserId);
            data.put("joinedId", activeUserId);
            payload.put("data", data);
            gameSocket.sendUserEvent(payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the turn diceIndex (801); a turn that is no longer current is dropped. A chosen roll
     * goes with it once.
     */
    public final void sendDiceRoll(int diceIndex) {
        if (diceIndex != currentDiceIndex) {
            return;
        }
        JSONObject payload = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            payload.put("type", 801);
            data.put("userId", currentPlayerId);
            data.put("diceIndex", diceIndex);
            if (customNo != 0) {
                data.put("customNo", customNo);
            }
            payload.put("data", data);
            gameSocket.send(payload);
            customNo = 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The turn clock ran out on a turn this client closes: the end of turn goes out after 1 s when
     * nothing could move, otherwise at once.
     */
    public final void schedulePlayerTask(int diceIndex) {
        BoardActionTask task = new BoardActionTask(this, diceIndex, chatEnabled ? 17 : 16);
        pendingTasks.add(task);
        if (!isFinishing()) {
            delayHandler.postDelayed(task, chatEnabled ? 1000 : 30);
        }
    }

    /** Shows the pre-start countdown; the counter is in ms, as on the classic board. */
    public final void showGameStartCountdown(int counter) {
        counterLayout.setVisibility(View.VISIBLE);
        gameStartText.setText("Game starting in");
        if (startTimer != null) {
            startTimer.cancel();
        }
        startTimer = new BoardCountDownTimer(this, counter, 1).start();
    }

    /** (Re)starts the match clock with the time left, in ms. */
    public final void startDelayTimer(Long timeLeftMs) {
        if (matchTimer != null) {
            matchTimer.cancel();
        }
        lowTimeWarned = false;
        gameTimeText.setTextColor(Color.WHITE);
        matchTimer = new BoardCountDownTimer(this, timeLeftMs, 0).start();
    }

    /**
     * Starts a turn from the latest 601: turn holder, turn id and roll, a fresh turn clock, then the
     * server's coin positions.
     */
    public final void beginTurn() {
        MatchStartData turn = matchData2;
        if (turn == null) {
            return;
        }
        setTokenMoving(false);
        diceValue = turn.getData().getDiceNo();
        currentDiceIndex = turn.getData().getDiceIndex();
        currentPlayerId = turn.getData().getTurn();
        chatEnabled = false;
        for (PlayerSlot player : players) {
            if (!player.key.isEmpty()) {
                player.removeRings();
                for (int c = 0; c < 4; c++) {
                    coinView(player, c).setEnabled(false);
                }
            }
        }
        try {
            soundPool.stop(diceFaceA);
        } catch (Exception e) {
        }
        startTurnTimer(turnDurationMs, true, false);
        soloChanceLayout.setVisibility(isHumanTurn ? View.VISIBLE : View.GONE);
        applyMatchData(turn);
    }

    /**
     * Starts the turn clock for the turn holder with timeLeft ms; resume keeps the bars as they are
     * (a reconnect), otherwise every bar starts again from empty.
     */
    public final void startTurnTimer(long timeLeft, boolean diceEnabled, boolean resume) {
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).key.equals(currentPlayerId)) {
                currentPlayerIndex = i;
            }
        }
        isHumanTurn = localUserId.equals(currentPlayerId);
        disableButtons();
        if (isHumanTurn) {
            buttons[currentPlayerIndex].setEnabled(diceEnabled);
            if (AppUtils.getBoolPrefOrDefault("ludo_vibrate", false)) {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                }
            }
            showHint();
        } else {
            hideHint();
        }
        if (turnTimer != null) {
            turnTimer.cancel();
        }
        if (lowTimeTimer != null) {
            lowTimeTimer.cancel();
        }
        isAnimating = false;
        isPaused = false;
        if (!resume) {
            for (PlayerProgressView view : playerProgressViews) {
                if (view != null) {
                    view.setProgress(0);
                    view.paint.setColor(Color.parseColor("#63E100"));
                }
            }
        }
        gameHelper.paint.setColor(Color.parseColor("#63E100"));
        turnTimer = new TurnTimerCountdown(this, timeLeft, turnDurationMs).start();
        lowTimeTimer = new LowTimeSoundTimer(this, timeLeft, currentDiceIndex).start();
    }

    /**
     * Brings the coins in line with a server snapshot: the kill-route mode, then each user's coin
     * places with their safe-route and begin flags. Failures end the update quietly.
     */
    public final void applyMatchData(MatchStartData snapshot) {
        try {
            isMatchActive2 = snapshot.getData().isKillRoute();
            for (int i = 0; i < players.size(); i++) {
                PlayerSlot player = players.get(i);
                if (player.key.isEmpty()) {
                    continue;
                }
                for (UserData user : snapshot.getData().getUsers()) {
                    if (!player.key.equals(user.getUserId())) {
                        continue;
                    }
                    for (UserData.Positon position : user.getPosition()) {
                        int coin = position.getCoin() - 1;
                        if (coin < 0 || coin > 3) {
                            continue;
                        }
                        setCoinFlags(player, coin, position.isSafeRoute(), position.isBegin());
                        player.slotIndex = coin;
                        player.setPositionOrHome(position.getPlace() == null ? 0 : position.getPlace());
                        placeCoin(i, coin);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("ludo", "speed snapshot", e);
        }
    }

    private static void setCoinFlags(PlayerSlot player, int coin, boolean safeRoute, boolean begin) {
        switch (coin) {
            case 0:
                player.canMove0 = safeRoute;
                player.zeroToHome0 = begin;
                break;
            case 1:
                player.canMove1 = safeRoute;
                player.zeroToHome1 = begin;
                break;
            case 2:
                player.canMove2 = safeRoute;
                player.zeroToHome2 = begin;
                break;
            default:
                player.canMove3 = safeRoute;
                player.zeroToHome3 = begin;
                break;
        }
    }

    public final void updateScores(ArrayList<UserData> users) {
        for (int i = 0; i < players.size(); i++) {
            PlayerSlot player = players.get(i);
            for (UserData user : users) {
                if (player.key.isEmpty() || !player.key.equals(user.getUserId())) {
                    continue;
                }
                scoreTexts[seatOf(i)].setText(user.getScore() == null ? "0" : user.getScore());
                if (player.key.equals(localUserId) && user.getMoves() != null) {
                    movesText.setText("Moves left: " + user.getMoves());
                }
            }
        }
    }

    /** The local player keeps the turn: the extra-move badge shows for two seconds. */
    public final void showTurnArrow() {
        extraMoveImage.setVisibility(View.VISIBLE);
        handler.postDelayed(new BoardNetworkRunnable(this, 4), 2000);
    }

    public final void showHint() {
        hintImage.setVisibility(View.VISIBLE);
        // Bounces until hidden, like the classic board's turn arrow.
        AnimationBuilder builder = new AnimationBuilder(new AnimationType(0));
        builder.duration = 500;
        builder.repeatCount = -1;
        if (hintAnimation != null) {
            hintAnimation.detachView();
        }
        hintAnimation = builder.playOn(hintImage);
    }

    public final void hideHint() {
        hintImage.setVisibility(View.GONE);
        if (hintAnimation != null) {
            hintAnimation.detachView();
        }
    }

    public final void disableButtons() {
        for (ImageView button : buttons) {
            if (button != null) {
                button.setEnabled(false);
            }
        }
    }

    /** Spins the turn holder's dice, then shows the face and offers the coins. */
    public final void animateDiceRoll(int diceIndex, int face) {
        if (diceIndex != currentDiceIndex) {
            return;
        }
        disableButtons();
        try {
            soundPool.stop(diceFaceA);
        } catch (Exception e) {
        }
        diceFaceA = soundPool.play(soundIds[0], volume, volume, 1, 0, 1f);
        ImageView dice = buttons[currentPlayerIndex];
        dice.setImageResource(R.drawable.dicesprite3);
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(diceSpinMs);
        rotate.setInterpolator(new LinearInterpolator());
        dice.startAnimation(rotate);
        handler.postDelayed(new TurnAnimationRunnable(this, face, diceIndex), diceSpinMs);
    }

    private boolean canMoveCoin(PlayerSlot player, int coin) {
        int pos = positionOf(player, coin);
        if (pos == 0) {
            return diceValue == 6;
        }
        if (pos == 99) {
            return isMatchActive2;
        }
        return pos + diceValue <= PlayerSlot.PATH_CELLS[0].length;
    }

    /**
     * Offers the turn holder's coins for the roll: a single movable coin moves by itself after
     * 500 ms, several are ringed on the local turn. False when nothing can move (or the board is
     * frozen), so the caller ends the turn.
     */
    public final boolean tryMovePiece(int diceIndex) {
        if (isAnimating || diceIndex != currentDiceIndex || players.isEmpty()) {
            return false;
        }
        PlayerSlot player = players.get(currentPlayerIndex);
        ArrayList<Integer> movable = new ArrayList<>();
        for (int c = 0; c < 4; c++) {
            if (canMoveCoin(player, c)) {
                movable.add(c);
            }
        }
        if (movable.isEmpty()) {
            return false;
        }
        if (movable.size() == 1) {
            int coin = movable.get(0);
            // Modes 0-3 move a coin on the track, 4-7 bring one out of the yard.
            handler.postDelayed(new BoardActionTask(this, diceIndex, positionOf(player, coin) == 0 ? coin + 4 : coin), 500);
            return true;
        }
        if (isHumanTurn) {
            for (int coin : movable) {
                player.addRing(coin + 1, seatOf(currentPlayerIndex), seatOf(currentPlayerIndex));
            }
        }
        return true;
    }

    /** A coin was chosen on the local turn: it moves and the choice (703) goes to the others. */
    public final void selectCoin(int coin, int diceIndex) {
        if (diceIndex != currentDiceIndex || !localUserId.equals(currentPlayerId) || hasStarted
                || !canMoveCoin(players.get(currentPlayerIndex), coin)) {
            return;
        }
        PlayerSlot player = players.get(currentPlayerIndex);
        player.slotIndex = coin;
        for (PlayerSlot slot : players) {
            if (!slot.key.isEmpty()) {
                for (int c = 0; c < 4; c++) {
                    coinView(slot, c).setEnabled(false);
                }
            }
        }
        if (!isAnimating) {
            JSONObject payload = new JSONObject();
            JSONObject data = new JSONObject();
            try {
                payload.put("type", 703);
                data.put("coin", coin + 1);
                data.put("diceIndex", diceIndex);
                payload.put("data", data);
                gameSocket.send(payload);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        moveSelectedCoin();
    }

    /** Replays another player's move (704); the coin was set in slotIndex by the caller. */
    public final void advanceTurn() {
        if (hasStarted) {
            return;
        }
        moveSelectedCoin();
    }

    /** Moves the turn holder's chosen coin by the roll and starts the walk. */
    public final void moveSelectedCoin() {
        PlayerSlot player = players.get(currentPlayerIndex);
        int seat = seatOf(currentPlayerIndex);
        int from = player.getPosition();
        player.removeRings();
        player.advance(diceValue, seat);
        int to = player.getPosition();
        if (to == from) {
            BoardActionTask task = new BoardActionTask(this, currentDiceIndex, localUserId.equals(currentPlayerId) ? 8 : 9);
            pendingTasks.add(task);
            if (!isFinishing()) {
                delayHandler.postDelayed(task, turnDelayMs);
            }
            return;
        }
        moveCount = from;
        moveCount2 = 0;
        moveCountLimit = from == 0 ? 1 : diceValue;
        setTokenMoving(true);
        placeCoin(currentPlayerIndex, player.slotIndex);
        player.getView().setVisibility(View.INVISIBLE);
        handler.post(new BoardActionTask(this, currentDiceIndex, 10));
    }

    /** Marks a walk as running or over; the floating tokens are hidden when it is over. */
    public final void setTokenMoving(boolean moving) {
        hasStarted = moving;
        if (!moving) {
            animateLayout.setVisibility(View.INVISIBLE);
            animateShadowLayout.setVisibility(View.INVISIBLE);
        } else {
            animateLayout.setVisibility(View.VISIBLE);
            animateShadowLayout.setVisibility(View.VISIBLE);
            animateLayout.bringToFront();
        }
    }

    /** The walking token, showing the turn holder's colour. */
    public final ImageView refreshPrimaryPlayerImage() {
        primaryImage.setImageResource(tokenOf(currentPlayerIndex));
        return primaryImage;
    }

    /** The walking token's shadow, one step behind. */
    public final ImageView refreshAlternatePlayerImage() {
        shadowImage.setImageResource(tokenOf(currentPlayerIndex));
        return shadowImage;
    }

    private static boolean onSharedTrack(int pos) {
        return (pos > 0 && pos < 52) || pos == 99;
    }

    /**
     * Settles a finished walk: a coin landing off the safe squares sends every other player's coin
     * on that square back to its yard; a coin reaching the centre scores. Then the turn ends.
     */
    public final void resolveMove() {
        PlayerSlot player = players.get(currentPlayerIndex);
        int seat = seatOf(currentPlayerIndex);
        int pos = player.getPosition();
        boolean captured = false;
        if (onSharedTrack(pos)) {
            int cell = PlayerSlot.pathCell(seat, pos);
            boolean safe = false;
            for (int spot : player.safeSpots) {
                safe |= spot == cell;
            }
            for (int j = 0; !safe && j < players.size(); j++) {
                PlayerSlot other = players.get(j);
                if (j == currentPlayerIndex || other.key.isEmpty()) {
                    continue;
                }
                for (int c = 0; c < 4; c++) {
                    int otherPos = positionOf(other, c);
                    if (onSharedTrack(otherPos) && PlayerSlot.pathCell(seatOf(j), otherPos) == cell) {
                        captureCoin(j, c, otherPos);
                        captured = true;
                    }
                }
            }
        }
        if (pos == 57) {
            int home = 0;
            for (int c = 0; c < 4; c++) {
                home += positionOf(player, c) == 57 ? 1 : 0;
            }
            if (home == 1) {
                handler.post(new BoardNetworkRunnable(this, 1));
            }
        }
        // After a capture the end of turn goes out when the captured coin is back in its yard.
        if (!captured) {
            BoardActionTask task = new BoardActionTask(this, currentDiceIndex, localUserId.equals(currentPlayerId) ? 13 : 14);
            pendingTasks.add(task);
            if (!isFinishing()) {
                delayHandler.postDelayed(task, moveDelay);
            }
        }
    }

    private void captureCoin(int playerIndex, int coin, int from) {
        PlayerSlot victim = players.get(playerIndex);
        switch (coin) {
            case 0:
                victim.position0 = 0;
                break;
            case 1:
                victim.position1 = 0;
                break;
            case 2:
                victim.position2 = 0;
                break;
            default:
                victim.position3 = 0;
                break;
        }
        diceFaceA = soundPool.play(soundIds[5], volume, volume, 1, 0, 1f);
        lastMoveSteps = from == 99 ? 52 : from;
        lastRemainingSteps = lastMoveSteps;
        handler.post(new DiceAnimationTask(this, perSquareMoved, playerIndex, 1));
        handler.post(new BoardNetworkRunnable(this, 2));
        coinView(victim, coin).setVisibility(View.INVISIBLE);
        shadowImage.setImageResource(tokenOf(playerIndex));
        delayHandler.post(new CountdownTickTask(this, new int[]{from}, delayHandler, playerIndex, false, coin));
    }

    /**
     * One step of a captured coin sliding back: the shadow token shows it at step; the last step
     * (1) puts the coin in its yard and ends the turn.
     */
    public final void placePiece(int playerIndex, int coin, int step, boolean skipAnimation) {
        if (step > 1) {
            int cell = PlayerSlot.pathCell(seatOf(playerIndex), step);
            if (cell < 0) {
                return;
            }
            animateShadowLayout.setVisibility(View.VISIBLE);
            if (!skipAnimation) {
                CoinStackView square = board.cellViews.get(cell);
                animateShadowLayout.animate().x(getViewBounds(square).exactCenterX() - offsetX)
                        .y(getViewBounds(square).exactCenterY() - offsetY).setDuration(30L).setListener(null).start();
            }
            return;
        }
        animateShadowLayout.setVisibility(View.INVISIBLE);
        placeCoin(playerIndex, coin);
        BoardActionTask task = new BoardActionTask(this, currentDiceIndex, localUserId.equals(currentPlayerId) ? 15 : 16);
        pendingTasks.add(task);
        if (!isFinishing()) {
            delayHandler.postDelayed(task, moveDelay);
        }
    }

    /** Floats a score change ("+5", "-12") over a player's panel; it fades and is removed. */
    public final void showScoreFloat(ArrayList<PlayerSlot> slots, int playerIndex, String text, boolean gain) {
        if (playerIndex < 0 || playerIndex >= slots.size()) {
            return;
        }
        View anchor = seatPanels[seatOf(playerIndex)];
        int[] at = new int[2];
        int[] origin = new int[2];
        anchor.getLocationInWindow(at);
        mainLayout.getLocationInWindow(origin);
        TextView label = new TextView(this);
        label.setText(text);
        label.setTextSize(18f);
        label.setTextColor(gain ? Color.GREEN : Color.RED);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.leftMargin = at[0] - origin[0] + anchor.getWidth() / 2;
        params.topMargin = at[1] - origin[1];
        mainLayout.addView(label, params);
        Animation fade = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fade.setDuration(1500);
        fade.setAnimationListener(new HideAnimationListener(this, label));
        label.startAnimation(fade);
    }

    public final void updateNetworkIcon() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            networkIcon.setImageResource(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ? R.drawable.ic_wifi_white : R.drawable.img_network);
        } else {
            networkIcon.setImageResource(R.drawable.ludo_no_network);
        }
    }

    public final void setFullScreen() {
        try {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Same as the settings menu's exit item: confirm, then 4001.
        new BoardClickListener(this, 10).onClick(null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            setFullScreen();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        volume = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isBoardReady) {
            volume = 1;
        }
        setFullScreen();
    }

    @Override
    public void onDestroy() {
        for (Runnable task : pendingTasks) {
            delayHandler.removeCallbacks(task);
        }
        handler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        CountDownTimer[] timers = {turnTimer, lowTimeTimer, matchTimer, startTimer};
        for (CountDownTimer timer : timers) {
            if (timer != null) {
                timer.cancel();
            }
        }
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        if (soundPool != null) {
            soundPool.release();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
