/*
 * Runs the waiting room for one Ludo pot until a match starts, a result arrives or the user
 * leaves. onCreate reads the pot and wallet extras and seeds the player list with a Searching...
 * placeholder. It also registers a default-network callback, starts the socket task and hooks five
 * handlers, each given this activity, onto the shared AppHelper. onResume reads isMatchStarted,
 * isWinning and matchStartData to open the speed board, the classic board or the winning screen.
 * resetLobbyViews and startCountdown switch the views to a retry state, and leaveLobby detaches
 * the listeners, closes the socket and finishes.
 */
package com.w2p.ludo.ludo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import listeners.LobbyListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.w2p.ludo.R;

import di.AppHelper;

import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;
import com.w2p.ludo.ludo.model.LudoPot;
import com.w2p.ludo.ludo.model.UserData;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import app.ludo.tasks.ConnectivityReceiver;

import images.ImageRequest;
import images.ImageLoader;

import wallet.SocketTask;
import wallet.GameState;

import java.util.ArrayList;
import java.util.HashMap;

import app.ludo.callbacks.NetworkStateCallback;
import callbacks.BaseActivity;

import app.ui.binding.BaseWinnerBinding;

import app.ludo.util.LobbyClickListener;
import app.ludo.util.SocketConnectionManager;
import app.ludo.util.FinishRunnable;
import app.ludo.util.AppUtils;
import app.ludo.util.JoinDataHandler;
import app.ludo.util.MatchStartHandler;
import app.ludo.util.MatchStartReadyHandler;
import app.ludo.util.AbstractBackgroundService;

import common.ToastUtils;

import adapters.PlayerAdapter;

import reactive.DisposableContainer;

import events.EventRunner;

import handlers.SocketEventHandler;

import animation.PathAnimatorListener;

public class ActivityLudoLobby extends BaseActivity implements View.OnClickListener {
    /**
     * Keys of the parameter map built from the pot in resetLobbyViews and startCountdown; TYPE
     * holds "2" for a private pot and "1" otherwise.
     */
    private static final String BASE_AMOUNT = "SLL_Entry_Amount";
    private static final String WIN_AMOUNT = "SLL_Winning_Amount";
    private static final String POT_ID = "POT_ID";
    private static final String TIME_REMAINING = "Time_Remaining";
    private static final String TYPE = "Type";
    public BaseWinnerBinding binding;
    public String transactionId;
    public String bonus;
    public String winning;
    public String deposit;
    public LudoPot ludoPot;
    public PlayerAdapter playersAdapter;
    /**
     * Cancelled, when set, in onDestroy, leaveLobby and before the speed board opens; nothing here
     * assigns it, so each use checks for null first.
     */
    public CountDownTimer countDownTimer;
    /**
     * Backs playersAdapter; onCreate adds one placeholder entry (user number 0, name Searching...,
     * empty id and image) before the adapter is built.
     */
    public final ArrayList players;
    public ConnectivityManager connectivityManager;
    public NetworkStateCallback networkCallback;
    /**
     * Read from the isRalteNix extra; true gives the Speed title and ActivityRalteNixBoard, false
     * gives Classic and ActivityLudoBoard.
     */
    public boolean isRalteNix = false;
    /**
     * These Boolean flags start false in the constructor and are unboxed in onResume, so they must
     * never be set to null.
     */
    public Boolean isMatchStarted;
    public Boolean isPaused;
    public Boolean hasRoomId;
    public Boolean isWinning;
    public Boolean isJoinedFlag;
    /**
     * Holds the roomId extra; a non-empty value sets hasRoomId and is passed to the board as
     * Joined, and the retry views clear it to an empty string.
     */
    public String joinedStatus;
    public String token;
    public AppHelper appHelper;
    /**
     * Dereferenced through getData() on both board paths of onResume, so it must be set before
     * isMatchStarted turns true; the winning path passes it on as it is.
     */
    public MatchStartData matchStartData;
    /** Disposables of this lobby; cleared when the user retries. */
    public DisposableContainer lobbyController;
    /** Set by a 402: every later join response is ignored. */
    public Boolean isJoinBlocked = false;
    /** Whether a public pot's countdown restarts from the server's time on a rejoin. */
    public Boolean showTimer = true;
    /** Set when a match result reaches the lobby. */
    public Boolean isReadyPending = false;
    /**
     * Kept so onDestroy can stop the endless search animation started in onCreate.
     */
    private ValueAnimator searchAnimator;

