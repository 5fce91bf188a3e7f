/*
 * Moves focus between the account, IFSC and branch inputs of a bank-details binding as text
 * changes, with the mode choosing the rule. Mode 0 sends focus to ifscInput when the watched text
 * reaches 4 characters. Mode 1 sends it to branchInput at 4 characters and back to accountInput at
 * 0. Any other mode sends it to ifscInput when the text becomes empty.
 */
package app.ludo.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.BankDetailsBaseBinding;

public final class OtpTextWatcher implements TextWatcher {
    public final int mode;
    public final BankDetailsBaseBinding binding;

    public OtpTextWatcher(BankDetailsBaseBinding bankDetailsBaseBinding, int i) {
        this.mode = i;
        this.binding = bankDetailsBaseBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                // Only an exact length of 4 triggers the move, so pasting 5 or more characters at
                // once leaves focus where it is.
                if (editable.toString().length() == 4) {
                    this.binding.ifscInput.requestFocus();
                    return;
                }
                return;
            case 1:
                if (editable.toString().length() == 4) {
                    this.binding.branchInput.requestFocus();
                }
                // Both checks run in mode 1, but a length cannot be 4 and 0 at once, so each edit
                // changes focus at most once.
                if (editable.toString().length() == 0) {
                    this.binding.accountInput.requestFocus();
                    return;
                }
                return;
            default:
                if (editable.toString().length() == 0) {
                    this.binding.ifscInput.requestFocus();
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
