package widget;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ludo.util.DialogActionListener;
import app.ludo.util.PotJoiner;
import common.ToastUtils;

/**
 * The Add button of the join flow's add-money sheet (kind 2): the amount typed must be a number of
 * at least 10; then its GST is set as PotJoiner sets it for the shortfall, the sheet closes and
 * the top-up is paid as DialogActionListener kind 4 does.
 */
public final class AddAmountListener implements View.OnClickListener {
    public final PotJoiner joiner;
    public final TextView amountField;
    public final BottomSheetDialog dialog;
    public final int kind;

    public AddAmountListener(PotJoiner joiner, TextView amountField, BottomSheetDialog dialog, int kind) {
        this.joiner = joiner;
        this.amountField = amountField;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String text = amountField.getText().toString().trim();
        float value;
        try {
            value = Float.parseFloat(text);
        } catch (NumberFormatException e) {
            value = 0.0f;
        }
        if (value < 10.0f) {
            ToastUtils.showToast(joiner.activity, "Minimum amount is 10");
            return;
        }
        joiner.amount = text;
        // The payment carries the GST and net of the amount typed, not of the shortfall first shown.
        if (joiner.gstActive) {
            joiner.computeGst(text);
        }
        new DialogActionListener(joiner, dialog, 4).onClick(view);
    }
}