    /**
     * Puts the screen in its retry state: the room id is dropped, the user card, vs mark, search
     * row and timer are hidden, and retry and back are shown.
     */
    public final void resetLobbyViews() {
        if (ludoPot != null) {
            // Create the parameters map
            HashMap params = new HashMap<>();
            params.put(BASE_AMOUNT, ludoPot.getBaseamount());
            params.put(WIN_AMOUNT, ludoPot.getWinAmount());
            Object potId = ludoPot.getPotId() == null ? ludoPot.getId() : ludoPot.getPotId();
            params.put(POT_ID, potId);
            params.put(TIME_REMAINING, binding.txtTime.getText().toString());
            params.put(TYPE, ludoPot.getPrivate() ? "2" : "1");
        }

        joinedStatus = "";

        binding.cardUser.setVisibility(View.INVISIBLE);
        binding.vs.setVisibility(View.INVISIBLE);
        binding.lnrSearch.setVisibility(View.INVISIBLE);
        binding.txtTime.setVisibility(View.INVISIBLE);
        binding.txtRetry.setVisibility(View.VISIBLE);
        binding.imgBack.setVisibility(View.VISIBLE);
    }

    /**
     * For a private pot, the socket listeners go at once, the screen finishes after a 2000 ms
     * delay and the views are left unchanged. Otherwise it shows the same retry state as
     * resetLobbyViews and also hides the medal views.
     */
    public final void startCountdown() {

        if (ludoPot != null) {
            // Create the parameters map
            HashMap params = new HashMap<>();
            params.put(BASE_AMOUNT, ludoPot.getBaseamount());
            params.put(WIN_AMOUNT, ludoPot.getWinAmount());
            Object potId = ludoPot.getPotId() == null ? ludoPot.getId() : ludoPot.getPotId();
            params.put(POT_ID, potId);
            params.put(TIME_REMAINING, binding.txtTime.getText().toString());
            params.put(TYPE, ludoPot.getPrivate() ? "2" : "1");

            // If the pot is private, schedule a delayed finish
            if (ludoPot.getPrivate()) {
                // The listeners go before the delay so no socket event reaches this screen in the
                // 2000 ms before FinishRunnable runs.
                appHelper.removeListeners();
                new Handler().postDelayed(new FinishRunnable(this, 0), 2000);
                return;
            }
        }

        // Unlike resetLobbyViews, cardUser keeps its visibility here.
        joinedStatus = "";
        binding.vs.setVisibility(View.INVISIBLE);
        binding.lnrSearch.setVisibility(View.INVISIBLE);
        binding.vs.setVisibility(View.INVISIBLE);
        binding.imgMedal.setVisibility(View.GONE);
        binding.lnrTime.setVisibility(View.GONE);
        binding.vs.setVisibility(View.INVISIBLE);
        binding.txtTime.setVisibility(View.INVISIBLE);
        binding.txtRetry.setVisibility(View.VISIBLE);
        binding.imgBack.setVisibility(View.VISIBLE);
    }

