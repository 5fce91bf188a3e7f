package viewmodel2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.z_2;

import com.bumptech.glide.i_2;

import api.ApiCallback;
import api.ProfileCallback;
import app.ludo.util.AppUtils;

/** A screen's access to the server: repository is the shared API repository. */
public class AmountViewModel extends AndroidViewModel {
    public final i_2 repository;

    public AmountViewModel(Application application) {
        super(application);
        this.repository = i_2.g(application);
    }

    /**
     * GET /profile. Returns the shared profile LiveData (repository.e), which the answer fills again;
     * a screen observing it sees each later load too.
     */
    public z_2 getProfileData(Context context) {
        repository.b.getProfile(i_2.l, i_2.m).enqueue(new ProfileCallback(repository));
        return repository.e;
    }

    /**
     * GET /profile for a screen that only shows it (the menu page): the same load and LiveData as
     * getProfileData.
     */
    public z_2 fetchData(Context context) {
        return getProfileData(context);
    }

    /**
     * GET /pots. Returns a new LiveData that gets this request's PotDataResponse (callback type 2).
     */
    public z_2 loadPots(Context context) {
        z_2 liveData = new z_2();
        repository.b.getHeadPot(i_2.l, i_2.m).enqueue(new ApiCallback(repository, liveData, 2));
        return liveData;
    }

    /**
     * POST /payment for adding money through the UPI payment app (package "com.phonepe.app"). Returns a new
     * LiveData that gets this request's PaymentResponse (callback type 5).
     */
    public z_2 startPayment(Context context, String amount, String gstAmount, String netAmount) {
        z_2 liveData = new z_2();
        AppUtils.showProgress(context);
        repository.b.startPayment(i_2.l, i_2.m, amount, "1", "com.phonepe.app", gstAmount, netAmount)
                .enqueue(new ApiCallback(repository, liveData, 5));
        return liveData;
    }

    /**
     * GET /getPaymentStatus for a payment's transaction id. Returns a new LiveData that gets this
     * request's PaymentStatusResponse (callback type 6).
     */
    public z_2 fetchStatus(Context context, String transactionId) {
        z_2 liveData = new z_2();
        AppUtils.showProgress(context);
        repository.b.getPaymentStatus(i_2.l, i_2.m, transactionId).enqueue(new ApiCallback(repository, liveData, 6));
        return liveData;
    }

    /**
     * GET /transactions: one page of 10 from skip, of the given type, between from and to (empty = no
     * bound). Returns a new LiveData that gets this request's TransactionResponse.
     */
    public z_2 getTransactions(Context context, String type, String skip, String from, String to) {
        z_2 liveData = new z_2();
        AppUtils.showProgress(context);
        repository.b.getTransactions(i_2.l, i_2.m, type, skip, from, to).enqueue(new ApiCallback(repository, liveData, 25));
        return liveData;
    }
}
