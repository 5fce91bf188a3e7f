/*
 * Builds a graph of providers once, in the constructor, by wrapping factory objects in
 * Singletons.provider and storing most of them in public fields for other code to read. Each
 * factory receives a module passed to the constructor, providers built earlier in the same
 * constructor, or both. So the statement order is a dependency order: a provider must exist before
 * any factory that takes it. Several factory classes are reused on the same module with different
 * trailing ints, which yields separate providers.
 */
package app.injection;

import com.bumptech.glide.c_2;

import factories.ClockFactory;
import factories.ContextFactory;
import factories.ContextModuleFactory;
import factories.DatabaseFactory;
import factories.FileModule;
import factories.LoggerModule;
import factories.NetworkFactory;
import factories.SessionFactory;
import factories.SessionModule;
import factories.SharedFactory;

import modules.ModuleFactory;

import provider.Provider;

import remote.SharedHelper;

import scope.Singletons;

import services.RepositoryFactory;
import services.ServiceFactory;
import services.UpdateFeaturesBinding;

import storage.StorageSource;

public final class AppComponent {
   public final StorageSource preferences;
   public final StorageSource storage;
   public Provider contextProvider;
   public Provider dataProvider;
   public Provider repositoryProvider;
   public Provider localDataProvider;
   public Provider remoteDataProvider;
   public Provider repositoryImplProvider;
   public Provider appServiceProvider;
   public Provider fileProvider;
   public Provider cacheProvider;
   public Provider timerProvider;
   public Provider loggerProvider;
   public Provider networkProvider;
   public ClockFactory clockFactory;
   public Provider callProvider;
   public Provider sessionProvider;
   public Provider sessionHandlerProvider;
   public Provider hostProvider;

   /**
    * The three StorageSource arguments play different roles: storageSource only feeds the clock
    * and repository providers, storage is kept and also wrapped in clockFactory, and preferences
    * is only kept.
    */
   public AppComponent(StorageSource storageSource, ModuleFactory dataModule, LoggerModule loggerModule,
         ModuleFactory serviceModule, SessionModule sessionModule, SharedHelper sharedHelper,
         ModuleFactory callModule, StorageSource storage, StorageSource preferences, FileModule fileModule) {
      this.storage = storage;
      this.preferences = preferences;
      // contextProvider is built first because dataProvider, appServiceProvider and the three
      // ContextModuleFactory providers all take it.
      Provider context = this.contextProvider = Singletons.provider(new ContextFactory(loggerModule, 1));
      this.dataProvider = Singletons.provider(new RepositoryFactory(context, 2));
      Provider storageClock = Singletons.provider(new ClockFactory(0, storageSource));
      this.repositoryProvider = Singletons.provider(new UpdateFeaturesBinding(storageSource, storageClock, 3));
      // The same dataModule is wrapped three times, with 1, 0 and 2. All three providers must
      // exist before repositoryImplProvider, which takes them in that order.
      this.localDataProvider = Singletons.provider(new DatabaseFactory(dataModule, 1));
      this.remoteDataProvider = Singletons.provider(new DatabaseFactory(dataModule, 0));
      Provider databaseSource = Singletons.provider(new DatabaseFactory(dataModule, 2));
      this.repositoryImplProvider = Singletons.provider(
            new ServiceFactory(this.localDataProvider, this.remoteDataProvider, databaseSource, 1));
      this.appServiceProvider = Singletons.provider(new UpdateFeaturesBinding(serviceModule, this.contextProvider, 2));
      this.fileProvider = Singletons.provider(new SessionFactory(sessionModule, 0));
      this.cacheProvider = Singletons.provider(new SessionFactory(sessionModule, 1));
      // timer is created before loggerProvider because the SharedFactory on the next line takes
      // it.
      Provider timer = this.timerProvider = Singletons.provider(new NetworkFactory(fileModule, 0));
      Provider logger = this.loggerProvider = Singletons.provider(new SharedFactory(sharedHelper, timer, 1));
      Singletons.provider(new SharedFactory(sharedHelper, logger, 0));
      this.networkProvider = Singletons.provider(new NetworkFactory(fileModule, 1));
      Provider callSource = Singletons.provider(new ContextModuleFactory(callModule, this.contextProvider, 0));
      // clockFactory is not passed through Singletons.provider; the raw factory goes to both
      // callProvider and sessionHandlerProvider.
      ClockFactory storageClockFactory = this.clockFactory = new ClockFactory(2, storage);
      this.callProvider = Singletons.provider(
            new ServiceFactory(callSource, this.contextProvider, storageClockFactory, 0));
      Provider sessionSource = Singletons.provider(new ContextModuleFactory(callModule, this.contextProvider, 1));
      this.sessionProvider = Singletons.provider(new RepositoryFactory(sessionSource, 1));
      Singletons.provider(c_2.n);
      Provider handlerSource = Singletons.provider(new ContextModuleFactory(callModule, this.contextProvider, 2));
      this.sessionHandlerProvider = Singletons.provider(new UpdateFeaturesBinding(handlerSource, this.clockFactory));
      this.hostProvider = Singletons.provider(new ContextFactory(loggerModule, 0));
   }
}
