package app.ludo.tasks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Gives a screen (activity or fragment) its view models: one instance per class and owner, kept while the
 * owner lives. A view model taking an Application is built with the app's.
 */
public final class ViewModelFactory {
    public final ViewModelProvider provider;

    public ViewModelFactory(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }

    public ViewModel get(Class<? extends ViewModel> modelClass) {
        return provider.get(modelClass);
    }

    public ViewModel create(Class<? extends ViewModel> modelClass) {
        return provider.get(modelClass);
    }
}
