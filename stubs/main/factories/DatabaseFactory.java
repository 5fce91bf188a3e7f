// Stand-in (stubs/): Dagger factory of the data module (kind 0 remote, 1 local, 2 database source).
package factories;

import modules.ModuleFactory;
import provider.Provider;

public final class DatabaseFactory implements Provider {
    public final ModuleFactory module;
    public final int kind;

    public DatabaseFactory(ModuleFactory module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module;
    }
}
