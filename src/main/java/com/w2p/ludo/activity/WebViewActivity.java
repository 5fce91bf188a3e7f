/*
 * Shows a titled web page: url_for_webview and title come from the intent, JavaScript is on, links
 * stay in the view, and back walks the page history before closing.
 */
package com.w2p.ludo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.ludo.tasks.ActionClickListener;

import com.w2p.ludo.R;

import app.ui.binding.WebViewBaseBinding2;

public class WebViewActivity extends Activity {
    public WebViewBaseBinding2 binding;
    public String url = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (WebViewBaseBinding2)DataBindingUtil.setContentView(this, R.layout.webview);
        this.url = this.getIntent().getStringExtra("url_for_webview");
        String title = this.getIntent().getStringExtra("title");
        this.binding.title.setText((CharSequence)title);
        this.binding.webView1.getSettings().setJavaScriptEnabled(true);
        this.binding.webView1.loadUrl(this.url);
        // A plain WebViewClient keeps followed links inside webView1 instead of handing them to an
        // external browser.
        this.binding.webView1.setWebViewClient(new WebViewClient());
        this.binding.imgback.setOnClickListener(new ActionClickListener(4, this));
    }

    @Override
    public final void onBackPressed() {
        // Back steps through the WebView history, and the screen finishes only when no earlier
        // page is left.
        if (this.binding.webView1.canGoBack()) {
            this.binding.webView1.goBack();
        } else {
            this.finish();
        }

    }
}
