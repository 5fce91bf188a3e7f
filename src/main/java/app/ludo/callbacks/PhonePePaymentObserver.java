/*
 * Turns a payment-initiation reply into a launch of the PhonePe SDK payment screen from
 * ActivityPhonepeSDK. On success it stores the transaction id on the activity and builds a
 * B2BPGRequest from the reply's Base64 body, checksum and API endpoint. On failure it runs
 * SessionUtils.handleNotFound for error type 404, and otherwise shows the message and finishes the
 * activity.
 */
package app.ludo.callbacks;

import com.phonepe.intent.sdk.api.B2BPGRequest;
import com.phonepe.intent.sdk.api.B2BPGRequestBuilder;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.PhonePeInitException;
import com.w2p.ludo.activity.ActivityPhonepeSDK;
import com.w2p.ludo.model.PaymentResponse;

import common.ToastUtils;
import session.SessionUtils;

public final class PhonePePaymentObserver implements androidx.lifecycle.a0_2 {
    public final ActivityPhonepeSDK activity;

    public PhonePePaymentObserver(ActivityPhonepeSDK activity2) {
        this.activity = activity2;
    }

    @Override
    public final void a(Object obj) {
        PaymentResponse response = (PaymentResponse) obj;
        ActivityPhonepeSDK activity = this.activity;
        if (response.isSuccess()) {
            // The transaction id is stored before the launch, so it is already set on the activity
            // when a result comes back.
            activity.transactionId = response.getData().getTransactionId();
            String base64Body = response.getData().getBase64Body();
            String checksum = response.getData().getChecksum();
            String apiEndPoint = response.getData().getApiEndPoint();
            B2BPGRequest request = new B2BPGRequestBuilder().setData(base64Body).setChecksum(checksum)
                    .setUrl(apiEndPoint).build();
            try {
                // The outcome is delivered to the activity's onActivityResult with request code
                // 777.
                activity.startActivityForResult(PhonePe.getImplicitIntent(activity, request, "com.phonepe.app"), 777);
            } catch (PhonePeInitException e) {
                // PhonePe SDK not initialised; the payment screen is not opened
            }
        } else if (response.getErrorType() == 404) {
            // Unlike other failures, a 404 does not finish the activity here.
            SessionUtils.handleNotFound(activity);
        } else {
            ToastUtils.showToast(activity, response.getMessage());
            activity.finish();
        }
    }
}
