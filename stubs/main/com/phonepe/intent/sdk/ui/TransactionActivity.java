// Stand-in (stubs/): the PhonePe SDK's transaction screen (not served), with the members the SDK's listeners and
// runnables use. Nothing in the app starts it.
package com.phonepe.intent.sdk.ui;

import android.content.Intent;
import android.view.View;

import app.pay.sdk.ComponentContainer;
import presenter.TransactionPresenter;
import webview.WebViewHost;

public class TransactionActivity extends WebViewHost {
    /** The SDK's version marker its listeners read. */
    public static int U;
    /** The web view container. */
    public View P;
    /** The progress view. */
    public View M;
    public TransactionPresenter T = new TransactionPresenter();
    /** The SDK's object container. */
    public ComponentContainer N = ComponentContainer.getInstance();

    /** Ends the screen with the result JSON under key_txn_result; cancelled gives RESULT_CANCELED, else RESULT_OK. */
    public void G(String resultJson, boolean cancelled) {
        Intent intent = new Intent();
        intent.putExtra("key_txn_result", resultJson);
        setResult(cancelled ? RESULT_CANCELED : RESULT_OK, intent);
        finish();
    }

    /** Shows the progress view while loading and hides it after. */
    public void I(boolean loading) {
        if (M != null) {
            M.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
