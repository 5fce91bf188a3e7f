package com.w2p.ludo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.z_2;

import com.bumptech.glide.i_2;
import com.w2p.ludo.R;
import com.w2p.ludo.model.ProfileResponse;

import api.ApiCallback;
import app.ludo.callbacks.BaseActivity;
import app.ludo.callbacks.ProfileClickListener;
import app.ludo.callbacks.ProfileResultHandler;
import app.ludo.tasks.ViewModelFactory;
import app.ludo.util.AppUtils;
import app.ui.binding.OtpVerifyBaseBinding;
import app.ui.binding.ProfileBaseBinding;
import viewmodel2.AmountViewModel;

/**
 * Profile screen: name, photo, mobile number and email with its verification. The profile is loaded
 * from the server (ProfileResultHandler 0); the edit button opens ActivityEditProfile with it.
 */
public final class ActivityProfile extends BaseActivity {

    /** Class-init marker its listeners read; it carries no value. */
    public static final int initialValue = 0;

    public ProfileBaseBinding binding;
    /** The email OTP sheet's binding, made anew for each code sent (ProfileResultHandler 1). */
    public OtpVerifyBaseBinding otpBinding;
    public ProfileResponse.Data profileData;
    public AmountViewModel amountViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        amountViewModel = (AmountViewModel) new ViewModelFactory(this).get(AmountViewModel.class);

        // The stored mobile number and email show until the profile arrives.
        String mobile = AppUtils.getStringPref("mobileNo");
        if (!"0".equals(mobile)) {
            binding.mobileText.setText(mobile);
        }
        String email = AppUtils.getStringPref("email");
        if (!"0".equals(email)) {
            binding.emailInput.setText(email);
        }

        binding.backImage.setOnClickListener(new ProfileClickListener(this, 0));
        binding.verifyButton.setOnClickListener(new ProfileClickListener(this, 1));
        binding.profileEditButton.setOnClickListener(new ProfileClickListener(this, 2));

        amountViewModel.repository.e.observe(this, new ProfileResultHandler(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Loads the profile on each return (after an edit too); the observer above shows it.
        amountViewModel.getProfileData(this);
    }

    /** POST /kyc-verify/email with the entered address; a sent code opens the OTP sheet. */
    public final void sendEmailOtp() {
        i_2 repository = amountViewModel.repository;
        AppUtils.showProgress(this);
        z_2 liveData = new z_2();
        repository.b.getEmailOtp(i_2.l, i_2.m, binding.emailInput.getText().toString())
                .enqueue(new ApiCallback(repository, liveData, 12));
        liveData.observe(this, new ProfileResultHandler(this, 1));
    }

    public final ProfileBaseBinding getBinding() {
        return binding;
    }

    public final OtpVerifyBaseBinding getOtpBinding() {
        return otpBinding;
    }
}
