package viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.z_2;

import com.bumptech.glide.i_2;

import api.KycCallback;

/** The same view model as viewmodel2.AmountViewModel, under the name some screens use. */
public class AmountViewModel extends viewmodel2.AmountViewModel {
    public AmountViewModel(Application application) {
        super(application);
    }

    /**
     * GET /kyc for the KYC screen. Returns the shared KYC-details LiveData (repository.g), which the
     * answer fills again. Called with an Activity this overload wins over the inherited
     * fetchData(Context), which loads the profile instead.
     */
    public z_2 fetchData(Activity activity) {
        refreshKycStatus(activity);
        return repository.g;
    }

    /** Loads the KYC details again into repository.g, so a screen observing it shows the new states. */
    public void refreshKycStatus(Context context) {
        repository.b.getKycDetails(i_2.l, i_2.m).enqueue(new KycCallback(repository, 2));
    }

    /** After a verification step the KYC states are loaded again. */
    public void reset(Context context) {
        refreshKycStatus(context);
    }
}
