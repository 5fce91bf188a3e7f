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

    /**
     * The shrinker gave Glide's FactoryPools pool this name too (LudoUtils.createProducer): a bounded pool, the
     * factory that fills it and the resetter for returned objects. Such an instance has no provider.
     */
    public ViewModelFactory(buffers.SizedBuffer pool, supplier.Supplier factory, helpers.ModeCallback resetter, int kind) {
        this.provider = null;
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    public buffers.SizedBuffer pool;
    public supplier.Supplier factory;
    public helpers.ModeCallback resetter;

    public ViewModel get(Class<? extends ViewModel> modelClass) {
        return provider.get(modelClass);
    }

    public ViewModel create(Class<? extends ViewModel> modelClass) {
        return provider.get(modelClass);
    }
}
