package com.w2p.ludo.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.z_2;

import com.bumptech.glide.PaymentRepository;
import com.w2p.ludo.R;

import app.callbacks.UrlOverrideClient;
import app.ludo.callbacks.BaseActivity;
import app.ludo.callbacks.PaymentResponseObserver;
import app.ludo.callbacks.PaymentStatusObserver2;
import app.ludo.tasks.ViewModelFactory;
import app.ui.binding.WebViewBaseBinding;
import viewmodel2.AmountViewModel;
import viewmodel2.BalanceViewModel;

/**
 * Tops up the wallet through the payment gateway's web page: asks the server to start the payment
 * (extras "amount", "gstAmout", "addMoneyWithoutGst") and opens the page it answers in the web view.
 * Leaving the page asks the server for the payment's status; the outcome (1 pending, 2 success,
 * 3 failure) goes to the shared payment status.
 */
public class ActivityPaymentWebView extends BaseActivity {
    public WebViewBaseBinding binding;
    /** The server's id of the payment being made; set when the payment page is opened. */
    public String transactionId;
    /** The shared payment status (PaymentRepository.paymentStatus). */
    public z_2 resultHandler;
    /** Reloads the wallet once a payment has succeeded. */
    public BalanceViewModel statusUpdater;
    public AmountViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_web_view);
        resultHandler = PaymentRepository.getInstance(getApplication()).paymentStatus;
        ViewModelFactory factory = new ViewModelFactory(this);
        viewModel = (AmountViewModel) factory.get(AmountViewModel.class);
        statusUpdater = (BalanceViewModel) factory.get(BalanceViewModel.class);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new UrlOverrideClient());

        Intent intent = getIntent();
        String amount = intent.getStringExtra("amount");
        String gstAmount = intent.getStringExtra("gstAmout");
        String netAmount = intent.getStringExtra("addMoneyWithoutGst");
        ((LiveData) viewModel.startPayment(this, amount, gstAmount, netAmount)).observe(this, new PaymentResponseObserver(this));
    }

    /** Leaving the payment page asks for the payment's status; the answer closes the screen. */
    @Override
    public void onBackPressed() {
        if (transactionId == null) {
            super.onBackPressed();
            return;
        }
        ((LiveData) viewModel.fetchStatus(this, transactionId)).observe(this, new PaymentStatusObserver2(this));
    }
}
