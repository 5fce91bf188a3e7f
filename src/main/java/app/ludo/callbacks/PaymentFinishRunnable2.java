/*
 * Passes a status code to the owner activity's statusCallback.j, 2 in mode 0 and 3 in any other
 * mode, then finishes that activity. PaymentStatusObserver3 posts mode 0 for a "SUCCESSFULL"
 * status and mode 1 for any status it does not match.
 */
package app.ludo.callbacks;

public final class PaymentFinishRunnable2 implements Runnable {
    public final int mode;
    public final PaymentStatusObserver3 owner;

    public PaymentFinishRunnable2(PaymentStatusObserver3 paymentStatusObserver3, int i) {
        this.mode = i;
        this.owner = paymentStatusObserver3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.activity.statusCallback.j(2);
                this.owner.activity.finish();
                return;
            default:
                this.owner.activity.statusCallback.j(3);
                this.owner.activity.finish();
                return;
        }
    }
}
