/*
 * Closes the payment web view after a status check: type 0 passes 2 to the activity's
 * resultHandler.j, any other type passes 3, and both then finish the activity.
 */
package app.ludo.callbacks;

public final class PaymentFinishRunnable implements Runnable {

    public final int type;
    /**
     * The observer whose view is the activity to close.
     */
    public final PaymentStatusObserver2 observer;

    public PaymentFinishRunnable(PaymentStatusObserver2 paymentStatusObserver2, int i) {
        this.type = i;
        this.observer = paymentStatusObserver2;
    }

    @Override
    public final void run() {
        int i = this.type;
        PaymentStatusObserver2 paymentStatusObserver2 = this.observer;
        switch (i) {
            case 0:
                paymentStatusObserver2.view.resultHandler.j(2);
                paymentStatusObserver2.view.finish();
                return;
            default:
                paymentStatusObserver2.view.resultHandler.j(3);
                paymentStatusObserver2.view.finish();
                return;
        }
    }
}
