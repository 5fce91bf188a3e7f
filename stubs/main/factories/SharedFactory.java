// Stand-in (stubs/): Dagger factory that wraps its source: kind 1 the rate limiter over the timer, kind 0 a further
// wrapper over that.
package factories;

import provider.Provider;
import remote.SharedHelper;
import services.Limiter;

public final class SharedFactory implements Provider {
    public final SharedHelper module;
    public final Provider source;
    public final int kind;

    public SharedFactory(SharedHelper module, Provider source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 1 ? new Limiter() : source.get();
    }
}
