// Stand-in (stubs/): Dagger's DoubleCheck (a provider that makes its value once and then keeps it).
package inject;

public final class CachingSource implements ValueSource {
    private final InstanceProvider source;
    private Object value;
    private boolean made;

    private CachingSource(InstanceProvider source) {
        this.source = source;
    }

    /** source itself when it already caches, else a caching wrapper around it. */
    public static ValueSource wrap(InstanceProvider source) {
        if (source instanceof CachingSource) {
            return (CachingSource) source;
        }
        return new CachingSource(source);
    }

    @Override
    public synchronized Object get() {
        if (!made) {
            value = source.get();
            made = true;
        }
        return value;
    }
}
