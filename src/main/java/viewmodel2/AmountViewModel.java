package viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bumptech.glide.i_2;

/** A screen's access to the server: repository is the shared API repository. */
public class AmountViewModel extends AndroidViewModel {
    public final i_2 repository;

    public AmountViewModel(Application application) {
        super(application);
        this.repository = i_2.g(application);
    }
}
