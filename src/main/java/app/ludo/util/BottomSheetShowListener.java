/*
 * Expands a BottomSheetDialog fully as soon as it is shown, by finding its design_bottom_sheet
 * frame and changing the state of that frame's BottomSheetBehavior.
 */
package app.ludo.util;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.w2p.ludo.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED.
        BottomSheetBehavior.from(bottomSheet).setState(3);
    }
}
