package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The app's text watcher, told apart by kind: 2 is the OTP screen's pin field (6 digits), 3 the
 * login screen's mobile field (10 digits). Once the field is full the keyboard is put away. 4 is
 * the withdraw screen's amount field. Other kinds do nothing.
 */
public final class v2_2 implements TextWatcher {
    public final int kind;
    public final Object owner;

    public v2_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int fullLength;
        switch (this.kind) {
            case 4: {
                // The withdraw screen's amount field: the TDS figures follow the amount, and
                // proceed is enabled once a withdrawal mode is picked too.
                com.w2p.ludo.activity.ActivityWithdraw withdraw = (com.w2p.ludo.activity.ActivityWithdraw) this.owner;
                String amount = editable.toString();
                try {
                    Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    return;
                }
                com.w2p.ludo.activity.ActivityWithdraw.updateWithdrawAmounts(withdraw, amount);
                app.ui.binding.WithdrawBaseBinding binding = withdraw.getBinding();
                if (binding.radioBank.isChecked() || binding.radioInstant.isChecked() || binding.radioUpi.isChecked()) {
                    withdraw.enableProceedButton();
                }
                return;
            }
            case 2:
                fullLength = 6;
                break;
            case 3:
                fullLength = 10;
                break;
            default:
                return;
        }
        if (editable.length() == fullLength) {
            Activity activity = (Activity) this.owner;
            View focus = activity.getCurrentFocus();
            if (focus != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
