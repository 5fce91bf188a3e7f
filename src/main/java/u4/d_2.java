package u4;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener of a sheet's button; kind 1 closes the sheet (Cancel of the main screen's exit
 * dialog).
 */
public final class d_2 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public d_2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                dialog.dismiss();
                return;
            default:
        }
    }
}
