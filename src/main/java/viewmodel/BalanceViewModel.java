package viewmodel;

import android.app.Application;

/** The same view model as viewmodel2.BalanceViewModel, under the name some screens use. */
public class BalanceViewModel extends viewmodel2.BalanceViewModel {
    public BalanceViewModel(Application application) {
        super(application);
    }
}
