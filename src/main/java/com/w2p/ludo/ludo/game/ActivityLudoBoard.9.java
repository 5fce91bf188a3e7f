package com.w2p.ludo.ludo.game;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.b3_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import di.AppHelper;
import com.w2p.ludo.R;
import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.model.LudoPot;
import com.w2p.ludo.ludo.model.UserData;

import listeners.LayoutListener;
import listeners.PopupDismissListener;

import java.lang.reflect.Array;
import java.util.ArrayList;

import app.ludo.callbacks.BaseActivity;
import app.ludo.callbacks.NetworkStateCallback;

import app.ui.binding.ChatBaseBinding;
import app.ui.binding.SettingsMenuBinding;

import app.ludo.util.AppUtils;

import chat.AdListener;
import chat.BackPressListener;
import chat.BoardListener;
import chat.ChatAdapter;
import chat.EmojiItem;
import chat.UserListAdapter;

import app.ludo.board.BoardClickListener;
import app.ludo.board.BoardListenerAdapter;
import app.ludo.board.BoardPath;
import app.ludo.board.BoardPiece;
import app.ludo.board.ChatButtonClickListener;
import app.ludo.board.DirectionArrowView;
import board.DismissHandler;
import app.ludo.board.SettingsCheckListener;

import adapter.ItemAdapter;

import res.DrawableLoader;

/**
 * Game screen for one Ludo match. onCreate reads the match from the launching intent, builds the
 * chat and settings popups, loads the sounds, orders the four colours around the local player and
 * fills the LudoBoard grid cell by cell. The static instance points at the most recently created
 * screen.
 */
