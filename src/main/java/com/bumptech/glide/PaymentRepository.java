package com.bumptech.glide;

import android.app.Application;

import androidx.lifecycle.z_2;

import api.KycCallback;
import app.ludo.callbacks.BaseActivity;
import app.ludo.util.AppUtils;

/**
 * What joining a pot needs from the server: the deposit offer with its GST settings
 * (couponResponse, the API repository's deposit-offer LiveData) and the outcome of a top-up paid
 * from the join flow (paymentStatus: 1 pending, 2 success, anything else failure).
 */
public final class PaymentRepository {
    public static PaymentRepository instance;

    public final i_2 repository;
    public final z_2 couponResponse;
    public final z_2 paymentStatus = new z_2();

    public PaymentRepository(i_2 repository) {
        this.repository = repository;
        this.couponResponse = repository.d;
    }

    public static PaymentRepository getInstance(Application application) {
        i_2 repository = i_2.g(application);
        if (instance == null || instance.repository != repository) {
            instance = new PaymentRepository(repository);
        }
        return instance;
    }

    /** Asks for the deposit offer (GET /deposit/offer); the reply lands in couponResponse. */
    public void fetchData(BaseActivity activity) {
        AppUtils.showProgress(activity);
        repository.b.getCoupons(i_2.l, i_2.m).enqueue(new KycCallback(repository, 1));
    }
}
