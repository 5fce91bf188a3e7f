package com.w2p.ludo.ludo.game;

import animator.AnimationHandle;
import app.ludo.board.DiceAnimationTask;
import app.ludo.board.DirectionArrowView;
import app.ludo.board.TurnRunnable;
import app.ludo.board.TurnTimer;
import app.ludo.callbacks.BaseActivity;
import app.ludo.callbacks.NetworkStateCallback;
import effects.AnimationBuilder;
import effects.AnimationType;
import app.ludo.util.AppUtils;
import app.wallet.PlayerProgressView;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import com.w2p.ludo.R;
import com.w2p.ludo.ludo.LudoModel.Player;

import java.util.ArrayList;

import listeners.AdListener;
import listeners.BackPressListener;
import listeners.BoardListener;

public class ActivityLudoBoard extends BaseActivity implements BoardListener, BackPressListener, AdListener {
    public static boolean killRoute;
    public ConnectivityManager connectivityManager;
    public NetworkStateCallback networkCallback;
    public CountDownTimer countDownTimer;
    public ImageView arrowUpImage;
    public SoundPool soundPool;
    public ImageView backgroundImage;
    public LudoBoard board;
    public ImageView overlayImage;
    public Handler mainHandler;
    public Handler gameHandler;
    public AnimationHandle coinAnimation;
    public AnimationHandle playerAnimation;
    public AnimationHandle indicatorAnimation;
    public final int animDuration;
    public long turnTimerMs;
    public final ArrayList<View> frontViews;
    public final FrameLayout[][] boardCells;
    public int lastRoll;
    public final int[] soundIds;
    public final RelativeLayout[] playerPanels;
    public int diceNumber;
    public Integer currentTurnId;
    public String activeTurnTag;
    public int moveCount;
    public final PlayerProgressView[] progressBars;
    public final ImageView[] diceViews;
    public final ArrayList<Runnable> pendingCallbacks;
    public final String localUserId;
    public final ArrayList<Player> players;
    public float volume;
    public int currentPlayerIndex;
    public int coinLastPos;
    public int coinMoveStep;
    public int coinMoveTarget;
    public final int[] playerOrder;
    public final ImageView[] highlightViews;
    public boolean paused;
    public boolean isAnimating;

    /**
     * Every runnable still queued on gameHandler is removed and the turn timer cancelled first, so
     * nothing posted by this screen runs against views after it is destroyed.
     */
    @Override
    public final void onDestroy() {
        for (Runnable runnable : pendingCallbacks) {
            gameHandler.removeCallbacks(runnable);
        }
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * Sounds are played with the volume field, so zeroing it here keeps the game silent while the
     * screen is in the background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        volume = 0;
    }