public class ActivityLudoBoard extends BaseActivity implements BoardListener, BackPressListener, AdListener {
    public static ActivityLudoBoard instance;
    public Button button5;
    public Button button6;
    public AppHelper gameSocket;
    public ImageView backImage;
    public ImageView settingImage;
    public ConnectivityManager connectivityManager;
    public NetworkStateCallback networkCallback;
    public ItemAdapter quickChatAdapter;
    public ImageView arrowUpImage;
    public UserListAdapter userAdapter;
    public ImageView networkIcon;
    public RelativeLayout broadcastLayout;
    public TextView playerNameText;
    public RelativeLayout boardLayout;
    public TextView broadcastMsgText;
    public ImageView centerImage;
    public ImageView emojiImage;
    public ImageView boardBackgroundImage;
    public RelativeLayout counterLayout;
    public TextView counterText;
    public SoundPool soundPool;
    public ChatAdapter chatAdapter;
    public ChatBaseBinding chatBinding;
    public SettingsMenuBinding settingsBinding;
    public ImageView leftBorderA;
    public ImageView boardImage;
    public ImageView muteImage;
    public ImageView boardImage2;
    public LudoBoard board;
    public ImageView extraTurnIcon;
    public ImageView ringAnimateBackImage;
    public ItemAdapter overlayImageState;
    public LinearLayout pawnLayoutA;
    public ArrayList emojiItems;
    public LinearLayout pawnLayoutB;
    public Animation animation;
    public ImageView darkBackgroundImage;
    public LinearLayout boardLayout2;
    public Animation animation2;
    public FrameLayout prizeMoneyLayout;
    public LinearLayoutManager chatLayoutManager;
    public ImageView chatImage;
    public RelativeLayout countLayout;
    public ImageView settingsMenuImage;
    public TextView countText;
    public PopupWindow popupChat;
    public TextView startingGameText;
    public FrameLayout chatFrame;
    public PopupWindow popup;
    public Handler mainHandler;
    public CardView diceCard;
    public Handler gameHandler;
    public boolean isChatEnabled;
    public MatchStartData pendingMatchStart;
    public MatchStartData matchStartData;
    public Button button1;
    public Button button2;
    public Button button3;
    public Button button4;
    public long timestamp;
    public String currentStatus;
    public String lastStatusText;
    public final int[] soundIds;
    public int boardSlots;
    public int currentSize;
    public final ArrayList playerImageLayouts;
    public final int[] diceDrawableIds;
    public boolean useFastDelay;
    public final ArrayList nameSlotLayouts;
    public final ArrayList chatItems;
    public final ArrayList chatMessagesD;
    public final ArrayList chatMessagesA;
    public final ArrayList chatMessagesB;
    public final ArrayList chatMessagesC;
    public final ArrayList allUsers;
    public final ArrayList chatUsers;
    public int turnIndex;
    public boolean active;
    public String chatMessage;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 5894 combines the immersive-sticky, fullscreen, hide-navigation and stable-layout system
        // UI flags. Window flag 1024 is FLAG_FULLSCREEN and 128 is FLAG_KEEP_SCREEN_ON, so the
        // display stays on during a match.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        getWindow().setFlags(1024, 1024);
        getWindow().addFlags(128);
        setContentView(R.layout.activity_ludo_board);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        this.gameSocket = AppHelper.getInstance(this);
        instance = this;
        // boardSlots holds the screen height and currentSize the width, both in raw pixels at
        // creation time.
        this.boardSlots = displayMetrics.heightPixels;
        this.currentSize = displayMetrics.widthPixels;
        // Vibration is turned on by default only the first time. The "ludo_isseleced" flag is set
        // with it, so a player's later choice is never overwritten.
        if (!AppUtils.getInstance().getBoolPref("ludo_isseleced")) {
            AppUtils.getInstance();
            AppUtils.putBoolPref("ludo_vibrate", true);
            AppUtils.getInstance();
            AppUtils.putBoolPref("ludo_isseleced", true);
        }
        this.connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        this.networkCallback = new NetworkStateCallback(this, 2);
        // The callback is registered against the default network for the life of this screen.
        this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        this.matchStartData = (MatchStartData) getIntent().getSerializableExtra("data");
        LudoPot serializableExtra = (LudoPot) getIntent().getSerializableExtra("potdata");
        this.currentStatus = getIntent().getStringExtra("Joined");
        this.lastStatusText = getIntent().getStringExtra("token");
        this.isChatEnabled = getIntent().getBooleanExtra("isChatEnabled", false);
        this.chatMessage = getIntent().getStringExtra("chatMsg");
        // The "data" extra must be present; a missing match makes this line throw. The turn time
        // arrives in seconds and is stored in milliseconds, so 15 becomes 15000. A value of 0
        // leaves timestamp unchanged.
        if (this.matchStartData.getData().getGamePlayturnTime() != 0) {
            this.timestamp = this.matchStartData.getData().getGamePlayturnTime() * 1000; // Convert to milliseconds
        }
        this.board = null;
        this.board = (LudoBoard) findViewById(R.id.board);
        RelativeLayout animLayout = (RelativeLayout) findViewById(R.id.lnr_anim);
        this.backImage = (ImageView) findViewById(R.id.img_back);
        this.darkBackgroundImage = (ImageView) findViewById(R.id.img_dark_bg);
        this.muteImage = (ImageView) findViewById(R.id.img_mute);
        this.settingImage = (ImageView) findViewById(R.id.img_setting);
        this.diceCard = (CardView) findViewById(R.id.lnr_price_distr);
        this.arrowUpImage = (ImageView) findViewById(R.id.img_arrow_up);
        this.centerImage = (ImageView) findViewById(R.id.img_middle);
        this.boardBackgroundImage = (ImageView) findViewById(R.id.img_board_mainbg);
        this.leftBorderA = (ImageView) findViewById(R.id.img_animate);
        this.extraTurnIcon = (ImageView) findViewById(R.id.img_ring_animate);
        this.ringAnimateBackImage = (ImageView) findViewById(R.id.img_ring_animate_back);
        this.boardImage2 = (ImageView) findViewById(R.id.img_animate_shadow);
        this.boardLayout2 = (LinearLayout) findViewById(R.id.lnrimg_animate_shadow);
        this.pawnLayoutA = (LinearLayout) findViewById(R.id.lnrimg_animate);
        this.pawnLayoutB = (LinearLayout) findViewById(R.id.lnrimg_anim_back);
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
        // List order is the player order. Index 0 is player 1 and index 3 is player 4;
        // nameSlotLayouts follows the same order.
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
        this.chatLayoutManager.W0(true);
        this.chatBinding.chatRecycler.setLayoutManager(this.chatLayoutManager);
        // The adapter is built before the four quick messages are added, so it is refreshed once
        // they are in.
        this.quickChatAdapter = new ItemAdapter(getApplicationContext(), this.chatItems, new BoardListenerAdapter(this));
        this.chatItems.add("All the best");
        this.chatItems.add("Well played");
        this.chatItems.add("You can do it");
        this.chatItems.add("You play like a pro");
        this.quickChatAdapter.refresh();
        this.chatBinding.quickMessageRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        this.chatBinding.quickMessageRecycler.setAdapter(this.quickChatAdapter);
        this.chatBinding.emojiRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        this.emojiItems = new ArrayList();
        this.emojiItems.add(new EmojiItem(R.drawable.group290, "group290"));
        this.emojiItems.add(new EmojiItem(R.drawable.group294, "group294"));
        this.emojiItems.add(new EmojiItem(R.drawable.group271, "group271"));
        this.emojiItems.add(new EmojiItem(R.drawable.group265, "group265"));
        this.emojiItems.add(new EmojiItem(R.drawable.group280, "group280"));
        this.emojiItems.add(new EmojiItem(R.drawable.group285, "group285"));
        this.overlayImageState = new ItemAdapter(getApplicationContext(), this.emojiItems, new BoardListenerAdapter(this), 2);
        this.chatBinding.emojiRecycler.setAdapter(this.overlayImageState);
        this.overlayImageState.refresh();
        // The recipient row is shown only when h() returns more than 2. Otherwise the row is
        // hidden and userAdapter stays unset.
        if (android.support.v4.media.b_2.h(this.matchStartData) > 2) {
            this.allUsers.clear();
            // Position 0 is always the "All" entry with id "0". Other users follow in match order,
            // leaving out the local user.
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
            this.chatBinding.userRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            this.chatBinding.userRecycler.setAdapter(this.userAdapter);
        } else {
            this.chatBinding.userRecycler.setVisibility(View.GONE);
        }
        this.chatBinding.sendButton.setOnClickListener(new BoardClickListener(this, 12));
        this.chatBinding.messageInput.setOnEditorActionListener(new b3_2(this, 1));
        // -2 is WRAP_CONTENT, so the popup takes the size of its inflated content.
        this.popupChat = new PopupWindow(this.chatBinding.o, -2, -2);
        this.popupChat.setOutsideTouchable(true);
        this.popupChat.setTouchable(true);
        // The chat popup is focusable so its message input can take keyboard input. The settings
        // popup below is not focusable.
        this.popupChat.setFocusable(true);
        // A background drawable lets outside touches dismiss the popup on older Android releases.
        this.popupChat.setBackgroundDrawable(new BitmapDrawable());
        this.popupChat.setElevation(5.0f);
        this.popupChat.setOnDismissListener(new PopupDismissListener(1, this));
        this.settingsBinding = (SettingsMenuBinding) androidx.databinding.b_2.b((LayoutInflater) getApplicationContext().getSystemService("layout_inflater"), R.layout.layout_ludo_settings_menu, null);
        this.popup = new PopupWindow(this.settingsBinding.o, -2, -2);
        this.popup.setOutsideTouchable(true);
        this.popup.setTouchable(true);
        this.popup.setBackgroundDrawable(new BitmapDrawable());
        this.popup.setFocusable(false);
        this.popup.setElevation(5.0f);
        this.settingsBinding.muteChatSwitch.setChecked(AppUtils.getInstance().getBoolPref("ludo_vibrate"));
        this.settingsBinding.muteChatSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 1));
        this.settingsBinding.vibrateSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 2));
        this.settingsBinding.titleText.setOnClickListener(new BoardClickListener(this, 13));
        this.settingsBinding.soundSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 3));
        // turnIndex is an int, so the adapter receives its current value. Later changes to the
        // field do not reach the adapter.
        this.chatAdapter = new ChatAdapter(getApplicationContext(), this.chatMessagesD, this.chatMessagesA, this.chatMessagesB, this.chatMessagesC, this.turnIndex, this.emojiItems);
        this.chatBinding.chatRecycler.setAdapter(this.chatAdapter);
        // Both handlers are created on the thread running onCreate, so their callbacks run on the
        // UI thread.
        this.mainHandler = new Handler();
        this.gameHandler = new Handler();
        Handler handler = new Handler();
        // Stream 3 is STREAM_MUSIC, so the volume keys adjust game sounds.
        setVolumeControlStream(3);
        // Usage 14 is USAGE_GAME and content type 4 is CONTENT_TYPE_SONIFICATION.
        this.soundPool = new SoundPool.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(14).setContentType(4).build()).build();
        // soundIds needs at least ten slots, and callers pick a sound by slot number. Slots 1 and
        // 2 load the same file, as do slots 5 and 6, so each slot keeps its own id. Loading is
        // asynchronous, and a sound played before it finishes loading is not heard.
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
        int[] iArr = new int[4];
        this.centerImage.setBackgroundResource(R.drawable.winner_zone);
        // Order the four color codes so that the local player's color comes first
        int i = AppUtils.getInstance().sessionCode;
        // Code 0 gets the same order and rotation as 300001. Any other unlisted code leaves every
        // entry of iArr at 0. Then no colour branch below matches, and the per-slot arrays keep
        // whatever they held.
        if (i != 0) {
            if (i == 300001) {
                iArr[0] = 300001;
                iArr[1] = 300002;
                iArr[2] = 300004;
                iArr[3] = 300003;
                // The centre image is rotated so the local colour's side of the winner zone faces
                // the same way as slot 0.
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
        // The board is square: gridSize rows by gridSize columns, with one cell per position.
        int i2 = this.board.gridSize;
        this.board.setRowCount(i2);
        this.board.setColumnCount(i2);
        LudoBoard ludoBoard = this.board;
        ludoBoard.cells = (DirectionArrowView[][]) Array.newInstance(DirectionArrowView.class, i2, i2);
        // Slot i3 takes every colour and drawable of the code at iArr[i3], so slot 0 always shows
        // the local player's colour.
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
        // Slots 4 and 5 are neutral: white, a plain square and a transparent square. pathSquares
        // must have all six entries set before BoardPath is built from it on the next line.
        ludoBoard.startSquares[4] = ludoBoard.appContext.getResources().getColor(R.color.white);
        ludoBoard.startSquares[5] = ludoBoard.appContext.getResources().getColor(R.color.white);
        ludoBoard.pathSquares[4] = R.drawable.square;
        ludoBoard.pathSquares[5] = R.drawable.squaretransperant;
        ludoBoard.boardHelper = new BoardPath(ludoBoard.pathSquares);
        // Every position first gets a plain, untagged cell, so the grid has no null entries when
        // the views are added. Path cells then overwrite their positions.
        for (int i6 = 0; i6 < i2; i6++) {
            for (int i7 = 0; i7 < i2; i7++) {
                ludoBoard.cells[i6][i7] = new DirectionArrowView(ludoBoard.getContext(), R.drawable.square, 0);
                // The tag marks path cells: "true" for path squares, "false" for filler.
                ludoBoard.cells[i6][i7].setTag("false");
            }
        }
        for (int i8 = 0; i8 < ludoBoard.boardHelper.squares.size(); i8++) {
            BoardPiece piece = (BoardPiece) ludoBoard.boardHelper.squares.get(i8);
            ludoBoard.cells[piece.row][piece.col] = new DirectionArrowView(ludoBoard.getContext(), piece.drawableId, piece.index);
            ludoBoard.cells[piece.row][piece.col].setTag("true");
            ludoBoard.cells[piece.row][piece.col].setIndex(piece.index);
        }
        for (int i9 = 0; i9 < i2; i9++) {
            for (int i10 = 0; i10 < i2; i10++) {
                // Filler cells stay in the grid to keep its spacing, but they draw nothing.
                if (!ludoBoard.cells[i9][i10].getTag().equals("true")) {
                    ludoBoard.cells[i9][i10].setBackgroundResource(android.R.color.transparent);
                }
                // Cells are added row by row, so child i is at row i / gridSize, column i %
                // gridSize.
                ludoBoard.addView(ludoBoard.cells[i9][i10]);
            }
        }
        // Remember the star cells and the arrow cells of each color, with the arrow rotation
        for (int i11 = 0; i11 < ludoBoard.getChildCount(); i11++) {
            DirectionArrowView cell = (DirectionArrowView) ludoBoard.getChildAt(i11);
            if (cell.getTag().equals("true")) {
                ludoBoard.squareSlots.set(cell.getIndex(), cell);
            }
            // Filler cells carry index 0, which matches none of the indexes below. Star cells 36,
            // 49, 10 and 23 fill pieces[0..3]. Arrow cells 39, 52, 13 and 26 fill
            // homePieces[0..3], with rotations 0, 90, 180 and 270.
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
        // Each star cell shows the star of the slot's colour. A slot whose star index is not on
        // the path stays null and is skipped.
        for (int i12 = 0; i12 < ludoBoard.pieces.length; i12++) {
            DirectionArrowView directionArrowView = ludoBoard.pieces[i12];
            if (directionArrowView != null) {
                directionArrowView.setBackground(DrawableLoader.load(ludoBoard.getResources(), ludoBoard.homeIndexes[i12], null));
            }
        }
        // Each arrow cell draws a plain square with the slot's exit arrow on top.
        for (int i13 = 0; i13 < ludoBoard.homePieces.length; i13++) {
            if (ludoBoard.homePieces[i13] != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(DrawableLoader.load(ludoBoard.getResources(), R.drawable.square, null));
                RotateDrawable rotateDrawable = new RotateDrawable();
                rotateDrawable.setDrawable(DrawableLoader.load(ludoBoard.getResources(), ludoBoard.playerExit[i13], null));
                // The from and to angles are equal, so the arrow keeps a fixed angle whatever the
                // level. For example, slot 1 always points at 90 degrees.
                rotateDrawable.setFromDegrees(ludoBoard.diceFaces[i13]);
                rotateDrawable.setToDegrees(ludoBoard.diceFaces[i13]);
                rotateDrawable.setLevel(1);
                arrayList.add(rotateDrawable);
                Drawable[] drawableArr = new Drawable[arrayList.size()];
                for (int i14 = 0; i14 < drawableArr.length; i14++) {
                    drawableArr[i14] = (Drawable) arrayList.get(i14);
                }
                LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
                // The arrow layer is inset 12 px on each side, so it sits inside the square.
                layerDrawable.setLayerInset(1, 12, 12, 12, 12);
                ludoBoard.homePieces[i13].setBackground(layerDrawable);
            }
        }
        this.prizeMoneyLayout.setOnClickListener(new BoardClickListener(this, 6));
        this.chatImage.setOnClickListener(new ChatButtonClickListener(this));
        this.settingsMenuImage.setOnClickListener(new BoardClickListener(this, 9));
        this.diceCard.setOnClickListener(new BoardClickListener(this, 10));
        this.darkBackgroundImage.setOnClickListener(new BoardClickListener(this, 11));
        // Work that needs the board's measured size is left to this listener, because sizes are
        // not yet known during onCreate.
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
        // Runs 6000 ms after creation on its own Handler, so removing callbacks from mainHandler
        // or gameHandler does not cancel it.
        new Handler().postDelayed(new DismissHandler(this, 0), 6000L);
    }
}
