// Stand-in (stubs/): the PhonePe SDK's debit-call callback: ends the transaction with the status the call gave.
package presenter;

public class DebitCallback {
    public ResponseFactory responseFactory;

    public void bind(ResponseFactory responseFactory) {
        this.responseFactory = responseFactory;
    }

    public void onResult(TransactionPresenter presenter, String status) {
        presenter.finishTransaction(status);
    }
}
