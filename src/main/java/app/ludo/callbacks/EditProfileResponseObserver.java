/*
 * Reacts to the replies of the profile requests, with one class serving three roles chosen by the
 * mode given at construction. Mode 0 handles an upload's GeneralResponse; on success it asks the
 * view model for profile data and registers a mode 1 observer on the result. Mode 1 stores the
 * returned mobile, image and name as preferences and hands the data to the activity. Any other
 * mode handles a save's GeneralResponse. Both GeneralResponse branches log out when error_type is
 * "404" and otherwise toast the server's message on failure.
 */
package app.ludo.callbacks;

import android.os.Handler;

import com.w2p.ludo.activity.ActivityEditProfile;
import com.w2p.ludo.ludo.LudoModel.GeneralResponse;
import com.w2p.ludo.model.ProfileResponse;

import ludo.util.LudoUtils;
import common.ToastUtils;
import session.SessionUtils;
import app.ludo.util.AppUtils;
import viewmodel2.AmountViewModel;

public final class EditProfileResponseObserver implements androidx.lifecycle.a0_2 {
    /**
     * Fixed at construction. EditProfileClickListener passes 2 for the save reply, and mode 0
     * creates mode 1 instances itself.
     */
    public final int mode;
    public final ActivityEditProfile activity;

    public EditProfileResponseObserver(ActivityEditProfile activityEditProfile, int i) {
        this.mode = i;
        this.activity = activityEditProfile;
    }

    @Override
    public final void a(Object obj) {
        int i2 = this.mode;
        ActivityEditProfile activityEditProfile = this.activity;
        switch (i2) {
            case 0:
                GeneralResponse generalResponse = (GeneralResponse) obj;
                int i3 = ActivityEditProfile.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("this$0", activityEditProfile);
                // A null reply is ignored and no message is shown.
                if (generalResponse != null) {
                    if (generalResponse.isSuccess()) {
                        AmountViewModel amountViewModel = activityEditProfile.getViewModel();
                        // The success toast still appears when the view model or the returned
                        // holder is null; in that case the profile is simply not reloaded.
                        if (amountViewModel != null) {
                            androidx.lifecycle.z_2 profileLiveData = amountViewModel.getProfileData(activityEditProfile);
                            if (profileLiveData != null) {
                                profileLiveData.e(activityEditProfile, new EditProfileResponseObserver(activityEditProfile, 1));
                            }
                        }
                        ToastUtils.showToast(activityEditProfile, "Uploaded successfully.");
                        return;
                    } else if (generalResponse.getError_type() != null && generalResponse.getError_type().equals("404")) {
                        SessionUtils.logout(activityEditProfile);
                        return;
                    } else {
                        ToastUtils.showToast(activityEditProfile, generalResponse.getMessage());
                        return;
                    }
                }
                return;
            case 1:
                // Mode 1 expects a non-null reply carrying data; if either is null, it is ignored.
                ProfileResponse profileResponse = (ProfileResponse) obj;
                int i4 = ActivityEditProfile.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("this$0", activityEditProfile);
                if (profileResponse == null || profileResponse.getData() == null) {
                    return;
                }
                AppUtils appUtils = AppUtils.getInstance();
                String mobile = profileResponse.getData().getMobile();
                appUtils.getClass();
                // Each value is written under its own key in the order mobile, image, name, and
                // only then does the activity receive the whole data object.
                AppUtils.putStringPref("mobileNo", mobile);
                AppUtils appUtils2 = AppUtils.getInstance();
                String image = profileResponse.getData().getImage();
                appUtils2.getClass();
                AppUtils.putStringPref("userImage", image);
                AppUtils appUtils3 = AppUtils.getInstance();
                String name = profileResponse.getData().getName();
                appUtils3.getClass();
                AppUtils.putStringPref("team_name", name);
                activityEditProfile.setProfileData(profileResponse.getData());
                return;
            default:
                GeneralResponse saveResponse = (GeneralResponse) obj;
                int i5 = ActivityEditProfile.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("this$0", activityEditProfile);
                if (saveResponse != null) {
                    if (saveResponse.isSuccess()) {
                        ToastUtils.showToast(activityEditProfile, "Profile saved");
                        AmountViewModel amountViewModel2 = activityEditProfile.getViewModel();
                        LudoUtils.requireNonNull(amountViewModel2);
                        // Unlike mode 0, no observer is registered on the holder that this call
                        // returns.
                        amountViewModel2.getProfileData(activityEditProfile);
                        // The runnable is built from the activity and posted 300 ms later on a
                        // Handler bound to the calling thread's looper.
                        new Handler().postDelayed(new androidx.activity.b_2(16, activityEditProfile), 300L);
                        return;
                    } else if (saveResponse.getError_type() != null && saveResponse.getError_type().equals("404")) {
                        SessionUtils.logout(activityEditProfile);
                        return;
                    } else {
                        ToastUtils.showToast(activityEditProfile, saveResponse.getMessage());
                        return;
                    }
                }
                return;
        }
    }
}
