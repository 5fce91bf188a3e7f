/*
 * Holds a ProgressBar and a WebView as final fields, assigned once in the constructor. Zero
 * observable fields are registered with ViewDataBinding, so nothing is bound to them.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {

  public final ProgressBar progressBar;

  public final WebView webView;


  public WebViewBaseBinding(View _root, ProgressBar progressBar, WebView webView) {
    super(null, _root, 0);
    this.progressBar = progressBar;
    this.webView = webView;


  }



}
