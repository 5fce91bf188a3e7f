/*
 * Board countdowns that tick once per second. Mode 0 shows the remaining match time as
 * minutes:seconds, and under one minute it warns once and turns the text red; at the end it writes
 * 00:00 and slides the left panel in if the match has not started. Any other mode shows the whole
 * seconds left on the pre-match counter with a spring animation each tick. When it finishes it
 * plays the start sound, hides the counter and sets isMatchActive.
 */
package app.raltenix.board;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import java.util.concurrent.TimeUnit;

import animation.SpringAnimationBuilder;
import animation.SpringForce;
import text.StringUtils;

/**
 * Countdown timers used during the board activity lifecycle. Mode 0 (game-time) ticks
 * the match timer and slides in the left panel at finish if the match has not started;
 * any other mode (pre-start countdown) animates the pre-match counter down to zero, then
 * plays the start sound and flips the match to active.
 */
public final class BoardCountDownTimer extends CountDownTimer {

    public final ActivityRalteNixBoard board;
    public final int mode;
    public BoardCountDownTimer(ActivityRalteNixBoard board, long millisInFuture,int mode) {
        // Both branches of the ternary give a 1000 ms interval, so every mode ticks once per
        // second.
        super(millisInFuture, mode == 0 ? 1000 : 1000);
        this.mode=mode;
        this.board = board;

    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        switch (mode){
            case 0:

                String hms = "";
            String duration = "";
            String s = "";

            // Worked example: 125000 ms gives 2 minutes and a 5000 ms remainder, which is 5
            // seconds. Values under 10 go through StringUtils.pad with "0" before being joined
            // around the colon.
            long durationMs;
            durationMs = millisUntilFinished;

            final long minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs);
            duration = duration + minutes;
            durationMs = durationMs - (TimeUnit.MINUTES.toMillis(minutes));
            if (minutes < 10) {
                duration = StringUtils.pad("0", minutes);
            }

            final long seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs);
            s = s + seconds;

            if (seconds < 10) {
                s = StringUtils.pad("0", seconds);
            }
            hms = duration + ":" + s;
            board. gameTimeText.setText(hms);
            // Under one minute, the lowTimeWarned flag lets the dice-image slide-in and the
            // delayed BoardNetworkRunnable (mode 3, after 3000 ms) happen once per match. The red
            // colour is set again on every tick.
            if (minutes < 1) {
                if (!board. lowTimeWarned) {
                    board. lowTimeWarned = true;
                    board. diceImage.clearAnimation();
                    final Animation slideAnimation = AnimationUtils.loadAnimation(board, R.anim.slide_in_right);
                    board. diceImage.startAnimation(slideAnimation);
                    board. diceImage.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new BoardNetworkRunnable(board,3), 3000);

                }
                board. gameTimeText.setTextColor(board.getResources().getColor(R.color.red));
            }


                break;
            default:

                // Integer division cuts off the fraction: 2999 ms shows 2.
                final int i = (int) (millisUntilFinished / 1000);
                board.counterText.setText(i + "");
                // A new spring animation goes on counterText each tick; its 1000 ms length matches
                // the tick interval.
                SpringForce spring = new SpringForce(0);
                final SpringAnimationBuilder builder = new SpringAnimationBuilder(spring);
                builder.durationMs = 1000;
                builder.pivotX = Float.MAX_VALUE;
                builder.pivotY = Float.MAX_VALUE;
                builder.interpolator = new AccelerateDecelerateInterpolator();
                builder.attachTo(board.counterText);
                break;
        }
    }

    @Override
    public final void onFinish() {
        switch (mode){
            case 0:
                // The last tick can come before zero, so the text is set to 00:00 here.
                board. gameTimeText.setText("00:00");
                if (!board. hasStarted) {

                    board. leftPanel.clearAnimation();
                    final Animation slideAnimation = AnimationUtils.loadAnimation(board, R.anim.slide_in_right);
                    board. leftPanel.startAnimation(slideAnimation);
                    board. leftPanel.setVisibility(View.VISIBLE);


                }
                break;
            default:

                // The start sound soundIds[4] plays at priority 3, and its stream id goes into
                // diceFaceA, which other code stops later.
                board. diceFaceA = board.soundPool.play(board.soundIds[4], board.volume, board.volume, 3, 0, 1f);
                board.gameStartText.setText("Please wait while initializing the game....");
                board. counterLayout.setVisibility(View.GONE);
                board. isMatchActive = true;
                break;
        }
    }
}
