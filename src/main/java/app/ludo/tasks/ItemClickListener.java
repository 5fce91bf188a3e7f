/*
 * Handles item clicks for two kinds of list: kind 0 forwards a click in a dialog's item list to
 * the caller's listener, and any other kind applies a selection in a popup list and then dismisses
 * the popup.
 */
package app.ludo.tasks;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public ItemClickListener(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int pos, long id) {
        int association = this.kind;
        Object owner = this.owner;
        switch (association) {
            case 0:
                DialogParams params = (DialogParams) owner;
                DialogInterface.OnClickListener listener = params.onClickListener;
                DialogController controller = (DialogController) this.data;
                listener.onClick(controller.dialog, pos);
                // In single-choice mode the dialog stays open after the callback; otherwise it is
                // dismissed right after it.
                if (!params.singleChoice) {
                    controller.dialog.dismiss();
                    return;
                }
                return;
            default:
                androidx.appcompat.widget.q0_2 popup = (androidx.appcompat.widget.q0_2) owner;
                popup.S.setSelection(pos);
                // The click is replayed on S only when S has a listener to receive it, using the
                // id P gives for that position; the popup is dismissed either way.
                if (popup.S.getOnItemClickListener() != null) {
                    popup.S.performItemClick(view, pos, popup.P.getItemId(pos));
                }
                popup.dismiss();
                return;
        }
    }
}