    /**
     * Volume goes back to 1 only when paused is false; a true paused flag keeps sounds off after
     * returning.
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
     * The immersive flags are reapplied each time focus comes back, because the system can show
     * the bars again while the window is unfocused.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            enableFullScreen();
        }
    }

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
        // The seat's colour from board.startSquares tints whichever drawable was set; position
        // indexes that array as well.
        cardView.getBackground().getCurrent().setColorFilter(board.startSquares[position], PorterDuff.Mode.SRC_ATOP);
    }

    public final void startTurn(long timeLeft, boolean diceEnabled, boolean hasNext) {
        // If no player matches activeTurnTag, currentPlayerIndex keeps its previous value.
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getUserId().equals(activeTurnTag)) {
                currentPlayerIndex = i;
            }
        }
        // Only the local user's dice is enabled; on anyone else's turn all buttons are disabled.
        if (activeTurnTag.equals(localUserId)) {
            diceViews[currentPlayerIndex].setEnabled(diceEnabled);
        } else
            disableAllButtons();
        if (activeTurnTag.equals(localUserId)) {
            Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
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
        // The turn id is unboxed into a local so the new TurnTimer is bound to this turn; a null
        // currentTurnId throws here.
        int turnId = currentTurnId;
        // The previous timer is cancelled first so that only one turn countdown runs at a time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isAnimating = false;
        if (hasNext) {
            // Progress is the share of the turn still left, as a percentage: timeLeft 15000 of a
            // 30000 ms turn gives 50.
            progressBars[currentPlayerIndex].setProgress((int) (timeLeft / (float) (turnTimerMs) * 100));
        } else {
            // Without a continuing turn, every bar is reset to 0 and its paint set back to the
            // default colour.
            for (PlayerProgressView progressBar : progressBars) {
                if (progressBar != null) {
                    progressBar.setProgress(0);
                    progressBar.progressPaint.setColor(Color.parseColor("#63E100"));
                }
            }
        }
        countDownTimer = new TurnTimer(this, timeLeft, timeLeft, turnId).start();
        // All highlights are hidden first, so only the current player's highlight animates
        // afterwards.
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

    public final void playDiceRoll(int turnId, int diceNum) {
        // A roll for a turn that is no longer current is ignored.
        if (turnId != currentTurnId)
            return;
        disableAllButtons();
        // The previous dice sound stream is stopped before a new one starts; 0 means no stream is
        // stored.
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
        // The result task runs when the spin ends and carries turnId, so it can tell whether the
        // turn has changed.
        new Handler().postDelayed(new DiceAnimationTask(this, diceNum, turnId, 0), animDuration);
    }

    public final void startCoinMove(int turnId) {
        if (turnId != currentTurnId)
            return;
        // The coin view stays hidden while the runnable steps it from coinMoveStep 0 up to
        // diceNumber.
        players.get(currentPlayerIndex).getView().setVisibility(View.GONE);
        coinLastPos = players.get(currentPlayerIndex).getCoinLastPos();

        coinMoveStep = 0;
        coinMoveTarget = diceNumber;

        TurnRunnable coinRunnable = new TurnRunnable(this, turnId, 10);
        mainHandler.post(coinRunnable);
    }

    public final void hideTurnIndicator() {
        arrowUpImage.setVisibility(View.GONE);
        if (indicatorAnimation != null)
            indicatorAnimation.detachView();
    }

    public final void moveCoinToCell(int playerId, int source, int destination, int coinId) {
        // Players who have left are not moved.
        if (players.get(playerId).getLeft()) {
            return;
        }
        // The model is updated from the server's source and destination before any view is moved.
        players.get(playerId).stopHighlights();
        players.get(playerId).setCurrentPlayerCoin(coinId);
        players.get(playerId).updateCoinPosFromServer(destination);
        players.get(playerId).updateCoinLast(source);

        FrameLayout currentViewParent = (FrameLayout) (players.get(playerId).getView().getParent());
        // in a two-player game the second player moves along the third seat's route
        int movingIndex = players.size() == 2 && playerId == 1 ? 2 : playerId;
        DirectionArrowView arrowView = (DirectionArrowView) board.squareSlots.get(players.get(playerId).getMoveIndex(movingIndex, destination));

        // When the coin is already in the target cell it is not re-parented; only the stacking
        // order of the coins there is adjusted.
        if (players.get(playerId).getView().getParent() instanceof DirectionArrowView && arrowView.index == ((DirectionArrowView) players.get(playerId).getView().getParent()).index) {
            //same cell add index key to perform effects
            if (arrowView.getChildCount() >= 3) {
                frontViews.clear();
                for (int i = 0; i < arrowView.getChildCount(); i++) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) arrowView.getChildAt(i).getLayoutParams();
                    if (lp.topMargin > 0) {//front view
                        // Each child in a cell must carry Integer tags for player_id and coin_no,
                        // or these casts fail.
                        int playerTag = (int) arrowView.getChildAt(i).getTag(R.id.player_id);
                        int coinTag = (int) arrowView.getChildAt(i).getTag(R.id.coin_no);
                        players.get(playerTag).ChangeZorder(coinTag);
                    }
                }
            }
            return;
        }

        // The coin is taken out of its old cell, and the coins remaining there are rearranged
        // before it joins the new cell.
        if (currentViewParent != null) {
            currentViewParent.removeView(players.get(playerId).getView());
            arrangePlayerViews(currentViewParent);
        } else {
            ViewGroup linearParent = (LinearLayout) players.get(playerId).getView().getParent();
            if (linearParent != null)
                linearParent.removeView(players.get(playerId).getView());
        }
        arrowView.addView(players.get(playerId).getView());
        arrangePlayers(arrowView);
    }

    public final void updateCoinView(boolean won) {
        // Any failure while moving views is swallowed, so a bad position never crashes the turn.
        try {
            players.get(currentPlayerIndex).stopHighlights();
            // A coin that has won is removed from the board.
            if (won) {
                ((FrameLayout) players.get(currentPlayerIndex).getView().getParent())
                        .removeView(players.get(currentPlayerIndex).getView());
            } else if (players.get(currentPlayerIndex).getCoinLastPos() >= Player.firstPlayerMoves.length && (!killRoute || players.get(currentPlayerIndex).isCurrentCoinSafeRoute() || players.get(currentPlayerIndex).getCoinLastPos() != 99)) {
                ((FrameLayout) players.get(currentPlayerIndex).getView().getParent())
                        .removeView(players.get(currentPlayerIndex).getView());
            } else {
                // Otherwise the coin is taken out of the track slot for its last position.
                int movingIndex = players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex;
                DirectionArrowView arrowView = (DirectionArrowView) board.squareSlots.get(players.get(currentPlayerIndex).getMoveLastIndex(movingIndex));
                arrowView.removeView(players.get(currentPlayerIndex).getView());
                Log.e("updateCoinView", "last pos:" + players.get(currentPlayerIndex).getCoinLastPos());
                arrangePlayers(arrowView);
            }
            // The coin is placed on a track slot only when its new position is non-zero.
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
