/*
 * Handles the buttons of the debit dialogs shown by TransactionActivity, with one listener class
 * serving several buttons and the action code choosing the branch. Each branch takes the
 * activity's TransactionPresenter from field T and sends a named event through the EventLogger
 * held in SdkRegistry's container. It then cancels, closes the dialog, retries the debit call or
 * finishes with FAILED. Any failure while sending an event is caught and passed to e_2.t, so event
 * sending cannot block the button's own action. When the presenter has no transactionView,
 * branches 0 and 1 report through LudoUtils.sendDebitEvent instead of acting on the view.
 */
package app.callbacks;

import android.content.DialogInterface;

import app.pay.sdk.SdkRegistry;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.phonepe.intent.sdk.api.TransactionRequest;
import com.phonepe.intent.sdk.ui.TransactionActivity;

import component.TransactionResponse2;

import event.EventLogger;

import ludo.util.LudoUtils;

import presenter.TransactionPresenter;

public final class DebitDialogListener implements DialogInterface.OnClickListener
{
    /**
     * Fixed at construction. 0 sends DEBIT_BACK_CONFIRMED and cancels with USER_CANCEL, 1 sends
     * DEBIT_BACK_CANCELLED and cancels the dialog, 2 retries the debit call, and any other value
     * finishes the transaction as FAILED.
     */
    public final int action;
    public final TransactionActivity activity;

    public DebitDialogListener(TransactionActivity transactionActivity, int i) {
        this.action = i;
        this.activity = transactionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0: {
                TransactionActivity transactionActivity = this.activity;
                TransactionPresenter presenter = transactionActivity.T;
                if (presenter.transactionView != null) {
                    try {
                        EventLogger eventLogger = (EventLogger) SdkRegistry.getContainer().get(EventLogger.class);
                        eventLogger.send(eventLogger.createEvent("DEBIT_BACK_CONFIRMED"));
                    } catch (Exception e) {
                        e_2.t("EventDebug", "error in send event", e);
                    }
                    // Builds the USER_CANCEL response and passes its JSON to the view's G together
                    // with true; this branch leaves the dialog itself as it is.
                    TransactionResponse2 response = presenter.responseFactory.build("USER_CANCEL");
                    ((TransactionActivity) presenter.transactionView).G(response.toJsonString(), true);
                    return;
                }
                LudoUtils.sendDebitEvent(1, 2);
                return;
            }
            case 1: {
                TransactionPresenter presenter = this.activity.T;
                if (presenter.transactionView != null) {
                    try {
                        EventLogger eventLogger = (EventLogger) SdkRegistry.getContainer().get(EventLogger.class);
                        eventLogger.send(eventLogger.createEvent("DEBIT_BACK_CANCELLED"));
                    } catch (Exception e) {
                        e_2.t("EventDebug", "error in send event", e);
                    }
                } else {
                    LudoUtils.sendDebitEvent(1, 3);
                }
                // The dialog is cancelled on both paths, after either the event or the fallback
                // report.
                dialogInterface.cancel();
                return;
            }
            case 2: {
                TransactionActivity transactionActivity = this.activity;
                int ignored = TransactionActivity.U;
                transactionActivity.getClass();
                // The dialog is dismissed first, so it is already gone before the event, I(true)
                // and the new debit call run.
                dialogInterface.dismiss();
                TransactionPresenter presenter = transactionActivity.T;
                presenter.getClass();
                try {
                    EventLogger eventLogger = (EventLogger) SdkRegistry.getContainer().get(EventLogger.class);
                    eventLogger.send(eventLogger.createEvent("DEBIT_RETRY_PRESSED"));
                } catch (Exception e) {
                    e_2.t("EventDebug", "error in send event", e);
                }
                // If h3_2.s returns true for the view, no retry is made; only sendDebitEvent(1, 4)
                // is reported.
                if (h3_2.s(presenter.transactionView, "TransactionPresenter", "transactionView")) {
                    LudoUtils.sendDebitEvent(1, 4);
                    return;
                }
                ((TransactionActivity) presenter.transactionView).I(true);
                // Counts each retry that reaches the debit call, for example from 0 to 1 on the
                // first retry.
                presenter.retryCount++;
                TransactionRequest transactionRequest = presenter.transactionRequest;
                try {
                    EventLogger eventLogger = (EventLogger) SdkRegistry.getContainer().get(EventLogger.class);
                    eventLogger.send(eventLogger.createEvent("DEBIT_API_CALL"));
                } catch (Exception e) {
                    e_2.t("EventDebug", "error in send event", e);
                }
                e_2.s("TransactionPresenter", "Starting debit call");
                // The callback is bound to the response factory before execute, so it already
                // holds the factory when the service receives it.
                presenter.debitCallback.bind(presenter.responseFactory);
                presenter.debitService.execute(transactionRequest, presenter.debitCallback, presenter);
                return;
            }
            default: {
                TransactionActivity transactionActivity = this.activity;
                int ignored = TransactionActivity.U;
                transactionActivity.getClass();
                dialogInterface.dismiss();
                // Every action value other than 0, 1 and 2 lands here: close the dialog, then end
                // the transaction as FAILED.
                transactionActivity.T.finishTransaction("FAILED");
                return;
            }
        }
    }
}
