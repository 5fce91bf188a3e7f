// Stand-in (stubs/): Dagger factory over three sources: kind 1 the repository implementation, kind 0 the call manager.
package services;

import provider.Provider;

public final class ServiceFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public ServiceFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 1 ? new RepositoryImpl() : new CallManager();
    }
}
