/*
 * Runs the KYC screen: onCreate inflates the layout through data binding, builds an
 * AmountViewModel and a BalanceViewModel, and gives ten views one KycClickListener each, carrying
 * this activity and an index from 0 to 9. Each resume observes the AmountViewModel's fetchData
 * result with CallbackDispatcher mode 2. sendCaptcha and validateCaptcha2 share one sequence: show
 * progress, enqueue a call on the repository's ApiInterface with an ApiCallback that fills a fresh
 * z_2, and observe that z_2 with a CaptchaObserver bound to the caller's BankDetailsBaseBinding.
 */
package com.w2p.ludo.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.z_2;

import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.R;
import com.w2p.ludo.model.KycResponse;

import app.callbacks.CallbackDispatcher;

import api.ApiCallback;

import callbacks.BaseActivity;
import app.ludo.callbacks.CaptchaObserver;
import callbacks.KycClickListener;

import app.ludo.tasks.ViewModelFactory;

import app.ludo.util.AppUtils;

import app.ui.binding.AddMoneyBaseBinding;
import app.ui.binding.BankDetailsBaseBinding;

import com.bumptech.glide.i_2;

import java.util.Objects;

import viewmodel.AmountViewModel;
import viewmodel.BalanceViewModel;

public final class AcitivtyKyc extends BaseActivity {

    /** Class-init markers its listeners read; they carry no value. */
    public static final int $stable = 0;
    public static final int REQUEST_CODE = 0;
    public static final int initialValue = 0;

    public BalanceViewModel kycViewModel;
    public AddMoneyBaseBinding binding;
    public AmountViewModel amountViewModel;
    public KycResponse.Data kycData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate layout using DataBindingUtil
        binding = DataBindingUtil.setContentView(this, R.layout.activity_acitivty_kyc);

        // Initialize ViewModels using a custom ViewModelFactory
        amountViewModel = (AmountViewModel) new ViewModelFactory(this).get(AmountViewModel.class);
        kycViewModel = (BalanceViewModel) new ViewModelFactory(this).get(BalanceViewModel.class);

        // The ten listeners differ only in their index, so swapping two indices swaps the
        // listeners those views get.
        getBinding().lnrDeposite.setOnClickListener(new KycClickListener(this, 0));

        getBinding().lupooTab3.setOnClickListener(new KycClickListener(this, 1));

        getBinding().lnrReward.setOnClickListener(new KycClickListener(this, 2));

        getBinding().btnAdd.setOnClickListener(new KycClickListener(this, 3));

        getBinding().lupooTab2.setOnClickListener(new KycClickListener(this, 4));

        getBinding().lnrJoin3.setOnClickListener(new KycClickListener(this, 5));

        getBinding().btnWithdraw.setOnClickListener(new KycClickListener(this, 6));

        getBinding().lnrWithdraw.setOnClickListener(new KycClickListener(this, 7));

        getBinding().lrnnBonus.setOnClickListener(new KycClickListener(this, 8));

        getBinding().imgWithdraw.setOnClickListener(new KycClickListener(this, 9));

        // The PAN and bank headers stay locked until the /kyc answer (CallbackDispatcher 2) unlocks them.
        getBinding().lnrWithdraw.setEnabled(false);
        getBinding().lnrJoin3.setEnabled(false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Observe the view model's data and handle the response using CallbackDispatcher
        if (amountViewModel != null) {
            MutableLiveData liveData = amountViewModel.fetchData(this);
            if (liveData != null) {
                // fetchData is called again on each resume, and a new CallbackDispatcher is
                // attached to the LiveData it returns; a null view model or a null result skips
                // observation for that resume.
                liveData.observe(this, new CallbackDispatcher(2, this));
            }
        }
    }

    /**
     * Needs amountViewModel from onCreate, or requireNonNull throws NullPointerException. The
     * progress indicator uses the context of binding's root view, and the reply goes through
     * ApiCallback code 7 to CaptchaObserver mode 0.
     */
    public final void sendCaptcha(String id, BankDetailsBaseBinding binding) {
        AmountViewModel viewModel = this.amountViewModel;
        Objects.requireNonNull(viewModel); // Make sure this is not null
        Context context = binding.getRoot().getContext();
        i_2 apiClient = viewModel.repository;
        // getClass() is called only for the NullPointerException it throws when repository is
        // null; the result is discarded, as with AppUtils.getInstance() below.
        apiClient.getClass();
        AppUtils.getInstance().getClass();
        AppUtils.showProgress(context);
        // Each call creates its own z_2 and observer, so a reply reaches only the observer of the
        // call that made it.
        z_2 liveData = new z_2();
        ((ApiInterface) apiClient.b).getCaptcha(i_2.l, i_2.m, id)
                .enqueue(new ApiCallback(apiClient, liveData, 7));

        // Observe the expected API response and dispatch callback logic
        liveData.observe(this, new CaptchaObserver(this, binding, 0));
    }

    /**
     * Sends the text in binding.phoneInput as the answer for captchaId, in the same sequence as
     * sendCaptcha but with ApiCallback code 9, CaptchaObserver mode 1, and progress shown on this
     * activity.
     */
    public final void validateCaptcha2(String captchaId, BankDetailsBaseBinding binding) {
        AmountViewModel viewModel = this.amountViewModel;
        Objects.requireNonNull(viewModel); // ensure non-null

        // Get captcha input from user from the binding's input field
        String captchaInput = binding.phoneInput.getText().toString();

        i_2 apiClient = viewModel.repository;
        apiClient.getClass();

        AppUtils.getInstance().getClass();

        // Show progress spinner/loader
        AppUtils.showProgress(this);

        z_2 liveData = new z_2();

        // Call the captcha validation API endpoint
        ((ApiInterface) apiClient.b)
                .validateCaptcha(i_2.l, i_2.m, captchaId, captchaInput)
                .enqueue(new ApiCallback(apiClient, liveData, 9));

        // Observe the captcha validation response and dispatch result/callback handling
        liveData.observe(this, new CaptchaObserver(this, binding, 1));
    }

    public final AddMoneyBaseBinding getBinding() {
        return binding;
    }
}
