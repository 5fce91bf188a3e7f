/*
 * Serves the buttons of the transactions screen by action number: 0 closes the activity, 1 loads
 * the next page, 2 opens the filter dialog, and any other value opens a date range picker. The
 * filter dialog wires FilterOptionClickListener to its rows and FilterDialogClickListener to its
 * buttons. The three classes share state through public fields on ActivityTransactions:
 * selectedFilter, transactionType, fromDate, toDate, offset and selectedDateRange. The date picker
 * reports back through TransactionsHolder, which writes the dates and reloads. Every path that
 * reloads sets offset before calling loadTransactions.
 */
package app.ludo.callbacks;

import android.os.Bundle;
import android.view.View;

import com.w2p.ludo.R;
import com.w2p.ludo.activity.ActivityTransactions;

import app.ui.binding.FilterBaseBinding;
import ludo.util.LudoUtils;

import java.util.Calendar;

public final class TransactionsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0, 1 and 2 are distinct; every other value opens the date
     * picker.
     */
    public final int action;
    public final ActivityTransactions activity;

    public TransactionsClickListener(ActivityTransactions activityTransactions, int i) {
        this.action = i;
        this.activity = activityTransactions;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ActivityTransactions activityTransactions = this.activity;
        switch (i) {
            case 0:
                int i2 = ActivityTransactions.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("this$0", activityTransactions);
                activityTransactions.finish();
                return;
            case 1:
                int i3 = ActivityTransactions.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("this$0", activityTransactions);
                // The offset is the number of transactions already held, so the next request
                // continues after them; with 20 loaded it becomes "20". Filter and date changes
                // reset it to "" instead.
                activityTransactions.offset = String.valueOf(activityTransactions.transactionList.size());
                activityTransactions.loadTransactions();
                return;
            case 2:
                int i4 = ActivityTransactions.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("this$0", activityTransactions);
                // The dialog layout is inflated fresh on each tap, so the row listeners and ticks
                // are set up again every time.
                final FilterBaseBinding filterBinding = (FilterBaseBinding) androidx.databinding.b_2.b(activityTransactions.getLayoutInflater(), R.layout.tr_filter_dialog, null);
                LudoUtils.requireNotNullMessage("inflate(layoutInflater,\n\u2026filter_dialog,null,false)", filterBinding);
                final u4.g_2 filterDialog = new u4.g_2(activityTransactions);
                filterDialog.setContentView(filterBinding.getRoot());
                // All ticks start hidden, so the switch below shows exactly one, or none if the
                // code is unknown.
                filterBinding.imgAll.setVisibility(8);
                filterBinding.imgDeposit.setVisibility(8);
                filterBinding.imgJoining.setVisibility(8);
                filterBinding.imgWinning.setVisibility(8);
                filterBinding.imgBonus.setVisibility(8);
                filterBinding.imgWithdraw.setVisibility(8);
                filterBinding.imgReferral.setVisibility(8);
                filterBinding.imgRefund.setVisibility(8);
                // Codes map back to the rows that FilterOptionClickListener sets them from; for
                // example "5" ticks Deposit. selectedFilter must not be null here, because a
                // switch on a null String throws NullPointerException. A code without a case, such
                // as "6", leaves every tick hidden.
                switch (activityTransactions.selectedFilter) {
                    case "0":
                        filterBinding.imgAll.setVisibility(0);
                        break;
                    case "1":
                        filterBinding.imgJoining.setVisibility(0);
                        break;
                    case "2":
                        filterBinding.imgReferral.setVisibility(0);
                        break;
                    case "3":
                        filterBinding.imgRefund.setVisibility(0);
                        break;
                    case "4":
                        filterBinding.imgWithdraw.setVisibility(0);
                        break;
                    case "5":
                        filterBinding.imgDeposit.setVisibility(0);
                        break;
                    case "7":
                        filterBinding.imgWinning.setVisibility(0);
                        break;
                    case "9":
                        filterBinding.imgBonus.setVisibility(0);
                        break;
                }
                // Row indexes 0 to 7 follow FilterOptionClickListener's branches, so changing the
                // order here changes which code each row stores.
                filterBinding.lnrAll.setOnClickListener(new FilterOptionClickListener(filterBinding, activityTransactions, 0));
                filterBinding.lnrJoining.setOnClickListener(new FilterOptionClickListener(filterBinding, activityTransactions, 1));
                filterBinding.lnrDeposit.setOnClickListener(new FilterOptionClickListener(filterBinding, activityTransactions, 2));
                filterBinding.lnrWithdraw.setOnClickListener(new FilterOptionClickListener(filterBinding, activityTransactions, 3));
                filterBinding.lnrWinning.setOnClickListener(new FilterOptionClickListener(filterBinding, activityTransactions, 4));
                filterBinding.lnrBonus.setOnClickListener(new FilterOptionClickListener(filterBinding, activityTransactions, 5));
                filterBinding.lnrReferral.setOnClickListener(new FilterOptionClickListener(filterBinding, activityTransactions, 6));
                filterBinding.lnrRefund.setOnClickListener(new FilterOptionClickListener(filterBinding, activityTransactions, 7));
                // The confirm button uses action 0 of FilterDialogClickListener (apply the picked
                // filter) and the reset button action 1 (drop filter and date range).
                filterBinding.btnReset.setOnClickListener(new FilterDialogClickListener(activityTransactions, filterDialog, 1));
                filterBinding.btnConfirm.setOnClickListener(new FilterDialogClickListener(activityTransactions, filterDialog, 0));
                filterDialog.show();
                return;
            default:
                int i5 = ActivityTransactions.PLACEHOLDER_ZERO;
                LudoUtils.requireNonNullParam("this$0", activityTransactions);
                com.google.android.material.datepicker.a_2 constraintsBuilder = new com.google.android.material.datepicker.a_2();
                constraintsBuilder.b = Calendar.getInstance().getTimeInMillis();
                long timeInMillis = com.google.android.material.datepicker.e0_2.d().getTimeInMillis();
                constraintsBuilder.e = new com.google.android.material.datepicker.h_2(timeInMillis);
                com.google.android.material.datepicker.c0_2 rangeSelector = new com.google.android.material.datepicker.c0_2();
                // The range last stored by TransactionsHolder seeds the selector's bounds; on
                // first use it is null and both bounds stay unset.
                g0.c_2 selectedRange = activityTransactions.selectedDateRange;
                if (selectedRange == null) {
                    selectedRange = null;
                }
                com.google.android.material.datepicker.c_2 constraints = constraintsBuilder.a();
                if (selectedRange != null) {
                    Object start = selectedRange.a;
                    Object end = selectedRange.b;
                    // A stored start later than its end is rejected with IllegalArgumentException
                    // before any bound is set; either end may be null on its own.
                    if (start != null && end != null && ((Long) start).longValue() > ((Long) end).longValue()) {
                        throw new IllegalArgumentException();
                    }
                    // Each bound that is present is passed through e0_2.a before it is stored; a
                    // null bound stays null.
                    rangeSelector.n = start == null ? null : Long.valueOf(com.google.android.material.datepicker.e0_2.a(((Long) start).longValue()));
                    rangeSelector.o = end == null ? null : Long.valueOf(com.google.android.material.datepicker.e0_2.a(((Long) end).longValue()));
                }
                // The opening month is chosen only when the built constraints do not already carry
                // one.
                if (constraints.p == null) {
                    boolean empty = rangeSelector.c().isEmpty();
                    com.google.android.material.datepicker.u_2 endMonth = constraints.n;
                    com.google.android.material.datepicker.u_2 openMonth = constraints.m;
                    // Open on the selected month if it is in range, else on the current month, else on the start month
                    pickOpenMonth: {
                        com.google.android.material.datepicker.u_2 month;
                        if (!empty) {
                            month = com.google.android.material.datepicker.u_2.d((Long) rangeSelector.c().iterator().next());
                            if (month.a(openMonth) >= 0 && month.a(endMonth) <= 0) {
                                openMonth = month;
                                break pickOpenMonth;
                            }
                        }
                        month = new com.google.android.material.datepicker.u_2(com.google.android.material.datepicker.e0_2.d());
                        if (month.a(openMonth) >= 0 && month.a(endMonth) <= 0) {
                            openMonth = month;
                        }
                    }
                    constraints.p = openMonth;
                }
                com.google.android.material.datepicker.s_2 datePicker = new com.google.android.material.datepicker.s_2<>();
                Bundle bundle = new Bundle();
                // The bundle carries the picker arguments under the Material date picker's key
                // names: the theme overlay, the range selector, the constraints, the title "Select
                // dates", input mode 0, an "Ok" positive label and no negative label.
                bundle.putInt("OVERRIDE_THEME_RES_ID", R.style.ThemeOverlay_App_MaterialCalendar);
                bundle.putParcelable("DATE_SELECTOR_KEY", rangeSelector);
                bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
                bundle.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_range_header_title);
                bundle.putCharSequence("TITLE_TEXT_KEY", "Select dates");
                bundle.putInt("INPUT_MODE_KEY", 0);
                bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", "Ok");
                bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
                datePicker.Q(bundle);
                // TransactionsHolder receives the chosen pair when the positive button is pressed
                // and does the reload; this listener does nothing once the picker is attached.
                TransactionsHolder positiveListener = new TransactionsHolder(activityTransactions);
                datePicker.x0.add(positiveListener);
                // The picker is attached through a fragment transaction on the activity's support
                // fragment manager, built and finished in the lines that follow.
                androidx.fragment.app.FragmentManager fragmentManager = activityTransactions.getSupportFragmentManager();
                datePicker.u0 = false;
                datePicker.v0 = true;
                fragmentManager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.o = true;
                transaction.e(0, datePicker, "", 1);
                transaction.d(false);
                return;
        }
    }
}
