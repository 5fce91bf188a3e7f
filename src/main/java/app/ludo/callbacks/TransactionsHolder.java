package app.ludo.callbacks;

import com.w2p.ludo.activity.ActivityTransactions;

/**
 * Carries the transactions activity; one is added to the date picker's listener list each time the
 * picker opens.
 */
public final class TransactionsHolder {
    public final ActivityTransactions activity;

    public TransactionsHolder(ActivityTransactions activityTransactions) {
        this.activity = activityTransactions;
    }
}
