/*
 * Serves values from an AppComponent through the Provider interface, with providerId choosing
 * which value get returns. Most ids delegate to one of the component's providers, cast the result
 * to the expected type and pass it to Checks.checkNotNull before returning it. Ids 3 and 6 instead
 * build a new object on each call. Ids 2 and 12 share resolveStore, which switches on the same id
 * again. Any id outside 0 to 14 falls to the default and returns the repositoryImplProvider value.
 */
package app.injection;

import android.app.Application;

import checks.Checks;

import clock.SystemClock;

import data.Repository;

import game.GameStateListener;

import handle.ServiceHandle;

import limiter.DailyLimiter;

import network.NetworkClient;

import provider.Provider;

import services.Cache;
import services.CallManager;
import services.DataSource;
import services.Host;
import services.Limiter;
import services.RepositoryImpl;
import services.SessionHandler;
import services.SessionManager;

import java.util.concurrent.TimeUnit;

public final class ServiceProvider implements Provider {
   public final AppComponent component;
   public final int providerId;

   /**
    * providerId is final and set here, so one instance always answers get through the same branch.
    */
   public ServiceProvider(AppComponent component, int providerId) {
      this.providerId = providerId;
      this.component = component;
   }

   /**
    * Reached from get with id 2 or 12. Id 2 returns the appServiceProvider value, and 12, like any
    * id other than 2, takes the default and returns the fileProvider value.
    */
   public final ServiceHandle resolveStore() {
      int id = this.providerId;
      AppComponent appComponent = this.component;
      switch (id) {
         case 2: {
            ServiceHandle handle = (ServiceHandle) appComponent.appServiceProvider.get();
            Checks.checkNotNull("Cannot return null from a non-@Nullable component method", handle);
            return handle;
         }
         default: {
            ServiceHandle handle = (ServiceHandle) appComponent.fileProvider.get();
            Checks.checkNotNull("Cannot return null from a non-@Nullable component method", handle);
            return handle;
         }
      }
   }

   @Override
   public final Object get() {
      int id = this.providerId;
      AppComponent appComponent = this.component;
      switch (id) {
         case 0: {
            // Each cast throws ClassCastException if the component's provider yields another type,
            // so the branch and that provider's factory must agree.
            GameStateListener listener = (GameStateListener) appComponent.timerProvider.get();
            Checks.checkNotNull("Cannot return null from a non-@Nullable component method", listener);
            return listener;
         }
         case 1: {
            Limiter limiter = (Limiter) appComponent.loggerProvider.get();
            Checks.checkNotNull("Cannot return null from a non-@Nullable component method", limiter);
            return limiter;
         }
         case 2:
            return this.resolveStore();
         case 3: {
            // Calling getClass on preferences throws NullPointerException if the component was
            // built without it, even though the value is not otherwise used.
            appComponent.preferences.getClass();
            Long limit = 1L;
            // The window is one day in milliseconds: TimeUnit.DAYS.toMillis(1) gives 86,400,000,
            // paired with a limit of 1.
            Long timeToLive = TimeUnit.DAYS.toMillis(1L);
            String missing = "";
            if (limit == null) {
               missing = "".concat(" limit");
            }

            if (timeToLive == null) {
               missing = android.support.v4.media.b_2.o(missing, " timeToLiveMillis");
            }

            if (!missing.isEmpty()) {
               throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            // Unlike the delegating branches, this id builds a new DailyLimiter on every get,
            // passing in the key string and both values.
            return new DailyLimiter("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", limit, timeToLive);
         }
         case 4: {
            Application application = (Application) appComponent.contextProvider.get();
            Checks.checkNotNull("Cannot return null from a non-@Nullable component method", application);
            return application;
         }
         case 5: {
            CallManager callManager = (CallManager) appComponent.callProvider.get();
            Checks.checkNotNull("Cannot return null from a non-@Nullable component method", callManager);
            return callManager;
         }
         case 6: {
            // Like the preferences check above, getClass fails fast on a null storage before a
            // fresh SystemClock is returned.
            appComponent.storage.getClass();
            return new SystemClock();
         }
         case 7: {
            Host host = (Host) appComponent.hostProvider.get();
            Checks.checkNotNull("Cannot return null from a non-@Nullable component method", host);
            return host;
         }
         case 8: {
            NetworkClient client = (NetworkClient) appComponent.networkProvider.get();
            Checks.checkNotNull("Cannot return null from a non-@Nullable component method", client);
            return client;
         }
         case 9: {
            Repository repository = (Repository) appComponent.repositoryProvider.get();
            Checks.checkNotNull("Cannot return null from a non-@Nullable component method", repository);
            return repository;
         }
         case 10: {
            SessionManager sessionManager = (SessionManager) appComponent.sessionProvider.get();
            Checks.checkNotNull("Cannot return null from a non-@Nullable component method", sessionManager);
            return sessionManager;
         }
         case 11: {
            DataSource dataSource = (DataSource) appComponent.dataProvider.get();
            Checks.checkNotNull("Cannot return null from a non-@Nullable component method", dataSource);
            return dataSource;
         }
         case 12:
            return this.resolveStore();
         case 13: {
            Cache cache = (Cache) appComponent.cacheProvider.get();
            Checks.checkNotNull("Cannot return null from a non-@Nullable component method", cache);
            return cache;
         }
         case 14: {
            SessionHandler sessionHandler = (SessionHandler) appComponent.sessionHandlerProvider.get();
            Checks.checkNotNull("Cannot return null from a non-@Nullable component method", sessionHandler);
            return sessionHandler;
         }
         // Any providerId not matched above, including negative ones, ends up here.
         default: {
            RepositoryImpl repositoryImpl = (RepositoryImpl) appComponent.repositoryImplProvider.get();
            Checks.checkNotNull("Cannot return null from a non-@Nullable component method", repositoryImpl);
            return repositoryImpl;
         }
      }
   }
}
