/*
 * Receives the results of queued API calls, and the creator chooses the kind: 0 handles an OTP
 * resend, 1 handles an OTP verification that logs the user in, and any other kind passes a wallet
 * response on to a WalletCallback. Kinds 0 and 1 cast the caller to ActitvtyOtp and dismiss the
 * progress indicator on both response and failure. A successful login stores the session flag,
 * token and user ID in preferences and then opens MainActivity. Any other kind only prints its
 * failures.
 */
package app.ludo.callbacks;

import android.content.Intent;
import android.os.Handler;

import api.WalletCallback;

import com.bumptech.glide.i_2;
import com.w2p.ludo.activity.ActitvtyOtp;
import com.w2p.ludo.activity.MainActivity;
import com.w2p.ludo.ludo.model.OtpResponse;
import com.w2p.ludo.model.WalletResponse;

import app.ludo.util.AppUtils;
import common.ToastUtils;
import qb.Callback;
import qb.Call;
import qb.Response;
import ludo.util.LudoUtils;

public final class OtpResponseCallback implements Callback {
    public final int kind;
    public final BaseActivity caller;

    public OtpResponseCallback(BaseActivity baseActivity, int i2) {
        this.kind = i2;
        this.caller = baseActivity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int i2 = this.kind;
        BaseActivity baseActivity = this.caller;
        switch (i2) {
            case 0: {
                LudoUtils.requireNonNullParam("call", call);
                LudoUtils.requireNonNullParam("response", response);
                AppUtils.getInstance().getClass();
                AppUtils.dismissProgress();
                Object body = response.body;
                // A resend response without a body fails here; a body that reports no success
                // shows nothing.
                LudoUtils.requireNonNull(body);
                OtpResponse otpResponse = (OtpResponse) body;
                if (otpResponse.isSuccess()) {
                    ActitvtyOtp actitvtyOtp = (ActitvtyOtp) baseActivity;
                    ToastUtils.showToast(actitvtyOtp, otpResponse.getMessage());
                    // Only a successful resend calls startResendTimer on the screen.
                    actitvtyOtp.startResendTimer();
                }
                return;
            }
            case 1: {
                LudoUtils.requireNonNullParam("call", call);
                LudoUtils.requireNonNullParam("response", response);
                AppUtils.getInstance().getClass();
                AppUtils.dismissProgress();
                OtpResponse otpResponse2 = (OtpResponse) response.body;
                // A missing body and an unsuccessful result share this path; for a missing body
                // String.valueOf turns the null message into the text "null".
                if (otpResponse2 == null || !otpResponse2.isSuccess()) {
                    ToastUtils.showToast((ActitvtyOtp) baseActivity, String.valueOf(otpResponse2 != null ? otpResponse2.getMessage() : null));
                    return;
                }
                ActitvtyOtp actitvtyOtp3 = (ActitvtyOtp) baseActivity;
                ToastUtils.showToast(actitvtyOtp3, otpResponse2.getMessage().toString());
                AppUtils.getInstance().getClass();
                // The session values are written before MainActivity is started.
                AppUtils.putBoolPref("isAlreadyLoggedIn", true);
                AppUtils.getInstance().getClass();
                AppUtils.putStringPref("token", otpResponse2.getData().getToken());
                AppUtils.getInstance().getClass();
                AppUtils.putStringPref("userId", otpResponse2.getData().getUserId());
                AppUtils.getInstance().getClass();
                AppUtils.putStringPref("team_name", otpResponse2.getData().getUserId());
                Intent intent = new Intent(actitvtyOtp3, MainActivity.class);
                intent.setFlags(268468224);
                actitvtyOtp3.startActivity(intent);
                // A task built from the OTP activity runs 400 ms later on a Handler bound to the
                // calling thread's looper, after MainActivity has been started.
                new Handler().postDelayed(new androidx.activity.b_2(15, actitvtyOtp3), 400L);
                return;
            }
            default: {
                android.support.v4.media.b_2.v();
                WalletResponse walletResponse = (WalletResponse) response.body;
                // Stored as every wallet load stores it, so the result screen's joins split the
                // fee from what the wallet holds after the match.
                new WalletCallback(i_2.g(baseActivity.getApplication()), baseActivity).onResponse(call, response);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 0:
                LudoUtils.requireNonNullParam("call", call);
                LudoUtils.requireNonNullParam("t", th);
                AppUtils.getInstance().getClass();
                AppUtils.dismissProgress();
                return;
            case 1:
                LudoUtils.requireNonNullParam("call", call);
                LudoUtils.requireNonNullParam("t", th);
                AppUtils.getInstance().getClass();
                AppUtils.dismissProgress();
                // A failed verification shows the exception's text to the user.
                ToastUtils.showToast((ActitvtyOtp) this.caller, th.toString());
                return;
            default:
                // Failures of any other kind are only printed; no progress indicator is dismissed
                // and no message is shown.
                th.printStackTrace();
                return;
        }
    }
}
