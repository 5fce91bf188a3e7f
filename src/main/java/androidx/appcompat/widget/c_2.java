package androidx.appcompat.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Click listener shared by several dialogs' buttons; kind picks the action. The two constructor
 * shapes take the callers' argument orders (owner, kind, arg) and (owner, arg, kind); the fields
 * are plain Objects, so this class needs none of its callers' types. Add a case for a new caller.
 * <ul>
 * <li>5 (listeners.ActionListener, dialog): Cancel of the exit dialog.</li>
 * <li>6 (listeners.ExitListener, dialog): Yes of the exit dialog.</li>
 * <li>7 (dialog, MainActivity): OK of the main screen's exit dialog.</li>
 * <li>8 (fragment, InAppDialog): close button of the home screen's in-app popup (a Dialog).</li>
 * <li>9 (ActivityLudoBoard, dialog): OK of the board's settings dialog.</li>
 * <li>10 (MatchStartBoardListener, MatchStartData), 11 (MatchStartDataCallback, MatchStartData):
 * OK of the classic / speed board's "match reset" dialog; closes the board.</li>
 * </ul>
 */
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public c_2(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    public c_2(Object owner, Object arg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
                ((Dialog) arg).dismiss();
                ((listeners.ActionListener) owner).onCancel();
                return;
            case 6:
                ((Dialog) arg).dismiss();
                ((listeners.ExitListener) owner).onConfirm();
                return;
            case 7:
                ((Dialog) owner).dismiss();
                ((Activity) arg).finish();
                return;
            case 8:
            case 9:
                ((Dialog) arg).dismiss();
                return;
            case 10:
            case 11: {
                // The button sits in a dialog of the board screen, so its context leads to the board.
                Context context = view.getContext();
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                return;
            }
            default:
        }
    }
}
