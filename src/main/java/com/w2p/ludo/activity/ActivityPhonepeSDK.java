package com.w2p.ludo.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.z_2;

import com.bumptech.glide.PaymentRepository;
import com.phonepe.intent.sdk.api.PhonePe;

import app.ludo.callbacks.BaseActivity;
import app.ludo.callbacks.PaymentStatusObserver3;
import app.ludo.callbacks.PhonePePaymentObserver;
import app.ludo.tasks.ViewModelFactory;
import viewmodel2.AmountViewModel;
import viewmodel2.BalanceViewModel;

/**
 * Adds money through the UPI payment app: asks the server to start the payment (extras "amount",
 * "gstAmout", "addMoneyWithoutGst"), hands the signed request to the payment app (request 777) and,
 * when it returns, asks the server for the payment's status. The outcome (1 pending, 2 success,
 * 3 failure) goes to the shared payment status that the wallet and the join flow show.
 */
public class ActivityPhonepeSDK extends BaseActivity {
    /** The server's id of the payment being made; set before the payment app opens. */
    public String transactionId;
    /** The shared payment status (PaymentRepository.paymentStatus). */
    public z_2 statusCallback;
    /** Reloads the wallet once a payment has succeeded. */
    public BalanceViewModel successHandler;
    public AmountViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusCallback = PaymentRepository.getInstance(getApplication()).paymentStatus;
        ViewModelFactory factory = new ViewModelFactory(this);
        viewModel = (AmountViewModel) factory.get(AmountViewModel.class);
        successHandler = (BalanceViewModel) factory.get(BalanceViewModel.class);
        PhonePe.init(this);

        Intent intent = getIntent();
        String amount = intent.getStringExtra("amount");
        String gstAmount = intent.getStringExtra("gstAmout");
        String netAmount = intent.getStringExtra("addMoneyWithoutGst");
        ((LiveData) viewModel.startPayment(this, amount, gstAmount, netAmount)).observe(this, new PhonePePaymentObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the payment app answers, the server is asked: its status is the one that counts.
        if (requestCode == 777) {
            ((LiveData) viewModel.fetchStatus(this, transactionId)).observe(this, new PaymentStatusObserver3(this));
        }
    }
}
