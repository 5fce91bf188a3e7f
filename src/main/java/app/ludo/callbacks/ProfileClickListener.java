/*
 * Handles three profile-screen buttons by action code: 0 closes the screen, 1 checks the email
 * field and asks the activity to send an email OTP, and any other code opens the edit-profile
 * screen with the current profile data. Nothing is sent when the email is empty or does not match
 * Android's email pattern.
 */
package app.ludo.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.w2p.ludo.activity.ActivityEditProfile;
import com.w2p.ludo.activity.ActivityProfile;

import common.ToastUtils;
import ludo.util.LudoUtils;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityProfile profile;

    public ProfileClickListener(ActivityProfile profile, int i2) {
        this.action = i2;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        ActivityProfile profile = this.profile;
        switch (i2) {
            case 0: {
                int i = ActivityProfile.initialValue;
                LudoUtils.requireNonNullParam("this$0", profile);
                profile.finish();
                return;
            }
            case 1: {
                int i = ActivityProfile.initialValue;
                LudoUtils.requireNonNullParam("this$0", profile);
                // The isEmpty test comes first, so an empty field never reaches the matcher;
                // "user@" passes that test but fails the pattern and gets the toast.
                if (TextUtils.isEmpty(profile.getBinding().emailInput.getText()) || !Patterns.EMAIL_ADDRESS.matcher(profile.getBinding().emailInput.getText().toString()).matches()) {
                    ToastUtils.showToast(profile, "Please enter valid email address");
                    return;
                } else {
                    profile.sendEmailOtp();
                    return;
                }
            }
            default: {
                int i = ActivityProfile.initialValue;
                LudoUtils.requireNonNullParam("this$0", profile);
                Intent intent = new Intent(profile, ActivityEditProfile.class);
                // profileData is the value ProfileResultHandler stored from the last successful
                // profile response.
                intent.putExtra("profile_data", profile.profileData);
                profile.startActivity(intent);
                return;
            }
        }
    }
}
