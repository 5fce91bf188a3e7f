/*
 * WebViewClient that loads every requested URL in the same WebView and returns true, so the
 * request is handled here rather than by the default handling.
 */
package app.callbacks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import ludo.util.LudoUtils;

public final class UrlOverrideClient extends WebViewClient
{
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        LudoUtils.requireNonNullParam("view", webView);
        LudoUtils.requireNonNullParam("url", url);
        webView.loadUrl(url);
        return true;
    }
}
