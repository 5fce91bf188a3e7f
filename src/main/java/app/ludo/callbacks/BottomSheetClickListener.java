/*
 * Closes a bottom-sheet dialog when a view is clicked, and the integer given to the constructor
 * chooses which branch of onClick runs. Every branch only reads a static field of an activity or
 * fragment class and then closes the stored dialog. The mode therefore decides only whether
 * dismiss or cancel is used on that dialog.
 */
package app.ludo.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.w2p.ludo.activity.AcitivtyKyc;
import com.w2p.ludo.activity.ActivityWallet;
import com.w2p.ludo.activity.ActivityWithdraw;

import app.home.MenuFragment;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;

    /**
     * The dialog is passed first and the mode second. The mode is not range-checked, so any value
     * outside 0 to 11 falls through to the default branch and cancels the dialog.
     */
    public BottomSheetClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.mode = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            // Modes 0 to 3 call dismiss, which closes the sheet without running the dialog's
            // cancel listener. The other modes call cancel instead.
            case 0:
                {
                    int i = AcitivtyKyc.$stable;
                    this.dialog.dismiss();
                    return;
                }
            case 1:
                {
                    int i = AcitivtyKyc.$stable;
                    this.dialog.dismiss();
                    return;
                }
            case 2:
                {
                    int i = AcitivtyKyc.$stable;
                    this.dialog.dismiss();
                    return;
                }
            case 3:
                {
                    int i = AcitivtyKyc.$stable;
                    this.dialog.dismiss();
                    return;
                }
            // Modes 4 to 11 and the default call cancel, which runs any OnCancelListener set on
            // the dialog before dismissing it. Code that relies on that listener sees these closes
            // but not the ones from modes 0 to 3.
            case 4:
                {
                    ActivityWallet wallet = ActivityWallet.instance;
                    this.dialog.cancel();
                    return;
                }
            case 5:
                {
                    ActivityWallet wallet = ActivityWallet.instance;
                    this.dialog.cancel();
                    return;
                }
            case 6:
                {
                    ActivityWallet wallet = ActivityWallet.instance;
                    this.dialog.cancel();
                    return;
                }
            case 7:
                {
                    int i = ActivityWithdraw.DEFAULT_STATE;
                    this.dialog.cancel();
                    return;
                }
            case 8:
                {
                    int i = ActivityWithdraw.DEFAULT_STATE;
                    this.dialog.cancel();
                    return;
                }
            case 9:
                {
                    int i = ActivityWithdraw.DEFAULT_STATE;
                    this.dialog.cancel();
                    return;
                }
            case 10:
                {
                    int i = ActivityWithdraw.DEFAULT_STATE;
                    this.dialog.cancel();
                    return;
                }
            case 11:
                {
                    int i = ActivityWithdraw.DEFAULT_STATE;
                    this.dialog.cancel();
                    return;
                }
            default:
                {
                    int i = MenuFragment.DEFAULT_VALUE;
                    this.dialog.cancel();
                    return;
                }
        }
    }
}
