/*
 * Handles a tap on one row of the transaction filter dialog. The row index given at construction
 * decides which tick image is shown and which filter code is stored. Each branch makes one of the
 * eight images visible (0) and hides the other seven as gone (8), then writes the same code into
 * both selectedFilter and transactionType. Nothing is loaded here; the codes take effect only when
 * FilterDialogClickListener's confirm button reloads the list. Closing the dialog without
 * confirming leaves them stored anyway.
 */
package app.ludo.callbacks;

import android.view.View;

import com.w2p.ludo.activity.ActivityTransactions;

import app.ui.binding.FilterBaseBinding;
import ludo.util.LudoUtils;

public final class FilterOptionClickListener implements View.OnClickListener {
    /**
     * Row position as wired in TransactionsClickListener: 0 All, 1 Joining, 2 Deposit, 3 Withdraw,
     * 4 Winning, 5 Bonus, 6 Referral, any other Refund. It is not the stored code; each branch
     * shows its own mapping.
     */
    public final int index;
    public final FilterBaseBinding filterBinding;
    public final ActivityTransactions activity;

    public FilterOptionClickListener(FilterBaseBinding filterBaseBinding, ActivityTransactions activityTransactions, int i) {
        this.index = i;
        this.filterBinding = filterBaseBinding;
        this.activity = activityTransactions;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ActivityTransactions activityTransactions = this.activity;
        FilterBaseBinding filterBaseBinding = this.filterBinding;
        switch (i) {
            // All row: stores code "0", whose type FilterDialogClickListener later turns into an
            // empty string.
            case 0:
                int i2 = ActivityTransactions.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("$filterBinding", filterBaseBinding);
                LudoUtils.requireNonNullParam("this$0", activityTransactions);
                // View.VISIBLE is 0 and View.GONE is 8, so the tick moves to the tapped row and
                // the hidden rows take no space.
                filterBaseBinding.imgAll.setVisibility(0);
                filterBaseBinding.imgDeposit.setVisibility(8);
                filterBaseBinding.imgJoining.setVisibility(8);
                filterBaseBinding.imgWinning.setVisibility(8);
                filterBaseBinding.imgBonus.setVisibility(8);
                filterBaseBinding.imgWithdraw.setVisibility(8);
                filterBaseBinding.imgReferral.setVisibility(8);
                filterBaseBinding.imgRefund.setVisibility(8);
                // TransactionsClickListener maps these same codes back to images when the dialog
                // reopens, so a new code added here needs a matching case there.
                activityTransactions.selectedFilter = "0";
                activityTransactions.transactionType = "0";
                return;
            // Joining row: the only row whose index and code agree, both 1.
            case 1:
                int i3 = ActivityTransactions.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("$filterBinding", filterBaseBinding);
                LudoUtils.requireNonNullParam("this$0", activityTransactions);
                filterBaseBinding.imgAll.setVisibility(8);
                filterBaseBinding.imgDeposit.setVisibility(8);
                filterBaseBinding.imgJoining.setVisibility(0);
                filterBaseBinding.imgWinning.setVisibility(8);
                filterBaseBinding.imgBonus.setVisibility(8);
                filterBaseBinding.imgWithdraw.setVisibility(8);
                filterBaseBinding.imgReferral.setVisibility(8);
                filterBaseBinding.imgRefund.setVisibility(8);
                activityTransactions.selectedFilter = "1";
                activityTransactions.transactionType = "1";
                return;
            // Deposit row: index 2 stores code "5", so the index cannot stand in for the code.
            case 2:
                int i4 = ActivityTransactions.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("$filterBinding", filterBaseBinding);
                LudoUtils.requireNonNullParam("this$0", activityTransactions);
                filterBaseBinding.imgAll.setVisibility(8);
                filterBaseBinding.imgDeposit.setVisibility(0);
                filterBaseBinding.imgJoining.setVisibility(8);
                filterBaseBinding.imgWinning.setVisibility(8);
                filterBaseBinding.imgBonus.setVisibility(8);
                filterBaseBinding.imgWithdraw.setVisibility(8);
                filterBaseBinding.imgReferral.setVisibility(8);
                filterBaseBinding.imgRefund.setVisibility(8);
                activityTransactions.selectedFilter = "5";
                activityTransactions.transactionType = "5";
                return;
            // Withdraw row: index 3 stores code "4".
            case 3:
                int i5 = ActivityTransactions.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("$filterBinding", filterBaseBinding);
                LudoUtils.requireNonNullParam("this$0", activityTransactions);
                filterBaseBinding.imgAll.setVisibility(8);
                filterBaseBinding.imgDeposit.setVisibility(8);
                filterBaseBinding.imgJoining.setVisibility(8);
                filterBaseBinding.imgWinning.setVisibility(8);
                filterBaseBinding.imgBonus.setVisibility(8);
                filterBaseBinding.imgWithdraw.setVisibility(0);
                filterBaseBinding.imgReferral.setVisibility(8);
                filterBaseBinding.imgRefund.setVisibility(8);
                activityTransactions.selectedFilter = "4";
                activityTransactions.transactionType = "4";
                return;
            // Winning row: index 4 stores code "7".
            case 4:
                int i6 = ActivityTransactions.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("$filterBinding", filterBaseBinding);
                LudoUtils.requireNonNullParam("this$0", activityTransactions);
                filterBaseBinding.imgAll.setVisibility(8);
                filterBaseBinding.imgDeposit.setVisibility(8);
                filterBaseBinding.imgJoining.setVisibility(8);
                filterBaseBinding.imgWinning.setVisibility(0);
                filterBaseBinding.imgBonus.setVisibility(8);
                filterBaseBinding.imgWithdraw.setVisibility(8);
                filterBaseBinding.imgReferral.setVisibility(8);
                filterBaseBinding.imgRefund.setVisibility(8);
                activityTransactions.selectedFilter = "7";
                activityTransactions.transactionType = "7";
                return;
            // Bonus row: index 5 stores code "9"; no row stores "6" or "8".
            case 5:
                int i7 = ActivityTransactions.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("$filterBinding", filterBaseBinding);
                LudoUtils.requireNonNullParam("this$0", activityTransactions);
                filterBaseBinding.imgAll.setVisibility(8);
                filterBaseBinding.imgDeposit.setVisibility(8);
                filterBaseBinding.imgJoining.setVisibility(8);
                filterBaseBinding.imgWinning.setVisibility(8);
                filterBaseBinding.imgBonus.setVisibility(0);
                filterBaseBinding.imgWithdraw.setVisibility(8);
                filterBaseBinding.imgReferral.setVisibility(8);
                filterBaseBinding.imgRefund.setVisibility(8);
                activityTransactions.selectedFilter = "9";
                activityTransactions.transactionType = "9";
                return;
            // Referral row: index 6 stores code "2".
            case 6:
                int i8 = ActivityTransactions.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("$filterBinding", filterBaseBinding);
                LudoUtils.requireNonNullParam("this$0", activityTransactions);
                filterBaseBinding.imgAll.setVisibility(8);
                filterBaseBinding.imgDeposit.setVisibility(8);
                filterBaseBinding.imgJoining.setVisibility(8);
                filterBaseBinding.imgWinning.setVisibility(8);
                filterBaseBinding.imgBonus.setVisibility(8);
                filterBaseBinding.imgWithdraw.setVisibility(8);
                filterBaseBinding.imgReferral.setVisibility(0);
                filterBaseBinding.imgRefund.setVisibility(8);
                activityTransactions.selectedFilter = "2";
                activityTransactions.transactionType = "2";
                return;
            // Refund row: index 7, and any index above it, stores code "3".
            default:
                int i9 = ActivityTransactions.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("$filterBinding", filterBaseBinding);
                LudoUtils.requireNonNullParam("this$0", activityTransactions);
                filterBaseBinding.imgAll.setVisibility(8);
                filterBaseBinding.imgDeposit.setVisibility(8);
                filterBaseBinding.imgJoining.setVisibility(8);
                filterBaseBinding.imgWinning.setVisibility(8);
                filterBaseBinding.imgBonus.setVisibility(8);
                filterBaseBinding.imgWithdraw.setVisibility(8);
                filterBaseBinding.imgReferral.setVisibility(8);
                filterBaseBinding.imgRefund.setVisibility(0);
                activityTransactions.selectedFilter = "3";
                activityTransactions.transactionType = "3";
                return;
        }
    }
}
