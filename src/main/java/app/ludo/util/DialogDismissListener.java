/*
 * Click listener that dismisses its dialog whatever view was clicked, so one instance can serve
 * several buttons.
 */
package app.ludo.util;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
