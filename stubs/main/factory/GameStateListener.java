// Stand-in (stubs/): the Dagger factories of ProviderModule (kind picks the binding; the source gives its input).
package factory;

import inject.InstanceProvider;
import modules.ProviderModule;

public final class GameStateListener implements InstanceProvider {
    public final ProviderModule module;
    public final InstanceProvider source;
    public final int kind;

    public GameStateListener(ProviderModule module, InstanceProvider source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module.provide(kind, source.get());
    }
}
