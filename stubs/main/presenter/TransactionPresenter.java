// Stand-in (stubs/): the PhonePe SDK's transaction presenter (not served): the screen it drives, the request and the
// debit call that answers it.
package presenter;

import com.phonepe.intent.sdk.api.TransactionRequest;
import com.phonepe.intent.sdk.ui.TransactionActivity;

public class TransactionPresenter {
    /** The TransactionActivity shown, or null once it is gone. */
    public Object transactionView;
    public final ResponseFactory responseFactory = new ResponseFactory();
    public final DebitCallback debitCallback = new DebitCallback();
    public final DebitService debitService = new DebitService();
    public TransactionRequest transactionRequest;
    public int retryCount;
    /** The status the transaction ended with, or null while it runs. */
    public String status;

    /** Ends the transaction with status and hands the result to the screen, which finishes. */
    public void finishTransaction(String status) {
        this.status = status;
        if (transactionView instanceof TransactionActivity) {
            ((TransactionActivity) transactionView).G(responseFactory.build(status).toJsonString(), !"SUCCESS".equals(status));
        }
    }
}
