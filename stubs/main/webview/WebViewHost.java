// Stand-in (stubs/): the PhonePe SDK's web-view screen base (not served): the payment mode and the web view container.
package webview;

import android.app.Activity;
import android.view.View;

public class WebViewHost extends Activity {
    /** A pattern the literal "card" is matched against; empty matches nothing. */
    public String paymentMode = "";
    public View webViewContainer;

    /** Called once the container becomes visible again. */
    public void onWebViewShown() {
    }
}
