/*
 * Holds final references to a back image, a title label and a WebView, which a subclass finds in
 * its layout and passes in once.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding2 extends ViewDataBinding {
    public final ImageView imgback;
    public final TextView title;
    public final WebView webView1;

    
    public WebViewBaseBinding2(View root, ImageView imgback, TextView title, WebView webView1) {
        // No binding component and zero observed fields are registered.
        super(null, root, 0);
        this.imgback = imgback;
        this.title = title;
        this.webView1 = webView1;
    }
}
