// Stand-in (stubs/): Dagger's DoubleCheck.provider (a provider that makes its value once and then keeps it).
package scope;

import provider.Provider;

public final class Singletons {
    private Singletons() {
    }

    public static Provider provider(Provider source) {
        return new Provider() {
            private Object value;
            private boolean made;

            @Override
            public synchronized Object get() {
                if (!made) {
                    value = source.get();
                    made = true;
                }
                return value;
            }
        };
    }
}
