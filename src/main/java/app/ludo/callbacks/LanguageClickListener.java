/*
 * Reacts to clicks on the language selection screen: kinds 0, 1 and 2 only toast "Coming soon!",
 * and any other kind moves on to ActivityLogin.
 */
package app.ludo.callbacks;

import android.content.Intent;
import android.view.View;

import com.w2p.ludo.activity.ActivityLanguageSelection;
import com.w2p.ludo.activity.ActivityLogin;
import common.ToastUtils;

public final class LanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityLanguageSelection selection;

    public LanguageClickListener(ActivityLanguageSelection selection, int kind) {
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (this.kind) {
            case 0:
                ToastUtils.show(this.selection, "Coming soon!");
                break;
            case 1:
                ToastUtils.show(this.selection, "Coming soon!");
                break;
            case 2:
                ToastUtils.show(this.selection, "Coming soon!");
                break;
            default:
                // The login screen starts before this one finishes, so the selection screen leaves
                // the back stack and the back button does not return to it.
                this.selection.startActivity(new Intent(this.selection, ActivityLogin.class));
                this.selection.finish();
                break;
        }
    }
}
