package viewmodel2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import com.bumptech.glide.i_2;

import api.WalletCallback;
import app.ludo.util.AppUtils;

/** A screen's access to the wallet: repository is the shared API repository. */
public class BalanceViewModel extends AndroidViewModel {
    public final i_2 repository;

    public BalanceViewModel(Application application) {
        super(application);
        this.repository = i_2.g(application);
    }

    /**
     * GET /wallet, with the progress dialog when showProgress is set. Returns the shared wallet
     * LiveData (repository.f), which the answer fills again; WalletCallback also stores the balances.
     */
    public z_2 loadWallet(Context context, boolean showProgress) {
        if (showProgress) {
            AppUtils.showProgress(context);
        }
        repository.b.getWallet(i_2.l, i_2.m).enqueue(new WalletCallback(repository, context));
        return repository.f;
    }
}
