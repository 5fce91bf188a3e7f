/*
 * Drives the Aadhar OTP step of the KYC sheet and the final Aadhar submission. Type 0 reads the
 * save button's label to pick the step: on "Send OTP" it validates the captcha through the
 * activity, and on "Submit" it sends the typed OTP to verifyAadharOTP. Type 1 sends the joined
 * Aadhar number to submitAadharDetails. Each network path shows progress, enqueues the call with
 * an ApiCallback that is given a new z_2, and observes that z_2 with the activity as lifecycle
 * owner. KycVerifyObserver or KycResultObserver then handles the reply.
 */
package app.ludo.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.i_2;
import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.activity.AcitivtyKyc;

import androidx.lifecycle.z_2;

import api.ApiCallback;
import app.ludo.util.AppUtils;
import app.ui.binding.BankDetailsBaseBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import common.ToastUtils;
import ludo.util.LudoUtils;
import viewmodel2.AmountViewModel;

public final class AadharOtpClickListener implements View.OnClickListener {

    /**
     * Set by the constructor that was used: the (activity, binding, dialog) order gives 1, and the
     * (binding, activity, dialog) order gives 0.
     */
    public final int type;
    public final AcitivtyKyc repository;
    public final BankDetailsBaseBinding binding;
    /**
     * The bottom sheet passed on to whichever observer handles the response.
     */
    public final BottomSheetDialog tournament;

    public AadharOtpClickListener(AcitivtyKyc acitivtyKyc, BankDetailsBaseBinding bankDetailsBaseBinding, BottomSheetDialog bottomSheetDialog) {
        this.type = 1;
        this.repository = acitivtyKyc;
        this.binding = bankDetailsBaseBinding;
        this.tournament = bottomSheetDialog;
    }

    public AadharOtpClickListener(BankDetailsBaseBinding bankDetailsBaseBinding, AcitivtyKyc acitivtyKyc, BottomSheetDialog bottomSheetDialog) {
        this.type = 0;
        this.binding = bankDetailsBaseBinding;
        this.repository = acitivtyKyc;
        this.tournament = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int i = AcitivtyKyc.REQUEST_CODE;
                LudoUtils.requireNonNullParam("$adharsheetBinding", this.binding);
                LudoUtils.requireNonNullParam("this$0", this.repository);
                LudoUtils.requireNonNullParam("$mBottomsheetAdhhar", this.tournament);
                TextView saveButton = this.binding.saveButton;
                // The button label acts as the step state, so any label other than "Send OTP" or
                // "Submit" makes the click do nothing.
                if (saveButton.getText().toString().equals("Send OTP")) {
                    // Only emptiness of phoneInput is checked. The value sent to validateCaptcha2
                    // is the Aadhar number joined from the three fields, not the captcha text.
                    if (!TextUtils.isEmpty(this.binding.phoneInput.getText())) {
                        this.repository.validateCaptcha2("" + this.binding.accountInput.getText() + this.binding.ifscInput.getText() + this.binding.branchInput.getText(), this.binding);
                        return;
                    }
                    ToastUtils.showToast(this.repository, "Please enter valid Captcha");
                    return;
                }
                if (saveButton.getText().toString().equals("Submit")) {
                    EditText nameInput = this.binding.nameInput;
                    // nameInput carries the OTP in this step, and only emptiness is checked, not
                    // length.
                    if (!TextUtils.isEmpty(nameInput.getText())) {
                        AmountViewModel amountViewModel = this.repository.amountViewModel;
                        LudoUtils.requireNonNull(amountViewModel);
                        String obj = nameInput.getText().toString();
                        i_2 apiRepository = amountViewModel.repository;
                        apiRepository.getClass();
                        AppUtils.getInstance().getClass();
                        AppUtils.showProgress(this.repository);
                        // A new z_2 is made for each click and given to the ApiCallback with code
                        // 10. The observer is attached after enqueue and follows the activity's
                        // lifecycle.
                        z_2 mutableLiveData = new z_2();
                        ((ApiInterface) apiRepository.b).verifyAadharOTP(i_2.l, i_2.m, obj).enqueue(new ApiCallback(apiRepository, mutableLiveData, 10));
                        // KycVerifyObserver gets the sheet, the activity and the binding with type
                        // 1.
                        mutableLiveData.observe(this.repository, new KycVerifyObserver(this.tournament, this.repository, this.binding, 1));
                        return;
                    }
                    ToastUtils.showToast(this.repository, "Please enter valid OTP");
                    return;
                }
                return;
            }
            default: {
                int i2 = AcitivtyKyc.REQUEST_CODE;
                LudoUtils.requireNonNullParam("this$0", this.repository);
                LudoUtils.requireNonNullParam("$sheetbinding", this.binding);
                LudoUtils.requireNonNullParam("$customBottomSheetDialog", this.tournament);
                AcitivtyKyc acitivtyKyc = this.repository;
                AmountViewModel amountViewModel2 = acitivtyKyc.amountViewModel;
                LudoUtils.requireNonNull(amountViewModel2);
                // Same account, ifsc, branch join as the captcha step, with no length check here.
                String str = "" + this.binding.accountInput.getText() + this.binding.ifscInput.getText() + this.binding.branchInput.getText();
                i_2 apiRepository2 = amountViewModel2.repository;
                apiRepository2.getClass();
                AppUtils.getInstance().getClass();
                AppUtils.showProgress(acitivtyKyc);
                z_2 mutableLiveData2 = new z_2();
                ((ApiInterface) apiRepository2.b).submitAadharDetails(i_2.l, i_2.m, str).enqueue(new ApiCallback(apiRepository2, mutableLiveData2, 11));
                // The reply goes to KycResultObserver type 1 together with the custom bottom
                // sheet.
                mutableLiveData2.observe(acitivtyKyc, new KycResultObserver(this.tournament, acitivtyKyc, 1));
                return;
            }
        }
    }
}
