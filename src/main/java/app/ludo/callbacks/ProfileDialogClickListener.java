/*
 * Handles the two buttons on the profile screen's email-OTP bottom sheet, and the constructor's
 * argument order picks which one, not a code. Passing the activity first builds the submit
 * handler, which verifies the typed OTP through the view model's repository and hands the result
 * to a ResultDialogObserver. Passing the sheet first builds the resend handler, which closes the
 * sheet and asks the activity for a new email OTP. ProfileResultHandler attaches them to the
 * confirm button and the resend timer text.
 */
package app.ludo.callbacks;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.z_2;

import com.bumptech.glide.i_2;
import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.activity.ActivityProfile;

import api.ApiCallback;
import app.ludo.util.AppUtils;
import common.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import ludo.util.LudoUtils;
import viewmodel2.AmountViewModel;

public final class ProfileDialogClickListener implements View.OnClickListener {
    /**
     * 0 for submit and 1 for resend, fixed by which constructor ran.
     */
    public final int initialValue;
    public final ActivityProfile profile;
    public final BottomSheetDialog dialog;

    public ProfileDialogClickListener(ActivityProfile activityProfile, BottomSheetDialog bottomSheetDialog) {
        this.initialValue = 0;
        this.profile = activityProfile;
        this.dialog = bottomSheetDialog;
    }

    public ProfileDialogClickListener(BottomSheetDialog bottomSheetDialog, ActivityProfile activityProfile) {
        this.initialValue = 1;
        this.dialog = bottomSheetDialog;
        this.profile = activityProfile;
    }

    @Override
    public final void onClick(View view) {
        int i = initialValue;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        ActivityProfile activityProfile = this.profile;
        switch (i) {
            case 0: {
                int i1 = ActivityProfile.initialValue;
                LudoUtils.requireNonNullParam("this$0", activityProfile);
                LudoUtils.requireNonNullParam("$dlg", bottomSheetDialog);
                // An empty field shows a toast and leaves the sheet open without a request.
                if (!TextUtils.isEmpty(activityProfile.getOtpBinding().otpInput.getText())) {
                    AmountViewModel amountViewModel = activityProfile.amountViewModel;
                    LudoUtils.requireNonNull(amountViewModel);
                    // The OTP is sent as typed text, with no length check.
                    String obj = activityProfile.getOtpBinding().otpInput.getText().toString();
                    i_2 repository = amountViewModel.repository;
                    repository.getClass();
                    AppUtils.getInstance().getClass();
                    AppUtils.showProgress(activityProfile);
                    z_2 liveData = new z_2();
                    ((ApiInterface) repository.b).verifyEmailOtp(i_2.l, i_2.m, obj).enqueue(new ApiCallback(repository, liveData, 13));
                    liveData.observe(activityProfile, new ResultDialogObserver(bottomSheetDialog, activityProfile, 0));
                } else {
                    ToastUtils.showToast(activityProfile, "Please enter OTP");
                }
                return;
            }
            default: {
                int i1 = ActivityProfile.initialValue;
                LudoUtils.requireNonNullParam("$dlg", bottomSheetDialog);
                LudoUtils.requireNonNullParam("this$0", activityProfile);
                // The sheet is dismissed before a new OTP is requested. This handler can only fire
                // once the kind-2 countdown has re-enabled the resend text.
                bottomSheetDialog.dismiss();
                activityProfile.sendEmailOtp();
                return;
            }
        }
    }
}