    /**
     * System back does nothing here. The only way out is imgBack, which is hidden for public
     * pots while searching.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flag 128 is the window's keep-screen-on flag, so the display stays lit while waiting for
        // opponents.
        getWindow().addFlags(128);
        this.binding = (BaseWinnerBinding)DataBindingUtil.setContentView(this, R.layout.activity_acitivity_lobby);
        this.appHelper = AppHelper.getInstance(this.getApplication());
        this.lobbyController = new DisposableContainer();
        Intent intent = this.getIntent();
        this.transactionId = intent.getStringExtra("transactionId");
        intent = this.getIntent();
        this.bonus = intent.getStringExtra("bonus");
        String type = (intent = this.getIntent()).getStringExtra("type");
        intent = this.getIntent();
        this.winning = intent.getStringExtra("winning");
        intent = this.getIntent();
        this.deposit = intent.getStringExtra("deposit");
        // potData must be present: ludoPot is dereferenced without a null check when the adapter
        // is built below.
        ludoPot = (LudoPot)this.getIntent().getSerializableExtra("potData");
        intent = this.getIntent();
        joinedStatus = intent.getStringExtra("roomId");
        intent = this.getIntent();
        isRalteNix = intent.getBooleanExtra("isRalteNix", false);
        UserData userData = new UserData();
        userData.setUserId("");
        userData.setUserImage("");
        userData.setUserName("Searching...");
        userData.setUserNo(0);
        this.players.add(userData);
        this.playersAdapter = new PlayerAdapter(this.players, this, String.valueOf(this.ludoPot.getBaseamount()), 1);
        this.binding.recyclerPlayers.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.binding.recyclerPlayers.setAdapter(this.playersAdapter);
        // A non-empty roomId means an existing room is being rejoined, so the title, amounts and
        // profile image are left as laid out; only a fresh join fills them in.
        if (this.joinedStatus != null && !this.joinedStatus.isEmpty()) {
            this.hasRoomId = true;
        } else {
            this.hasRoomId = false;
            // A private pot hides the countdown text and warns of the 10-minute validity; a public
            // pot hides imgBack instead, which leaves no way out while searching.
            if (this.ludoPot.getPrivate()) {
                this.binding.txtTime.setVisibility(View.INVISIBLE);
                ToastUtils.showToast(this, "This contest will be valid only for 10 minutes.");
            } else {
                this.binding.imgBack.setVisibility(View.INVISIBLE);
            }

            if (isRalteNix) {
                this.binding.txtTitle.setText((CharSequence)"Speed");
            } else {
                this.binding.txtTitle.setText((CharSequence)"Classic");
            }

            this.binding.txtWinAmount.setText((CharSequence)("" + this.ludoPot.getWinAmount()));
            this.binding.txtPlayerName.setText((CharSequence)AppUtils.getInstance().getStringPref("team_name"));
            this.binding.txtEntryAmount.setText((CharSequence)(""
                    + String.format(this.getResources().getString(R.string.Rs_with_amount), this.ludoPot.getBaseamount())));

            // The profile image loads into imgPlayer, with dummy_user_profile shown until it
            // arrives.
            ImageRequest request = ImageLoader.get()
                    .load(AppUtils.getInstance().getProfileImagePath());
            request.placeholder = this.getResources().getDrawable(R.drawable.dummy_user_profile);
            request.into(this.binding.imgPlayer, null);

        }

        // appHelper is initialised before its socket transport is read and before its listeners
        // are set.
        this.appHelper.init();
        this.connectivityManager = (ConnectivityManager)this.getSystemService("connectivity");
        this.networkCallback = new NetworkStateCallback(this, 1);
        // Paired with unregisterNetworkCallback in onDestroy.
        this.connectivityManager.registerDefaultNetworkCallback(networkCallback);
        GameState gameState = (GameState) SocketConnectionManager.getInstance((Context) appHelper.context).transport;
        // Run the socket task only when a socket is available
        if (gameState != null) {
            // SocketTask runs on EventRunner only when the connection manager holds a GameState
            // transport; a null transport skips it.
            EventRunner.execute(new SocketTask(gameState, 0));
        }

        // Each handler is bound to this activity and fills one listener slot of appHelper;
        // removeListeners detaches them again.
        this.appHelper.setJoinDataListener(new JoinDataHandler(this));
        this.appHelper.setMatchStartListener(new MatchStartHandler(this));
        this.appHelper.setLobbyListener(new LobbyListener(this));
        this.appHelper.setMatchStartReadyListener(new MatchStartReadyHandler(this));
        this.appHelper.setSocketListener(new SocketEventHandler(9, this));
        // Two 180-degree arcs over a 20 by 20 rect trace one closed circle of diameter 20, so the
        // animated value runs from 0 to about 62.8 (pi times 20).
        Path path = new Path();
        RectF curvedRect = new RectF(0.0F, 0.0F, 20.0F, 20.0F);
        path.arcTo(curvedRect, 0.0F, 180.0F);
        path.arcTo(curvedRect, 180.0F, 180.0F);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, pathMeasure.getLength()});
        float[] position = new float[2];
        // The listener gets the path measure and one two-float buffer, which is reused on every
        // frame rather than allocated per frame.
        animator.addUpdateListener(new PathAnimatorListener(this, pathMeasure, position, 2));
        animator.setDuration(1300L);
        // Repeat mode 1 is RESTART and count -1 is INFINITE: the loop restarts every 1300 ms at
        // constant speed until onDestroy cancels it.
        animator.setRepeatMode(1);
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        this.searchAnimator = animator;
        // imgBack and txtRetry share LobbyClickListener and are told apart by its second argument.
        this.binding.imgBack.setOnClickListener(new LobbyClickListener(this, 0));
        this.binding.txtRetry.setOnClickListener(new LobbyClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (searchAnimator != null) {
            // Update listeners are removed before cancel, so no later frame touches this
            // activity's views after destroy.
            searchAnimator.removeAllUpdateListeners();
            searchAnimator.cancel();
        }

        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared again at the start of onResume.
        this.isPaused = true;
    }

    @Override
    public final void onResume() {
        this.isPaused = false;
        // isWinning takes priority: a started match that also has a result goes to the winning
        // screen, and with neither flag set only super.onResume runs.
        if (this.isMatchStarted && !this.isWinning) {
            // The speed board cancels the timer and removes the listeners but keeps the lobby and
            // its socket. The classic board instead removes the listeners, disconnects and
            // finishes the lobby.
            if (this.isRalteNix) {
                Intent intent = new Intent((Context)this, ActivityRalteNixBoard.class);
                intent.putExtra("data", this.matchStartData);
                intent.putExtra("Joined", this.joinedStatus);
                intent.putExtra("token", this.token);
                MatchStartData startData = this.matchStartData;
                intent.putExtra("isChatEnabled", startData.getData().isChat());
                startData = this.matchStartData;
                intent.putExtra("chatMsg", startData.getData().getChatMsg());
                intent.putExtra("potdata", ludoPot);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                this.startActivity(intent);
                this.appHelper.removeListeners();
            } else {

                Intent boardIntent = new Intent((Context)this, ActivityLudoBoard.class);
                boardIntent.putExtra("data", this.matchStartData);
                boardIntent.putExtra("Joined", this.joinedStatus);
                boardIntent.putExtra("potdata", ludoPot);
                boardIntent.putExtra("token", this.token);
                MatchStartData data = this.matchStartData;
                boardIntent.putExtra("isChatEnabled", data.getData().isChat());
                data = this.matchStartData;
                boardIntent.putExtra("chatMsg", data.getData().getChatMsg());
                this.startActivity(boardIntent);
                this.appHelper.removeListeners();
                this.appHelper.disconnect();
                this.finish();
            }
        } else if (this.isWinning) {
            // The background service is started with success_pot_joined set to true before the
            // winning screen opens with the same matchStartData, and the lobby then finishes.
            Intent winningIntent = new Intent((Context)this, ActivityLudoWinning.class);
            Intent serviceIntent = new Intent((Context)this, AbstractBackgroundService.class);
            serviceIntent.putExtra("success_pot_joined", true);
            this.startService(serviceIntent);
            winningIntent.putExtra("data", this.matchStartData);
            this.startActivity(winningIntent);
            this.finish();
        }

        // super.onResume runs last, after any screen change above has been started.
        super.onResume();
    }

    /**
     * Leaves the lobby for good: the countdown stops, the socket listeners go, the socket is
     * closed and the screen finishes.
     */
    public final void leaveLobby() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        appHelper.removeListeners();
        appHelper.disconnect();
        finish();
    }

    /**
     * Tells the user why this account may not join (KYC, email or state restriction, as the
     * stored block flags say). Okay leaves the lobby.
     */
    public final void showRestrictionDialog() {
        // No dialog is built for a finishing activity.
        if (isFinishing()) {
            return;
        }
        // The checks run in order, so KYC wins over email and the state message is the fallback;
        // with both flags set, the KYC text is shown.
        int message = R.string.lobby_restricted_state;
        if (AppUtils.getBoolPref("is_kyc_block")) {
            message = R.string.lobby_restricted_kyc;
        } else if (AppUtils.getBoolPref("is_email_block")) {
            message = R.string.lobby_restricted_email;
        }
        // Not cancelable, so Okay is the only way to close it, and it always ends in leaveLobby.
        new AlertDialog.Builder(this)
                .setTitle(R.string.lobby_restricted_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.lobby_okay, (dialog, which) -> leaveLobby())
                .show();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Sets every flag that onResume unboxes to false, empties joinedStatus and token, and creates
     * the final players list.
     */
    public ActivityLudoLobby() {
        this.isMatchStarted = false;
        this.isPaused = false;
        this.hasRoomId = false;
        this.isWinning = false;
        this.isJoinedFlag = false;
        this.joinedStatus = "";
        this.token = "";
        this.players = new ArrayList();
        new ConnectivityReceiver(4, this);
    }
}
