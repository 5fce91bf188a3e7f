/*
 * Handles the payment-start response for ActivityPaymentWebView. Success loads the returned URL in
 * its web view and stores the transaction id on the activity. Error type 404 goes to
 * SessionUtils.handleExpiredSession, and any other failure shows the message and closes the
 * screen.
 */
package app.ludo.callbacks;

import com.w2p.ludo.activity.ActivityPaymentWebView;
import com.w2p.ludo.model.PaymentResponse;

import androidx.lifecycle.Observer;

import common.ToastUtils;
import session.SessionUtils;

public final class PaymentResponseObserver implements Observer {

    public final ActivityPaymentWebView activity;

    public PaymentResponseObserver(ActivityPaymentWebView activityPaymentWebView) {
        this.activity = activityPaymentWebView;
    }

    @Override
    public final void onChanged(Object obj) {
        PaymentResponse paymentResponse = (PaymentResponse) obj;
        boolean success = paymentResponse.isSuccess();
        ActivityPaymentWebView activityPaymentWebView = this.activity;
        if (success) {
            activityPaymentWebView.binding.webView.loadUrl(paymentResponse.getData().getUrl());
            // The transaction id is stored on the activity after the page load has been started.
            activityPaymentWebView.transactionId = paymentResponse.getData().getTransactionId();
        } else if (paymentResponse.getErrorType() == 404) {
            SessionUtils.handleExpiredSession(activityPaymentWebView);
        } else {
            ToastUtils.showToast(activityPaymentWebView, paymentResponse.getMessage());
            activityPaymentWebView.finish();
        }
    }
}
