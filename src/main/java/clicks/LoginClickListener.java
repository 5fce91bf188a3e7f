package clicks;

import android.view.View;

import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.activity.ActivityLogin;

import app.ludo.callbacks.ApiCallback;
import app.ludo.util.AppUtils;
import common.ToastUtils;

/**
 * The login screen's Next button: once the terms box is ticked, posts /login with the mobile number.
 * The reply goes to ApiCallback kind 0, which closes the progress and opens the OTP screen or shows
 * the server's message.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityLogin activity;

    public LoginClickListener(int kind, ActivityLogin activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityLogin activity = this.activity;
        String mobile = activity.getBinding().mobileEdit.getText().toString().trim();
        if (!activity.getBinding().termsCheckBox.isChecked()) {
            ToastUtils.showToast(activity, "Please accept the terms and conditions");
            return;
        }
        AppUtils.getInstance().getClass();
        AppUtils.showProgress(activity);
        ApiInterface apiInterface = activity.apiInterface;
        // The link's campaign keys are stored at launch by SplashActivity.handleReferralLink; the
        // other tracking fields and the advertising id are not collected and go out empty.
        apiInterface.loginUser(mobile, "mobile", "", "", "",
                        AppUtils.getStringPref("utmCampaign"), "", "",
                        AppUtils.getStringPref("utmTrackerName"), "", "")
                .enqueue(new ApiCallback(activity, mobile));
    }
}
