package com.w2p.ludo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.PaymentRepository;
import com.w2p.ludo.R;
import com.w2p.ludo.model.WalletResponse;

import app.ludo.callbacks.BaseActivity;
import app.ludo.callbacks.WalletClickListener;
import app.ludo.callbacks.WalletObserver;
import app.ludo.tasks.ViewModelFactory;
import app.ui.binding.ChartBaseBinding;
import viewmodel2.BalanceViewModel;

/**
 * The wallet: total, deposit, winning, cashback and bonus balances, with add money, withdraw,
 * transactions, the TDS page and the info sheet. The outcome of a payment started from here comes
 * back on the shared payment status and is shown as a sheet.
 */
public class ActivityWallet extends BaseActivity {
    /** The wallet screen while it exists; other screens leave payment results to it then. */
    public static ActivityWallet instance;

    public ChartBaseBinding binding;
    public BalanceViewModel viewModel;
    /** The last wallet answer, handed to the withdraw screen. */
    public WalletResponse walletResponse;
    /**
     * True until the screen first resumes, so a payment status kept from an earlier payment is not
     * shown again when the wallet opens.
     */
    public boolean paymentSheetShown = true;

    public ChartBaseBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.wallet_layout);
        instance = this;
        viewModel = (BalanceViewModel) new ViewModelFactory(this).get(BalanceViewModel.class);

        binding.rightIcon.setOnClickListener(new WalletClickListener(this, 0));
        binding.leftIcon.setOnClickListener(new WalletClickListener(this, 1));
        binding.topPanel.setOnClickListener(new WalletClickListener(this, 2));
        binding.bottomPanel.setOnClickListener(new WalletClickListener(this, 3));
        binding.secondaryButton.setOnClickListener(new WalletClickListener(this, 4));
        binding.primaryButton.setOnClickListener(new WalletClickListener(this, 5));

        ((LiveData) viewModel.repository.f).observe(this, new WalletObserver(this, 0));
        ((LiveData) PaymentRepository.getInstance(getApplication()).paymentStatus).observe(this, new WalletObserver(this, 1));
    }

    /** Loads the wallet again each time the screen comes back (after a payment or a withdrawal). */
    @Override
    public void onResume() {
        super.onResume();
        paymentSheetShown = false;
        viewModel.loadWallet(this, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
