/*
 * Click handler for two buttons on a KYC bottom sheet; the constructor's argument order picks the
 * kind. (activity, dialog) gives kind 0, which closes only the sheet while bankVerified reads "0"
 * and finishes the activity otherwise. (dialog, activity) gives kind 1, which closes the sheet and
 * asks the view model to reload KYC status.
 */
package app.ludo.callbacks;

import android.view.View;

import com.w2p.ludo.activity.AcitivtyKyc;
import com.w2p.ludo.model.KycResponse;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import ludo.util.LudoUtils;
import viewmodel.AmountViewModel;

public final class KycSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final AcitivtyKyc activity;
    public final BottomSheetDialog dialog;

    public KycSheetClickListener(AcitivtyKyc activity, BottomSheetDialog dialog) {
        this.kind = 0;
        this.activity = activity;
        this.dialog = dialog;
    }

    public KycSheetClickListener(BottomSheetDialog dialog, AcitivtyKyc activity) {
        this.kind = 1;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        AcitivtyKyc acitivtyKyc = this.activity;
        switch (kind) {
            case 0: {
                int initial = AcitivtyKyc.initialValue;
                LudoUtils.requireNonNullParam("this$0", acitivtyKyc);
                LudoUtils.requireNonNullParam("$customBottomSheetDialog", bottomSheetDialog);
                KycResponse.Data data = acitivtyKyc.kycData;
                // kycData must be loaded before this button is clicked, or requireNonNull throws.
                LudoUtils.requireNonNull(data);
                // Only the exact text "0" keeps the activity open. A null value becomes "null" and
                // finishes it.
                if (String.valueOf(data.getBankVerified()).equals("0")) {
                    bottomSheetDialog.dismiss();
                    return;
                } else {
                    acitivtyKyc.finish();
                    return;
                }
            }
            default: {
                int initial = AcitivtyKyc.initialValue;
                LudoUtils.requireNonNullParam("$customBottomSheetDialog", bottomSheetDialog);
                LudoUtils.requireNonNullParam("this$0", acitivtyKyc);
                bottomSheetDialog.dismiss();
                AmountViewModel amountViewModel = acitivtyKyc.amountViewModel;
                // Without a view model the sheet is still dismissed, but no refresh is requested.
                if (amountViewModel != null) {
                    amountViewModel.refreshKycStatus(acitivtyKyc);
                    return;
                }
                return;
            }
        }
    }
}
