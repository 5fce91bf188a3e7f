// Stand-in (stubs/): the PhonePe SDK's open-intent transaction screen (not served), with the members its retry dialog
// uses. There is no payment app here, so a start ends the screen with a FAILED result.
package com.phonepe.intent.sdk.ui;

import android.app.Activity;
import android.content.Intent;

import presenter.ResponseFactory;

public class OpenIntentTransactionActivity extends Activity {
    /** The SDK's version marker its listeners read. */
    public static String u;
    public ResponseFactory m = new ResponseFactory();
    /** The request and the target app the flow was started with. */
    public Object n;
    public Object o;
    public Launcher p = new Launcher();
    /** How many times the flow was started again. */
    public int t;

    public static class Launcher {
        /** Would open the payment app with the request; with none here it ends the screen as FAILED. */
        public void start(Object request, Object targetApp, OpenIntentTransactionActivity activity) {
            Intent intent = new Intent();
            intent.putExtra("key_txn_result", activity.m.build("FAILED").toJsonString());
            activity.setResult(RESULT_CANCELED, intent);
            activity.finish();
        }
    }
}
