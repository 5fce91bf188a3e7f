/*
 * Handles the rules screen's buttons by action code: 0 closes the screen, and every other code
 * opens WebViewActivity on the same rules page titled "How to Play". The page and title are passed
 * as the url_for_webview and title extras, and action 1 and the default branch build identical
 * intents.
 */
package app.ludo.callbacks;

import android.content.Intent;
import android.view.View;

import com.w2p.ludo.activity.ActivityRules;
import com.w2p.ludo.activity.WebViewActivity;

public final class RulesClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityRules rules;

    public RulesClickListener(ActivityRules activityRules, int i2) {
        this.action = i2;
        this.rules = activityRules;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        ActivityRules activityRules = this.rules;
        switch (i2) {
            case 0: {
                int i = ActivityRules.initialValue;
                activityRules.finish();
                return;
            }
            case 1: {
                int i = ActivityRules.initialValue;
                // getClass() throws NullPointerException if the activity is null, before any
                // intent is built.
                activityRules.getClass();
                Intent intent = new Intent(activityRules, WebViewActivity.class);
                intent.putExtra("url_for_webview", "https://game.example/rules.html");
                intent.putExtra("title", "How to Play");
                activityRules.startActivity(intent);
                return;
            }
            default: {
                int i = ActivityRules.initialValue;
                activityRules.getClass();
                Intent intent2 = new Intent(activityRules, WebViewActivity.class);
                // Same page and title as action 1, so a change to one of these intents needs the
                // same change in the other.
                intent2.putExtra("url_for_webview", "https://game.example/rules.html");
                intent2.putExtra("title", "How to Play");
                activityRules.startActivity(intent2);
                return;
            }
        }
    }
}
