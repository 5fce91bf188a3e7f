// Stand-in (stubs/): AppCompat's AlertController.AlertParams as the list-item click uses it.
package app.ludo.tasks;

import android.content.DialogInterface;

public class DialogParams {
    public DialogInterface.OnClickListener onClickListener;
    /** A single-choice list keeps the dialog open after a click. */
    public boolean singleChoice;
}
