/*
 * Wires the app's providers from an AppModule and a ProviderModule at construction. The context
 * provider must be built first, because the service provider and the base factory are built on it.
 * A shared base GameStateListener, not kept in a field, is built over the context provider. Eight
 * factories each wrap that base with the same ProviderModule and differ only in their integer
 * argument.
 */
package di;

import app.provider.IndexedProvider;

import factory.GameStateListener;
import factory.ModuleSource;

import inject.CachingSource;
import inject.ValueSource;

import modules.AppModule;
import modules.ProviderModule;

import scheduler.SchedulerFactory;

public final class DependencyContainer
{
    public GameStateListener analyticsFactory;
    public GameStateListener cardFactory;
    public ValueSource schedulerProvider;
    public GameStateListener configFactory;
    public ValueSource contextProvider;
    public GameStateListener dataFactory;
    public GameStateListener netBankingFactory;
    public GameStateListener paymentFactory;
    public ValueSource serviceProvider;
    public GameStateListener upiFactory;
    public GameStateListener walletFactory;

    public DependencyContainer(AppModule appModule, ProviderModule providerModule) {
        this.contextProvider = CachingSource.wrap(new ModuleSource(0, appModule));
        // The scheduler source is the shared SchedulerFactory.INSTANCE, passed through
        // CachingSource.wrap like the context and service sources.
        this.schedulerProvider = CachingSource.wrap(SchedulerFactory.INSTANCE);
        this.serviceProvider = CachingSource.wrap(new IndexedProvider(this.contextProvider, 0));
        GameStateListener baseFactory = new GameStateListener(providerModule, this.contextProvider, 4);
        this.paymentFactory = new GameStateListener(providerModule, baseFactory, 8);
        this.cardFactory = new GameStateListener(providerModule, baseFactory, 5);
        this.upiFactory = new GameStateListener(providerModule, baseFactory, 6);
        this.walletFactory = new GameStateListener(providerModule, baseFactory, 7);
        this.netBankingFactory = new GameStateListener(providerModule, baseFactory, 2);
        this.dataFactory = new GameStateListener(providerModule, baseFactory, 3);
        this.configFactory = new GameStateListener(providerModule, baseFactory, 1);
        this.analyticsFactory = new GameStateListener(providerModule, baseFactory, 0);
    }
}
