// Stand-in (stubs/): Dagger factory of the call module given the application (kind 0 call, 1 session, 2 handler
// source).
package factories;

import modules.ModuleFactory;
import provider.Provider;

public final class ContextModuleFactory implements Provider {
    public final ModuleFactory module;
    public final Provider context;
    public final int kind;

    public ContextModuleFactory(ModuleFactory module, Provider context, int kind) {
        this.module = module;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return context.get();
    }
}
