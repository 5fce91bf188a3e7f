/*
 * Closes the language menu activity on any click; both switch branches call finish, so the kind
 * passed in changes nothing.
 */
package app.ludo.callbacks;

import android.view.View;

import com.w2p.ludo.activity.ActivityLanSelectMenu;

public final class LanSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityLanSelectMenu menuActivity;

    public LanSelectClickListener(ActivityLanSelectMenu menuActivity, int kind) {
        this.kind = kind;
        this.menuActivity = menuActivity;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (this.kind) {
            case 0:
                this.menuActivity.finish();
                break;
            default:
                this.menuActivity.finish();
                break;
        }
    }
}
