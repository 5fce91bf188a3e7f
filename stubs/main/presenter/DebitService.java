// Stand-in (stubs/): the PhonePe SDK's debit API (not served). There is no payment service here, so every call answers
// with nextStatus, FAILED unless a test sets it.
package presenter;

import com.phonepe.intent.sdk.api.TransactionRequest;

public class DebitService {
    /** The status the next debit calls answer with. */
    public static String nextStatus = "FAILED";

    public void execute(TransactionRequest request, DebitCallback callback, TransactionPresenter presenter) {
        callback.onResult(presenter, nextStatus);
    }
}
