/*
 * Handles the Aadhar-number clicks in the KYC bottom sheet, with type choosing the action. Type 0
 * checks that the three number fields together hold 12 characters and then calls
 * AcitivtyKyc.sendCaptcha with their joined text. Type 1 calls sendCaptcha without that check. Any
 * other type passes the joined text to validateCaptcha2. Each branch hands the same binding to the
 * activity along with the text.
 */
package app.ludo.callbacks;

import android.view.View;

import com.w2p.ludo.activity.AcitivtyKyc;

import app.ui.binding.BankDetailsBaseBinding;
import common.ToastUtils;
import ludo.util.LudoUtils;

public final class AadharClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. The two-argument constructor fixes it at 0, and any value
     * other than 0 or 1 runs the validateCaptcha2 branch.
     */
    public final int type;
    public final AcitivtyKyc repository;
    public final BankDetailsBaseBinding binding;

    public AadharClickListener(AcitivtyKyc acitivtyKyc, BankDetailsBaseBinding bankDetailsBaseBinding, int i) {
        this.type = i;
        this.repository = acitivtyKyc;
        this.binding = bankDetailsBaseBinding;
    }

    /**
     * Shorthand for type 0, the only branch that checks the total length before asking for a
     * captcha.
     */
    public AadharClickListener(BankDetailsBaseBinding bankDetailsBaseBinding, AcitivtyKyc acitivtyKyc) {
        this.type = 0;
        this.binding = bankDetailsBaseBinding;
        this.repository = acitivtyKyc;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int i = AcitivtyKyc.REQUEST_CODE;
                LudoUtils.requireNonNullParam("$adharsheetBinding", this.binding);
                LudoUtils.requireNonNullParam("this$0", this.repository);
                // The Aadhar number is entered in three parts that must total 12 digits
                if (this.binding.accountInput.getText().toString().length() + this.binding.ifscInput.getText().toString().length() + this.binding.branchInput.getText().toString().length() == 12) {
                    // The fields are joined in the order account, ifsc, branch, with no separator;
                    // three 4-digit parts give one 12-character string.
                    this.repository.sendCaptcha("" + this.binding.accountInput.getText() + this.binding.ifscInput.getText() + this.binding.branchInput.getText(), this.binding);
                    return;
                }
                // Any other total, for example 4 + 4 + 3 = 11, ends here with a toast and sends
                // nothing.
                ToastUtils.showToast(this.repository, "Please enter valid Aadhar Number");
                return;
            }
            case 1: {
                int i2 = AcitivtyKyc.REQUEST_CODE;
                LudoUtils.requireNonNullParam("this$0", this.repository);
                LudoUtils.requireNonNullParam("$adharsheetBinding", this.binding);
                AcitivtyKyc acitivtyKyc = this.repository;
                // Unlike type 0, nothing is checked: whatever the three fields hold, even empty
                // text, is joined and sent.
                acitivtyKyc.sendCaptcha("" + this.binding.accountInput.getText() + this.binding.ifscInput.getText() + this.binding.branchInput.getText(), this.binding);
                return;
            }
            default: {
                int i3 = AcitivtyKyc.REQUEST_CODE;
                LudoUtils.requireNonNullParam("this$0", this.repository);
                LudoUtils.requireNonNullParam("$adharsheetBinding", this.binding);
                AcitivtyKyc acitivtyKyc2 = this.repository;
                acitivtyKyc2.validateCaptcha2("" + this.binding.accountInput.getText() + this.binding.ifscInput.getText() + this.binding.branchInput.getText(), this.binding);
                return;
            }
        }
    }
}
