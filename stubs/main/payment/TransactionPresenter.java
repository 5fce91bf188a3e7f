// Stand-in (stubs/): the PhonePe SDK's transaction presenter under a second name; presenter.TransactionPresenter holds it.
package payment;

public class TransactionPresenter extends presenter.TransactionPresenter {
    /** The same as finishTransaction(status). */
    public void reportStatus(String status) {
        finishTransaction(status);
    }
}
