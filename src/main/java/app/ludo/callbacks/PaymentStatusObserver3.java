/*
 * Acts on a payment status reply for ActivityPhonepeSDK by mapping the status string to a code for
 * statusCallback.j and then finishing the activity. A null reply is ignored. An unsuccessful reply
 * triggers SessionUtils.handleNotFound only when its error type is 404; other errors do nothing.
 */
package app.ludo.callbacks;

import android.os.Handler;

import com.w2p.ludo.activity.ActivityPhonepeSDK;
import com.w2p.ludo.model.PaymentStatusResponse;

import session.SessionUtils;

public final class PaymentStatusObserver3 implements androidx.lifecycle.a0_2 {
    public final ActivityPhonepeSDK activity;

    public PaymentStatusObserver3(ActivityPhonepeSDK activityPhonepeSDK) {
        this.activity = activityPhonepeSDK;
    }

    @Override
    public final void a(Object obj) {
        PaymentStatusResponse response = (PaymentStatusResponse) obj;
        if (response != null) {
            ActivityPhonepeSDK activity = this.activity;
            if (response.isSuccess()) {
                // Status strings are compared exactly and case-sensitively. "PENDING" passes 1 and
                // finishes at once, "SUCCESSFULL" reloads the wallet and then passes 2, and
                // anything else, for example "FAILED", passes 3.
                if (response.getData().getStatus().equals("PENDING")) {
                    activity.statusCallback.j(1);
                    activity.finish();
                } else if (response.getData().getStatus().equals("SUCCESSFULL")) {
                    activity.successHandler.loadWallet(activity, true);
                    // Posting with a 0 ms delay runs PaymentFinishRunnable2 on a later turn of the
                    // current thread's looper, after loadWallet has returned.
                    new Handler().postDelayed(new PaymentFinishRunnable2(this, 0), 0L);
                } else {
                    new Handler().postDelayed(new PaymentFinishRunnable2(this, 1), 0L);
                }
            } else if (response.getErrorType() == 404) {
                SessionUtils.handleNotFound(activity);
            }
        }
    }
}
