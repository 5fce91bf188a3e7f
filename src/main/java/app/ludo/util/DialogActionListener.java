/*
 * Closes a PotJoiner's bottom sheet on click and, for some action types, continues the payment
 * flow.
 */
package app.ludo.util;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.w2p.ludo.activity.ActivityPaymentWebView;

// Button click handler for a PotJoiner dialog
public final class DialogActionListener implements View.OnClickListener {
    public final int type;
    public final PotJoiner payment;
    public final BottomSheetDialog dialog;

    public DialogActionListener(PotJoiner payment, BottomSheetDialog dialog, int type) {
        this.type = type;
        this.payment = payment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        PotJoiner payment = this.payment;
        BottomSheetDialog dialog = this.dialog;
        // Type 0 and unknown types dismiss. Types 1 and 3 cancel, which also fires any cancel
        // listener. Type 2 cancels and recomputes the amounts, and type 4 cancels and opens the
        // payment web view.
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.cancel();
                break;
            case 2:
                dialog.cancel();
                payment.computeAmounts();
                break;
            case 3:
                dialog.cancel();
                break;
            case 4:
                dialog.cancel();
                // Extra keys are passed exactly as spelled, gstAmout included. The amount is
                // rounded up, so "12.3" becomes "13"; a null or non-numeric amount throws here,
                // after the dialog is already cancelled.
                Intent intent2 = new Intent(payment.activity, ActivityPaymentWebView.class);
                intent2.putExtra("gstAmout", String.valueOf(payment.gstAmount));
                intent2.putExtra("addMoneyWithoutGst", payment.payableAmount);
                intent2.putExtra("amount", String.valueOf((int) Math.ceil(Double.parseDouble(payment.amount))));
                payment.activity.startActivity(intent2);
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
