// Stand-in (stubs/): androidx.core's Pools.SynchronizedPool (a bounded object pool) under the name the shrinker gave it.
package buffers;

import androidx.core.util.Pools;

public class SizedBuffer<T> extends Pools.SynchronizedPool<T> {
    public SizedBuffer(int maxPoolSize) {
        super(maxPoolSize);
    }
}
