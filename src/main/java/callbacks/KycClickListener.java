package callbacks;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.w2p.ludo.R;
import com.w2p.ludo.activity.AcitivityKycAdhhar;
import com.w2p.ludo.activity.AcitivtyKyc;
import com.w2p.ludo.activity.ActivityAddBankAccount;
import com.w2p.ludo.activity.ActivityKycPan;

import app.ludo.callbacks.AadharClickListener;
import app.ludo.callbacks.AadharOtpClickListener;
import app.ludo.callbacks.DialogClickListener;
import app.ludo.callbacks.PanSheetClickListener;
import app.ui.binding.AddMoneyBaseBinding;
import app.ui.binding.BankDetailsBaseBinding;
import app.ui.binding.BankFormBaseBinding;
import app.ui.binding.PinEntryBaseBinding2;

/**
 * The KYC screen's controls, told apart by kind: 0 Aadhaar manual, 1 PAN online, 2 bank manual,
 * 3 Aadhaar section, 4 PAN manual, 5 bank section, 6 Aadhaar online, 7 PAN section, 8 bank online,
 * 9 back, 10 the "Verify PAN" button of the Aadhaar success sheet (as 1). A section tap shows or hides
 * its online/manual choices. The manual screens get the loaded KYC details as the "data" extra.
 */
public final class KycClickListener implements View.OnClickListener {
    public final AcitivtyKyc activity;
    public final int kind;

    public KycClickListener(AcitivtyKyc activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AcitivtyKyc activity = this.activity;
        AddMoneyBaseBinding binding = activity.getBinding();
        switch (kind) {
            case 0:
                openScreen(AcitivityKycAdhhar.class);
                return;
            case 1:
            case 10: {
                // PAN online: number, name and date of birth, then the confirmation sheet.
                u4.g_2 dialog = new u4.g_2(activity);
                PinEntryBaseBinding2 panBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.bottomsheet_pan_online, null, false);
                dialog.setContentView(panBinding.getRoot());
                panBinding.done.setOnClickListener(new PanSheetClickListener(panBinding, activity, dialog));
                dialog.show();
                return;
            }
            case 2:
                openScreen(ActivityAddBankAccount.class);
                return;
            case 3:
                toggle(binding.lnrJoin1, binding.imgJoin);
                return;
            case 4:
                openScreen(ActivityKycPan.class);
                return;
            case 5:
                toggle(binding.lnrBalance, binding.imgReward);
                return;
            case 6: {
                // Aadhaar online: number, captcha, then the OTP sent to the Aadhaar mobile.
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                BankDetailsBaseBinding sheetBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.bottomsheet_adhaar_online, null, false);
                dialog.setContentView(sheetBinding.getRoot());
                sheetBinding.cancelButton.setOnClickListener(new AadharClickListener(sheetBinding, activity));
                sheetBinding.photoPreview.setOnClickListener(new AadharClickListener(activity, sheetBinding, 1));
                sheetBinding.labelText2.setOnClickListener(new AadharClickListener(activity, sheetBinding, 2));
                sheetBinding.saveButton.setOnClickListener(new AadharOtpClickListener(sheetBinding, activity, dialog));
                dialog.show();
                return;
            }
            case 7:
                toggle(binding.lnrWallet, binding.lupooTab);
                return;
            case 8: {
                // Bank online: IFSC, account number and bank name, then the confirmation sheet.
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                BankFormBaseBinding bankBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.layout_bank_online, null, false);
                dialog.setContentView(bankBinding.getRoot());
                bankBinding.btnConfirm.setOnClickListener(new DialogClickListener(bankBinding, activity, dialog, 0));
                dialog.show();
                return;
            }
            default:
                activity.finish();
                return;
        }
    }

    /** Starts a manual upload screen with the loaded KYC details; before they load a tap does nothing. */
    private void openScreen(Class<?> screen) {
        if (activity.kycData == null) {
            return;
        }
        Intent intent = new Intent(activity, screen);
        intent.putExtra("data", activity.kycData);
        activity.startActivity(intent);
    }

    /** Shows or hides a section's choices and turns its arrow to match. */
    private static void toggle(View group, View arrow) {
        boolean open = group.getVisibility() != View.VISIBLE;
        group.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setRotation(open ? 180f : 0f);
    }
}
