// Stand-in (stubs/): Dagger factory of the clock the storage-backed services use.
package factories;

import clock.SystemClock;
import provider.Provider;
import storage.StorageSource;

public final class ClockFactory implements Provider {
    public final int kind;
    public final StorageSource storage;

    public ClockFactory(int kind, StorageSource storage) {
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public Object get() {
        return new SystemClock();
    }
}
