// Stand-in (stubs/): a holder of the WebView that JavaScript is run in.
package web;

import android.webkit.WebView;

public class WebViewHost {
    public WebView webView;
}
