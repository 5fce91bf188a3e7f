/*
 * Observes two profile-screen results and updates the screen, and the selector picks the branch: 0
 * takes a profile response and fills in the name, avatar and email-verification state, any other
 * value takes the response to an email OTP request and opens an OTP bottom sheet. A null result is
 * ignored in both branches, and an unsuccessful result with error type 404 logs the user out
 * through SessionUtils. The OTP branch replaces the activity's otpBinding with a newly inflated
 * sheet, starts a kind-2 OtpCountdownTimer on it and attaches ProfileDialogClickListener handlers
 * for submit and resend.
 */
package app.ludo.callbacks;

import android.graphics.drawable.Drawable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.w2p.ludo.R;
import com.w2p.ludo.activity.ActivityProfile;
import com.w2p.ludo.model.AadharOTPResponse;
import com.w2p.ludo.model.ProfileResponse;

import app.ui.binding.OtpVerifyBaseBinding;
import app.ui.binding.ProfileBaseBinding;
import common.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import ludo.util.LudoUtils;
import session.SessionUtils;

public final class ProfileResultHandler implements Observer {
    /**
     * 0 for profile results; any other value for email OTP results.
     */
    public final int selector;
    public final ActivityProfile profile;

    public ProfileResultHandler(ActivityProfile profile, int i2) {
        this.selector = i2;
        this.profile = profile;
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = this.selector;
        String str = null;
        ActivityProfile profile = this.profile;
        switch (i2) {
            case 0: {
                ProfileResponse profileResponse = (ProfileResponse) obj;
                int i = ActivityProfile.initialValue;
                LudoUtils.requireNonNullParam("this$0", profile);
                if (profileResponse != null && profileResponse.isSuccess()) {
                    // Stored on the activity so that the edit-profile button can pass it on as an
                    // extra.
                    profile.profileData = profileResponse.getData();
                    ProfileBaseBinding profileBaseBinding = profile.getBinding();
                    ProfileResponse.Data data = profile.profileData;
                    String name = data != null ? data.getName() : null;
                    profileBaseBinding.usernameText.setText(name);
                    ProfileResponse.Data data2 = profile.profileData;
                    // str is still null here, so missing profile data passes null to Glide's load.
                    String str2 = data2 != null ? data2.getImage() : str;
                    RequestManager requestManager = Glide.with(profile);
                    requestManager.load(str2)
                            .placeholder(R.drawable.user_hud).into(profile.getBinding().avatarImage);
                    ProfileResponse.Data data3 = profile.profileData;
                    // The verification state needs data; a successful response with null data
                    // fails here, after the name and avatar are already set.
                    LudoUtils.requireNonNull(data3);
                    // A verified email locks the email input and hides the verify button; the
                    // unverified branch shows the button.
                    if (data3.isEmailVerified()) {
                        profile.getBinding().emailVerifiedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.verified_star, 0, 0, 0);
                        profile.getBinding().emailVerifiedText.setText("Verified");
                        profile.getBinding().verifyButton.setVisibility(8);
                        profile.getBinding().emailInput.setEnabled(false);
                        profile.getBinding().emailVerifiedText.setTextColor(profile.getResources().getColor(R.color.greenText));
                    } else {
                        profile.getBinding().emailVerifiedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.not_verified, 0, 0, 0);
                        profile.getBinding().emailVerifiedText.setText("Verify");
                        profile.getBinding().verifyButton.setVisibility(0);
                        profile.getBinding().emailVerifiedText.setTextColor(profile.getResources().getColor(R.color.ludoprize));
                    }
                } else if (profileResponse != null && profileResponse.getErrorType() == 404) {
                    SessionUtils.logout(profile);
                }
                return;
            }
            default: {
                AadharOTPResponse aadharOTPResponse = (AadharOTPResponse) obj;
                int i = ActivityProfile.initialValue;
                LudoUtils.requireNonNullParam("this$0", profile);
                if (aadharOTPResponse != null) {
                    if (aadharOTPResponse.success) {
                        ToastUtils.showToast(profile, aadharOTPResponse.message);
                        // A new sheet layout is inflated for each successful request and replaces
                        // otpBinding, so the timer and click handlers that read getOtpBinding()
                        // act on the newest sheet.
                        ViewDataBinding c = DataBindingUtil.inflate(profile.getLayoutInflater(), R.layout.verify_email_otp, null, false);
                        LudoUtils.requireNotNullMessage("inflate(layoutInflater,\n\u2026ify_email_otp,null,false)", c);
                        profile.otpBinding = (OtpVerifyBaseBinding) c;
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(profile);
                        bottomSheetDialog.setContentView(profile.getOtpBinding().getRoot());
                        profile.getOtpBinding().otpTitle.setVisibility(0);
                        profile.getOtpBinding().otpInput.setVisibility(0);
                        profile.getOtpBinding().resendLayout.setVisibility(0);
                        profile.getOtpBinding().confirmButton.setText("Submit");
                        // The resend text starts disabled; the 30-second kind-2 timer counts on it
                        // and re-enables it as "Resend Otp" when it finishes.
                        profile.getOtpBinding().timerText.setEnabled(false);
                        profile.getOtpBinding().hideOtpText.setVisibility(0);
                        new OtpCountdownTimer(2, profile).start();
                        // Argument order picks the handler: activity first gives the submit
                        // handler, sheet first gives the resend handler.
                        profile.getOtpBinding().confirmButton.setOnClickListener(new ProfileDialogClickListener(profile, bottomSheetDialog));
                        profile.getOtpBinding().timerText.setOnClickListener(new ProfileDialogClickListener(bottomSheetDialog, profile));
                        bottomSheetDialog.show();
                    } else if (aadharOTPResponse.errorType == 404) {
                        SessionUtils.logout(profile);
                    } else {
                        // Any other failure shows the server's message.
                        ToastUtils.showToast(profile, aadharOTPResponse.message);
                    }
                }
                return;
            }
        }
    }
}
