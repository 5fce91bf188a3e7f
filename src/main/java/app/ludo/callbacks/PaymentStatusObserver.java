/*
 * Reacts to each payment-status reply by setting the UPI adapter status and closing the pay
 * screen. The pending status is handled at once, while the other outcomes are posted to
 * PaymentDelayRunnable. An unsuccessful reply with error type 404 goes to session-expired handling
 * instead.
 */
package app.ludo.callbacks;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.w2p.ludo.activity.ActivityPay;
import com.w2p.ludo.model.PaymentStatusResponse;

import session.SessionUtils;

public final class PaymentStatusObserver implements Observer {
    public final ActivityPay activity;

    public PaymentStatusObserver(ActivityPay activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        PaymentStatusResponse paymentStatusResponse = (PaymentStatusResponse) value;
        if (paymentStatusResponse != null) {
            if (paymentStatusResponse.isSuccess()) {
                // Status strings are compared exactly and with case. "PENDING" sets status 1 and
                // finishes right away.
                if (paymentStatusResponse.getData().getStatus().equals("PENDING")) {
                    this.activity.upiAdapter.updateStatus(1);
                    this.activity.finish();
                } else if (paymentStatusResponse.getData().getStatus().equals("SUCCESSFULL")) {
                    // The wallet reload starts first. A 0 ms postDelayed still queues the
                    // runnable, so finish runs only after this onChanged returns.
                    this.activity.upiViewModel.loadWallet(this.activity, true);
                    new Handler().postDelayed(new PaymentDelayRunnable(this, 0), 0L);
                } else {
                    new Handler().postDelayed(new PaymentDelayRunnable(this, 1), 0L);
                }
            } else if (paymentStatusResponse.getErrorType() == 404) {
                SessionUtils.handleSessionExpired(this.activity);
            }
        }
    }
}
