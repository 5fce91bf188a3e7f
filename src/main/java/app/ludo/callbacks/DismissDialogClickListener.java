/*
 * Dismisses the dialog it was given when the view is clicked. Both type values lead to the same
 * dismiss call.
 */
package app.ludo.callbacks;

import android.app.Dialog;
import android.view.View;

import com.w2p.ludo.activity.MainActivity;

import ludo.util.LudoUtils;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final int type;
    /**
     * The dialog to close, checked for null on each click before dismiss.
     */
    public final Dialog id;

    public DismissDialogClickListener(Dialog dialog, int i) {
        this.type = i;
        this.id = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int i = MainActivity.REQUEST_CODE_NOTIFICATIONS;
                LudoUtils.requireNonNullParam("$sDialog", this.id);
                this.id.dismiss();
                return;
            }
            default: {
                int i2 = MainActivity.REQUEST_CODE_NOTIFICATIONS;
                LudoUtils.requireNonNullParam("$sDialog", this.id);
                this.id.dismiss();
                return;
            }
        }
    }
}
