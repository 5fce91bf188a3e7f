// Stand-in (stubs/): Dagger factory over one source: kind 2 the data source, kind 1 the session manager.
package services;

import provider.Provider;

public final class RepositoryFactory implements Provider {
    public final Provider source;
    public final int kind;

    public RepositoryFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 2 ? new DataSource() : new SessionManager();
    }
}
