/*
 * Receives the range confirmed in the transactions date picker, turns it into the activity's
 * filter dates, then reloads the list.
 */
package app.ludo.callbacks;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.w2p.ludo.activity.ActivityTransactions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TransactionsHolder implements MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
    public final ActivityTransactions activity;

    public TransactionsHolder(ActivityTransactions activityTransactions) {
        this.activity = activityTransactions;
    }

    /**
     * The picked range (UTC days) becomes the list's from/to dates ("yyyy-MM-dd") and the list is
     * loaded again from its first page.
     */
    @Override
    public void onPositiveButtonClick(Pair<Long, Long> selection) {
        ActivityTransactions activityTransactions = this.activity;
        // Stored so that the next opening of the picker starts from this range.
        activityTransactions.selectedDateRange = new g0.c_2(selection.first, selection.second);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // Formatting in UTC keeps the picked day as it is; a selection of 0 gives "1970-01-01" in
        // any device time zone.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        activityTransactions.fromDate = selection.first == null ? "" : format.format(new Date(selection.first));
        // A missing end of the range becomes an empty string rather than a date.
        activityTransactions.toDate = selection.second == null ? "" : format.format(new Date(selection.second));
        activityTransactions.offset = "";
        activityTransactions.loadTransactions();
    }
}
