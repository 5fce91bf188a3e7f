/*
 * Handles the OTP screen's buttons by action code: 0 closes the screen, 1 asks the server to
 * resend the OTP, and any other code validates the entered OTP and optional referral code and
 * submits them for verification. Both network branches show a progress indicator and queue a call
 * whose answer goes to OtpResponseCallback, kind 0 for resend and kind 1 for verify; that callback
 * dismisses the indicator on success and on failure. The phone number and API interface are read
 * from the activity and must be set before either request is made.
 */
package app.ludo.callbacks;

import android.provider.Settings;
import android.view.View;

import com.google.gson.JsonObject;
import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.activity.ActitvtyOtp;

import app.ludo.util.AppUtils;
import common.ToastUtils;
import ludo.util.LudoUtils;

public final class OtpClickListener implements View.OnClickListener {
    public final int action;
    public final ActitvtyOtp otp;

    public OtpClickListener(ActitvtyOtp actitvtyOtp, int i2) {
        this.action = i2;
        this.otp = actitvtyOtp;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        ActitvtyOtp actitvtyOtp = this.otp;
        switch (i2) {
            case 0: {
                int i1 = ActitvtyOtp.initialValue;
                LudoUtils.requireNonNullParam("this$0", actitvtyOtp);
                actitvtyOtp.finish();
                return;
            }
            case 1: {
                int i1 = ActitvtyOtp.initialValue;
                LudoUtils.requireNonNullParam("this$0", actitvtyOtp);
                AppUtils.getInstance().getClass();
                AppUtils.showProgress(actitvtyOtp);
                ApiInterface apiInterface = actitvtyOtp.apiInterface;
                if (apiInterface == null) {
                    LudoUtils.throwUninitialized("apiInterface");
                    throw null;
                }
                String str = actitvtyOtp.mobile;
                if (str == null) {
                    LudoUtils.throwUninitialized("mobile");
                    throw null;
                }
                // With kind 0 the callback toasts the server message and calls the screen's
                // startResendTimer, but only on a successful response.
                apiInterface.resendOtp(str).enqueue(new OtpResponseCallback(actitvtyOtp, 0));
                return;
            }
            default: {
                int i1 = ActitvtyOtp.initialValue;
                LudoUtils.requireNonNullParam("this$0", actitvtyOtp);
                String valueOf = String.valueOf(actitvtyOtp.getBinding().pinView.getText());
                // Any entry of six or more characters passes; a shorter one such as "1234" stops
                // here with a toast and no request.
                if (valueOf.length() < 6) {
                    ToastUtils.showToast(actitvtyOtp, "Please enter valid OTP");
                } else if (actitvtyOtp.getBinding().referInput.getText().toString().length() != 0
                        && (actitvtyOtp.getBinding().referInput.getText().toString().length() < 3 || actitvtyOtp.getBinding().referInput.getText().toString().length() > 10)) {
                    ToastUtils.showToast(actitvtyOtp, "Please enter valid referral code");
                } else {
                    // The device's ANDROID_ID is sent with the verification as deviceId.
                    String string = Settings.Secure.getString(actitvtyOtp.getContentResolver(), "android_id");
                    JsonObject jsonObject = new JsonObject();
                    String str2 = actitvtyOtp.mobile;
                    if (str2 == null) {
                        LudoUtils.throwUninitialized("mobile");
                        throw null;
                    }
                    jsonObject.addProperty("mobile", str2);
                    // The OTP is sent as a JSON number, not text, so Integer.parseInt must succeed
                    // on the entered characters.
                    jsonObject.addProperty("otp", Integer.valueOf(Integer.parseInt(valueOf)));
                    // An empty referral code is still sent, as an empty string.
                    jsonObject.addProperty("referralCode", actitvtyOtp.getBinding().referInput.getText().toString());
                    jsonObject.addProperty("deviceId", string);
                    AppUtils.getInstance().getClass();
                    // Progress is shown only after validation passes, so a rejected entry leaves
                    // no indicator on screen.
                    AppUtils.showProgress(actitvtyOtp);
                    ApiInterface apiInterface2 = actitvtyOtp.apiInterface;
                    if (apiInterface2 == null) {
                        LudoUtils.throwUninitialized("apiInterface");
                        throw null;
                    }
                    apiInterface2.verifyOtp(jsonObject).enqueue(new OtpResponseCallback(actitvtyOtp, 1));
                }
                return;
            }
        }
    }
}
