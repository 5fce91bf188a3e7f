/*
 * Maps a payment status response to the end of ActivityPaymentWebView. PENDING passes 1 to
 * resultHandler.j and finishes at once. SUCCESSFULL reloads the wallet and then posts
 * PaymentFinishRunnable type 0, and any other status posts type 1. Null or unsuccessful responses
 * leave the screen open.
 */
package app.ludo.callbacks;

import android.os.Handler;

import com.w2p.ludo.activity.ActivityPaymentWebView;
import com.w2p.ludo.model.PaymentStatusResponse;

import androidx.lifecycle.Observer;

public final class PaymentStatusObserver2 implements Observer {

    public final ActivityPaymentWebView view;

    public PaymentStatusObserver2(ActivityPaymentWebView activityPaymentWebView) {
        this.view = activityPaymentWebView;
    }

    @Override
    public final void onChanged(Object obj) {
        PaymentStatusResponse paymentStatusResponse = (PaymentStatusResponse) obj;
        if (paymentStatusResponse != null) {
            if (paymentStatusResponse.isSuccess()) {
                // The comparison is exact and case-sensitive, so "pending" would fall to the last
                // branch.
                boolean pending = paymentStatusResponse.getData().getStatus().equals("PENDING");
                ActivityPaymentWebView activityPaymentWebView = this.view;
                if (pending) {
                    activityPaymentWebView.resultHandler.j(1);
                    activityPaymentWebView.finish();
                } else if (paymentStatusResponse.getData().getStatus().equals("SUCCESSFULL")) {
                    activityPaymentWebView.statusUpdater.loadWallet(activityPaymentWebView, true);
                    // A 0 ms delay still queues the runnable on this thread's Handler, so finish
                    // runs after the current callback returns.
                    new Handler().postDelayed(new PaymentFinishRunnable(this, 0), 0L);
                } else {
                    new Handler().postDelayed(new PaymentFinishRunnable(this, 1), 0L);
                }
            } else {
                // Failed status responses are not acted on here
                paymentStatusResponse.getErrorType();
            }
        }
    }
}
