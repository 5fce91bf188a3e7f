package app.wallet;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * The add-money amount field: the typed amount becomes the dialog's amount and, when it is a
 * number, the GST summary follows it. An empty field leaves the amount "0".
 */
public final class AmountTextWatcher implements TextWatcher {
    public final EditText amountInput;
    public final AddMoneyDialog dialog;

    public AmountTextWatcher(EditText amountInput, AddMoneyDialog dialog) {
        this.amountInput = amountInput;
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable.toString();
        try {
            Double.parseDouble(text);
        } catch (NumberFormatException e) {
            this.dialog.setAmount("0");
            return;
        }
        this.dialog.setAmount(text);
        this.dialog.updateSummary(false);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
