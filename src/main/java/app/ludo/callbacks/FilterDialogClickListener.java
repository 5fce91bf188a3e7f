/*
 * Handles the two buttons of the transaction filter dialog: action 0 applies the filter picked
 * through FilterOptionClickListener, and any other value resets it. Both paths clear offset so
 * loadTransactions starts from the first page, then cancel the dialog.
 */
package app.ludo.callbacks;

import android.view.View;

import com.w2p.ludo.activity.ActivityTransactions;

import ludo.util.LudoUtils;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityTransactions activity;
    public final u4.g_2 dialog;

    public FilterDialogClickListener(ActivityTransactions activityTransactions, u4.g_2 filterDialog, int i) {
        this.action = i;
        this.activity = activityTransactions;
        this.dialog = filterDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        u4.g_2 filterDialog = this.dialog;
        ActivityTransactions activityTransactions = this.activity;
        switch (i) {
            case 0:
                int i2 = ActivityTransactions.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("this$0", activityTransactions);
                LudoUtils.requireNonNullParam("$dlg", filterDialog);
                // Picking All sets transactionType to "0". Confirming turns it into "" while
                // selectedFilter stays "0", so the list loads with no type. Other picks keep the
                // type they set, such as "5".
                if (LudoUtils.equalsNullSafe(activityTransactions.selectedFilter, "0")) {
                    activityTransactions.selectedFilter = "0";
                    activityTransactions.transactionType = "";
                }
                activityTransactions.offset = "";
                activityTransactions.loadTransactions();
                filterDialog.cancel();
                return;
            default:
                int i3 = ActivityTransactions.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("this$0", activityTransactions);
                LudoUtils.requireNonNullParam("$dlg", filterDialog);
                // Reset ignores any pick made in the open dialog and goes back to code "0" with an
                // empty type.
                activityTransactions.selectedFilter = "0";
                activityTransactions.transactionType = "";
                activityTransactions.fromDate = "";
                activityTransactions.toDate = "";
                activityTransactions.offset = "";
                activityTransactions.loadTransactions();
                filterDialog.cancel();
                return;
        }
    }
}
