/*
 * Serves two buttons on the FAQ screen by action number: 0 finishes the activity, and any other
 * value opens WebViewActivity on the FAQ page.
 */
package app.ludo.callbacks;

import android.content.Intent;
import android.view.View;

import com.w2p.ludo.activity.ActivityFaq;
import com.w2p.ludo.activity.WebViewActivity;

public final class FaqClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityFaq activity;

    public FaqClickListener(ActivityFaq activityFaq, int i) {
        this.action = i;
        this.activity = activityFaq;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ActivityFaq activityFaq = this.activity;
        switch (i) {
            case 0:
                activityFaq.finish();
                return;
            default:
                Intent intent = new Intent(activityFaq, WebViewActivity.class);
                // The page address and the screen title travel as the url_for_webview and title
                // extras of the intent.
                intent.putExtra("url_for_webview", "https://games.example/faq.html");
                intent.putExtra("title", "FAQ");
                activityFaq.startActivity(intent);
                return;
        }
    }
}
