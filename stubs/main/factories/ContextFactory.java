// Stand-in (stubs/): Dagger factory of the application module: kind 1 the Application, kind 0 the Host service.
package factories;

import provider.Provider;
import services.Host;

public final class ContextFactory implements Provider {
    public final LoggerModule module;
    public final int kind;

    public ContextFactory(LoggerModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 1 ? module.application : new Host();
    }
}
