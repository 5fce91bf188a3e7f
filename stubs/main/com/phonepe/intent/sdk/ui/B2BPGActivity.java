// Stand-in (stubs/): the PhonePe SDK's B2B payment screen (not served), with the members its result observer uses.
// Nothing in the app starts it; it finishes with the error code it is given.
package com.phonepe.intent.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.z_2;

public class B2BPGActivity extends Activity {
    /** The presenter: error reports and the result LiveData. */
    public Presenter T = new Presenter();
    /** Whether the payment app was already launched. */
    public boolean U;
    /** The merchant request, when one was given. */
    public Object N;
    /** The web view container. */
    public View M;

    /** Ends the flow with an error code and its detail. */
    public void H(String errorCode, String detail) {
        Intent intent = new Intent();
        intent.putExtra("key_error_result", errorCode);
        G(intent, 0);
    }

    /** Opens a URL in the web view. */
    public void F(String url) {
    }

    /** Finishes with the given result. */
    public void G(Intent intent, int resultCode) {
        setResult(resultCode, intent);
        finish();
    }

    public static class Presenter {
        public final z_2<Object> resultLiveData = new z_2<>();

        public void handleB2BApiError(String uri, String targetPackage, String reason) {
        }
    }
}
