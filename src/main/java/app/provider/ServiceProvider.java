/*
 * Creates a new service on every get(), picking its class by the kind fixed at construction, so
 * nothing is cached between calls.
 */
package app.provider;

import inject.InstanceProvider;

public final class ServiceProvider implements InstanceProvider {

    // Selects which service a call to get() creates
    public final int kind;

    public ServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new BasicService();
            case 1:
                return new SimpleService();
            case 2:
                return new StandaloneService();
            // Any kind outside 0 to 2, including negatives, falls back to DefaultService.
            default:
                return new DefaultService();
        }
    }
}
