package app.wallet;

import android.view.View;

/**
 * Clicks of the add-money sheet: 0 (back arrow) and 1 (cancel) close the sheet, any other kind
 * (the amount-payable row) shows or hides the GST breakdown.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final AddMoneyDialog dialog;
    public final int kind;

    public DialogClickListener(AddMoneyDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 1:
                this.dialog.getMBottomsheetPayment().dismiss();
                return;
            default:
                View group = this.dialog.getGstGroup();
                if (group != null) {
                    group.setVisibility(group.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
        }
    }
}
