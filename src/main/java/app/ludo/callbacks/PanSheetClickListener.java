/*
 * Handles the two buttons of a PAN bottom sheet on the KYC activity. Mode 0 validates the PAN
 * number, name and date of birth and sends them for verification; mode 1 submits the PAN number
 * alone. Both paths show progress, create a fresh z_2 and enqueue an ApiInterface call with an
 * ApiCallback built from the repository, that z_2 and a code (14 for verify, 15 for submit). They
 * then pass the activity and an observer to that z_2's e method. KycVerifyObserver receives the
 * verify reply and KycResultObserver, with mode 3, receives the submit reply.
 */
package app.ludo.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.activity.AcitivtyKyc;

import api.ApiCallback;
import app.ludo.util.AppUtils;
import app.ui.binding.PinEntryBaseBinding2;
import common.ToastUtils;
import ludo.util.LudoUtils;
import viewmodel2.AmountViewModel;

public final class PanSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final AcitivtyKyc activity;
    public final PinEntryBaseBinding2 binding;
    public final u4.g_2 bottomSheet;

    /**
     * The two constructors differ only in parameter order. Passing the activity first selects mode
     * 1 (submit); passing the binding first selects mode 0 (verify).
     */
    public PanSheetClickListener(AcitivtyKyc activity, PinEntryBaseBinding2 binding, u4.g_2 bottomSheet) {
        this.mode = 1;
        this.activity = activity;
        this.binding = binding;
        this.bottomSheet = bottomSheet;
    }

    public PanSheetClickListener(PinEntryBaseBinding2 binding, AcitivtyKyc activity, u4.g_2 bottomSheet) {
        this.mode = 0;
        this.binding = binding;
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                verifyPanCard(this.binding, this.activity, this.bottomSheet, v);
                return;
            default:
                PinEntryBaseBinding2 panSheetBinding = binding;
                submitPanCard(this.activity, panSheetBinding, this.bottomSheet, v);
                return;
        }
    }

    /**
     * As read here, pin4 holds the PAN number, pin3 the name, and pin1, pin2 and pin5 the three
     * parts of the date of birth.
     */
    private static void verifyPanCard(PinEntryBaseBinding2 binding, AcitivtyKyc activity, u4.g_2 mBottomsheetAdhhar, View view) {
        int i = AcitivtyKyc.$stable;
        EditText panInput = binding.pin4;
        // If either the PAN field or the name field is empty, control skips to the final toast. An
        // empty name therefore also reports "Please enter valid PAN number".
        if (!TextUtils.isEmpty(panInput.getText())) {
            EditText nameInput = binding.pin3;
            if (!TextUtils.isEmpty(nameInput.getText())) {
                boolean validDob = true;
                // DOB is entered as three separate fields (day, month, year)
                if (binding.pin1.getText().toString().length() == 0
                        || binding.pin2.getText().toString().length() == 0
                        || binding.pin5.getText().toString().length() == 0) {
                    ToastUtils.showToast(activity, "Please enter valid DOB");
                    validDob = false;
                }
                if (validDob) {
                    // Joined in the order pin5, pin2, pin1. For example, "07", "03"
                    // and "1995" in pin1, 2 and 5 give "1995-03-07".
                    String dob = binding.pin5.getText() + "-" + binding.pin2.getText() + "-" + binding.pin1.getText();
                    AmountViewModel amountViewModel = activity.amountViewModel;
                    LudoUtils.requireNonNull(amountViewModel);
                    String pan = panInput.getText().toString();
                    String name = nameInput.getText().toString();
                    com.bumptech.glide.i_2 repository = amountViewModel.repository;
                    repository.getClass();
                    AppUtils.getInstance().getClass();
                    AppUtils.showProgress(activity);
                    androidx.lifecycle.z_2 liveData = new androidx.lifecycle.z_2();
                    ((ApiInterface) repository.b)
                            .verifyPanCard(com.bumptech.glide.i_2.l, com.bumptech.glide.i_2.m, pan, name, dob)
                            .enqueue(new ApiCallback(repository, liveData, 14));
                    // Each valid click creates a new z_2 and a new KycVerifyObserver (given the
                    // sheet, activity and binding with mode 0), so pressing twice sends two
                    // requests with two observers.
                    liveData.e(activity, new KycVerifyObserver(mBottomsheetAdhhar, activity, binding, 0));
                }
                return;
            }
        }
        ToastUtils.showToast(activity, "Please enter valid PAN number");
    }

    /**
     * Sends the PAN field without checking it, so an empty field is sent as an empty string.
     */
    private static void submitPanCard(AcitivtyKyc activity, PinEntryBaseBinding2 panSheetBinding, u4.g_2 customBottomSheetDialog, View view) {
        int i = AcitivtyKyc.$stable;
        AmountViewModel amountViewModel = activity.amountViewModel;
        LudoUtils.requireNonNull(amountViewModel);
        String pan = panSheetBinding.pin4.getText().toString();
        com.bumptech.glide.i_2 repository = amountViewModel.repository;
        repository.getClass();
        AppUtils.getInstance().getClass();
        AppUtils.showProgress(activity);
        androidx.lifecycle.z_2 liveData = new androidx.lifecycle.z_2();
        ((ApiInterface) repository.b).submitPanCard(com.bumptech.glide.i_2.l, com.bumptech.glide.i_2.m, pan)
                .enqueue(new ApiCallback(repository, liveData, 15));
        liveData.e(activity, new KycResultObserver(customBottomSheetDialog, activity, 3));
    }
}
