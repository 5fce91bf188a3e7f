// Stand-in (stubs/): Dagger factory of the session module: kind 0 the file store (ServiceHandle), kind 1 the cache.
package factories;

import handle.ServiceHandle;
import provider.Provider;
import services.Cache;

public final class SessionFactory implements Provider {
    public final SessionModule module;
    public final int kind;

    public SessionFactory(SessionModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? new ServiceHandle() : new Cache();
    }
}
