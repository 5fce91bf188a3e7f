/*
 * Closes the pay screen after a payment result, first setting the UPI adapter status. Kind 0,
 * posted after a successful payment, sets 2. Any other kind, posted for a status that is neither
 * pending nor successful, sets 3.
 */
package app.ludo.callbacks;

public final class PaymentDelayRunnable implements Runnable {
    public final int kind;
    public final PaymentStatusObserver owner;

    public PaymentDelayRunnable(PaymentStatusObserver owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        PaymentStatusObserver paymentStatusObserver = this.owner;
        switch (kind) {
            case 0:
                paymentStatusObserver.activity.upiAdapter.updateStatus(2);
                paymentStatusObserver.activity.finish();
                return;
            default:
                paymentStatusObserver.activity.upiAdapter.updateStatus(3);
                paymentStatusObserver.activity.finish();
                return;
        }
    }
}
