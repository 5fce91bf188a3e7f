/*
 * Click handler for the pay screen. Kind 0 closes the screen. Any other kind continues only when a
 * UPI app package has been selected, and otherwise asks the user to pick one.
 */
package app.ludo.callbacks;

import android.view.View;

import com.w2p.ludo.activity.ActivityPay;

import java.util.UUID;

import common.ToastUtils;

public final class PayClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityPay activity;

    public PayClickListener(ActivityPay activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reading ActivityPay.initialValue has no effect on the outcome; the action depends only
        // on kind.
        int initial = ActivityPay.initialValue;
        ActivityPay activityPay = this.activity;
        switch (this.kind) {
            case 0:
                activityPay.finish();
                return;
            default:
                String upiPackage = activityPay.upiPackage;
                // A null package and an empty package both count as no selection.
                if (upiPackage != null && !upiPackage.isEmpty()) {
                    UUID.randomUUID().toString().substring(0, 34);
                    return;
                } else {
                    ToastUtils.showToast(activityPay, "Please select one upi app to continue");
                    return;
                }
        }
    }
}
