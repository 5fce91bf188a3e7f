/*
 * Verifies a mobile number by OTP: onCreate reads the "mobile" and "isNewUser" extras, shows the
 * number, shows the referral field only for new users, and wires the edit, resend and submit views
 * and the pin text watcher. It ends by calling startResendTimer, which locks the resend text while
 * an OtpCountdownTimer runs.
 */
package com.w2p.ludo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.v2_2;
import androidx.databinding.DataBindingUtil;

import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.R;

import callbacks.BaseActivity;
import app.ludo.callbacks.OtpClickListener;
import app.ludo.callbacks.OtpCountdownTimer;

import app.ui.binding.PinEntryBaseBinding;

import app.ludo.util.ApiClientFactory;
import app.ludo.util.AppUtils;

public final class ActitvtyOtp extends BaseActivity {
    public static final int initialValue = 0;

    public ApiInterface apiInterface;
    public PinEntryBaseBinding binding;
    public String mobile;
    public boolean isNewUser;

    @Override
    public final void onCreate(Bundle savedInstanceState){
       super.onCreate(savedInstanceState);

        getApplication();
        ApiInterface api = ApiClientFactory.getApiService();

        this.apiInterface = api;
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_actitvty_otp);
        // String.valueOf turns a missing extra into the text "null", so mobile is never null; with
        // no extra, the message ends in "OTP to null".
        this.mobile = String.valueOf(getIntent().getStringExtra("mobile"));
        isNewUser = getIntent().getBooleanExtra("isNewUser", false);

        getBinding().backgroundText.setText("\"We have send an OTP to " + mobile);

        if (isNewUser) {
            getBinding().referInput.setVisibility(View.VISIBLE);

            AppUtils.getInstance().getClass();
            // The stored referral code prefills the field unless it is "" or "0"; either of those
            // leaves the field empty.
            if (!AppUtils.getStringPref("refferal_code").equals("") &&
                !AppUtils.getStringPref("refferal_code").equals("0")) {

                String referrerWala = AppUtils.getStringPref("refferal_code");
                getBinding().referInput.setText(referrerWala);
            } else {
                getBinding().referInput.setText("");
            }
        } else {
            getBinding().referInput.setVisibility(View.GONE);
        }
        getBinding().editImage.setOnClickListener(new OtpClickListener(this, 0));

        getBinding().pinView.addTextChangedListener(new v2_2(2, this));
        getBinding().resendOtpText.setOnClickListener(new OtpClickListener(this, 1));
        getBinding().submitButton.setOnClickListener(new OtpClickListener(this, 2));

        startResendTimer();
    }

    public final PinEntryBaseBinding getBinding() {
        return this.binding;
    }

    /**
     * Makes resend unclickable and grey, shows timerText and the "Resend OTP in" label, then
     * starts a new OtpCountdownTimer on this activity; each call starts another timer.
     */
    public final void startResendTimer() {
        getBinding().resendOtpText.setClickable(false);
        PinEntryBaseBinding pinEntryBaseBinding = getBinding();
        pinEntryBaseBinding.resendOtpText.setTextColor(getResources().getColor(R.color.text_color_grey));
        getBinding().timerText.setVisibility(View.VISIBLE);
        getBinding().resendOtpText.setText("Resend OTP in");
        (new OtpCountdownTimer(this)).start();

    }
}
