/*
 * Handles the two buttons of OpenIntentTransactionActivity's result dialog, choosing the behaviour
 * by action code. Action 0 calls p.start again with n, o and the activity, counts the attempt in t
 * and dismisses the dialog. Any other value hands a FAILED result back to the caller, finishes the
 * activity and then dismisses the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.phonepe.intent.sdk.ui.OpenIntentTransactionActivity;

public final class ResultDialogListener implements DialogInterface.OnClickListener
{
    public final int action;
    public final OpenIntentTransactionActivity activity;

    public ResultDialogListener(OpenIntentTransactionActivity transactionActivity, int i) {
        this.action = i;
        this.activity = transactionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0: {
                OpenIntentTransactionActivity transactionActivity = this.activity;
                transactionActivity.p.start(transactionActivity.n, transactionActivity.o, transactionActivity);
                transactionActivity.t++;
                dialogInterface.dismiss();
                return;
            }
            default: {
                String ignored = OpenIntentTransactionActivity.u;
                OpenIntentTransactionActivity transactionActivity = this.activity;
                transactionActivity.getClass();
                Intent intent = new Intent();
                // The FAILED response JSON is sent under key_txn_result with result code 0, the
                // value of Activity.RESULT_CANCELED.
                intent.putExtra("key_txn_result", transactionActivity.m.build("FAILED").toJsonString());
                transactionActivity.setResult(0, intent);
                transactionActivity.finish();
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
