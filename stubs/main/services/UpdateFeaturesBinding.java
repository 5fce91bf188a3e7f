// Stand-in (stubs/): Dagger factory over a module and a source: kind 3 the repository, kind 2 the app service handle;
// the two-argument form is the session handler.
package services;

import data.Repository;
import handle.ServiceHandle;
import provider.Provider;

public final class UpdateFeaturesBinding implements Provider {
    public final Object module;
    public final Provider source;
    public final int kind;

    public UpdateFeaturesBinding(Object module, Provider source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    public UpdateFeaturesBinding(Provider source, Provider clock) {
        this(source, clock, -1);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 3:
                return new Repository();
            case 2:
                return new ServiceHandle();
            default:
                return new SessionHandler();
        }
    }
}
