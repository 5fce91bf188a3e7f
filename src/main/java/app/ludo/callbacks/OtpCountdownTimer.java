/*
 * Drives four on-screen countdowns with one CountDownTimer subclass, and kind picks which one: 0
 * writes to a bank-details binding's label, 1 shows mm:ss on the OTP screen, 2 counts on the
 * profile email-OTP sheet, and 3 is the pre-game countdown on the Ludo board. The constructor sets
 * both the duration and the kind, and target must be the type that kind casts to, or onTick and
 * onFinish throw a ClassCastException. Every tick is one second apart. onTick writes the remaining
 * time, and onFinish re-enables the resend control or, for the board, hides the counter and sets
 * up chat.
 */
package app.ludo.callbacks;

import android.os.CountDownTimer;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.w2p.ludo.R;
import com.w2p.ludo.activity.ActitvtyOtp;
import com.w2p.ludo.activity.ActivityProfile;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import anim.AnimationStyle;
import anim.ViewAnimationBuilder;
import app.ui.binding.BankDetailsBaseBinding;
import ludo.util.LudoUtils;

public final class OtpCountdownTimer extends CountDownTimer {
    /**
     * 0, 1 and 2 have their own branches; 3 and any higher value take the board branch.
     */
    public final int kind;
    public final Object target;

    /**
     * 30-second countdown for a caller-chosen kind; kinds 1 and 3 have their own constructors
     * below.
     */
    public OtpCountdownTimer(int i, Object obj) {
        super(30000L, 1000L);
        this.kind = i;
        this.target = obj;
    }

    /**
     * 90-second countdown for the OTP screen, displayed in mm:ss.
     */
    public OtpCountdownTimer(ActitvtyOtp actitvtyOtp) {
        super(90000L, 1000L);
        this.kind = 1;
        this.target = actitvtyOtp;
    }

    /**
     * Board countdown whose length the caller gives in milliseconds.
     */
    public OtpCountdownTimer(ActivityLudoBoard activityLudoBoard, long millis) {
        super(millis, 1000L);
        this.kind = 3;
        this.target = activityLudoBoard;
    }

    @Override
    public final void onFinish() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Turns the label back into an enabled resend control and hides the title text.
                BankDetailsBaseBinding bankDetailsBaseBinding = (BankDetailsBaseBinding) obj;
                bankDetailsBaseBinding.labelText2.setText("Resend Otp");
                bankDetailsBaseBinding.titleText.setVisibility(8);
                bankDetailsBaseBinding.labelText2.setEnabled(true);
                return;
            case 1:
                ActitvtyOtp actitvtyOtp = (ActitvtyOtp) obj;
                actitvtyOtp.getBinding().resendOtpText.setClickable(true);
                actitvtyOtp.getBinding().timerText.setVisibility(8);
                actitvtyOtp.getBinding().resendOtpText.setTextColor(actitvtyOtp.getResources().getColor(R.color.white));
                actitvtyOtp.getBinding().resendOtpText.setText("Resend OTP");
                return;
            case 2:
                ActivityProfile activityProfile = (ActivityProfile) obj;
                activityProfile.getOtpBinding().timerText.setText("Resend Otp");
                activityProfile.getOtpBinding().hideOtpText.setVisibility(8);
                activityProfile.getOtpBinding().timerText.setEnabled(true);
                return;
            default:
                ActivityLudoBoard activityLudoBoard = (ActivityLudoBoard) obj;
                // Plays the sound at index 4 once (loop 0, rate 1.0) and keeps the returned stream
                // ID in lastRoll.
                activityLudoBoard.lastRoll = activityLudoBoard.soundPool.play(activityLudoBoard.soundIds[4], activityLudoBoard.volume, activityLudoBoard.volume, 3, 0, 1.0f);
                activityLudoBoard.startingGameText.setText("Please wait while initializing the game....");
                activityLudoBoard.counterLayout.setVisibility(8);
                // Marks the countdown as over on the activity. Chat is then shown at full opacity
                // and connected only when isChatEnabled; otherwise its frame stays visible but
                // dimmed to 0.4, with the chat layout hidden.
                activityLudoBoard.countdownFinished = true;
                if (activityLudoBoard.isChatEnabled) {
                    activityLudoBoard.chatFrame.setVisibility(0);
                    activityLudoBoard.chatImage.setAlpha(1.0f);
                    activityLudoBoard.chatBinding.rootLayout.setVisibility(0);
                    activityLudoBoard.connectChatSocket();
                    return;
                }
                activityLudoBoard.chatFrame.setVisibility(0);
                activityLudoBoard.chatImage.setAlpha(0.4f);
                activityLudoBoard.chatBinding.rootLayout.setVisibility(8);
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((BankDetailsBaseBinding) obj).labelText2.setText((j / 1000) + "s");
                return;
            case 1:
                ActitvtyOtp actitvtyOtp = (ActitvtyOtp) obj;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Whole minutes are converted back to milliseconds so that only the leftover
                // seconds are formatted. For 75,000 ms that is 1 minute, 60,000 ms subtracted and
                // 15 seconds, giving "01:15".
                long millis = TimeUnit.MINUTES.toMillis(timeUnit.toMinutes(j));
                Object[] objArr = {Long.valueOf(timeUnit.toMinutes(j)), Long.valueOf(timeUnit.toSeconds(j - millis))};
                String format = String.format("%02d:%02d", Arrays.copyOf(objArr, objArr.length));
                LudoUtils.requireNotNullMessage("format(format, *args)", format);
                actitvtyOtp.getBinding().timerText.setText(format);
                return;
            case 2:
                ((ActivityProfile) obj).getOtpBinding().timerText.setText((j / 1000) + "s");
                return;
            default:
                // Truncated whole seconds; for example, 4,999 ms shows 4.
                int seconds = (int) (j / 1000L);
                ActivityLudoBoard activityLudoBoard = (ActivityLudoBoard) obj;
                activityLudoBoard.counterText.setText("" + seconds);
                // A fresh one-second animation is started on the counter text at every tick,
                // matching the tick interval.
                AnimationStyle animationStyle = new AnimationStyle(0);
                ViewAnimationBuilder animationBuilder = new ViewAnimationBuilder(animationStyle);
                animationBuilder.duration = 1000L;
                animationBuilder.pivotX = Float.MAX_VALUE;
                animationBuilder.pivotY = Float.MAX_VALUE;
                animationBuilder.interpolator = new AccelerateDecelerateInterpolator();
                animationBuilder.start(activityLudoBoard.counterText);
                return;
        }
    }
}
