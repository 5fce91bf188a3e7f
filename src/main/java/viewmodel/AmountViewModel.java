package viewmodel;

import android.app.Application;

/** The same view model as viewmodel2.AmountViewModel, under the name some screens use. */
public class AmountViewModel extends viewmodel2.AmountViewModel {
    public AmountViewModel(Application application) {
        super(application);
    }
}
