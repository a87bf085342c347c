/*
 * Builds the app's dependency graph from one AppModule and hands out a ComponentService.
 * Builder.setModule must be called before build. The constructor runs initialize, which takes
 * seven providers from module methods and wraps the performance-initializer factory in
 * DoubleCheck. As a result, getService creates the service on its first call and returns that same
 * instance afterwards.
 */
package component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import modules.AppModule;
import modules.CacheModule;
import modules.NetworkModule;
import modules.PolicyModule;
import modules.RepositoryModule;
import modules.ServiceModule;
import modules.SessionModule;
import modules.StoreModule;
import perf.init.ComponentService;
import perf.init.PerformanceInitializerFactory;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider configProvider;

  private Provider storeProvider;

  private Provider policyProvider;

  private Provider repositoryProvider;

  private Provider sessionProvider;

  private Provider cacheProvider;

  private Provider serviceFactoryProvider;

  private Provider serviceProvider;

  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The factory call below receives these providers in argument order, so that order must match
   * PerformanceInitializerFactory.create's parameters. Each field holds whatever its module method
   * returned.
   */
  private void initialize(final AppModule appModuleParam) {
    this.cacheProvider = NetworkModule.a(appModuleParam);
    this.configProvider = RepositoryModule.a(appModuleParam);
    this.storeProvider = StoreModule.a(appModuleParam);
    this.sessionProvider = ServiceModule.a(appModuleParam);
    this.policyProvider = SessionModule.a(appModuleParam);
    this.repositoryProvider = CacheModule.a(appModuleParam);
    this.serviceFactoryProvider = PolicyModule.a(appModuleParam);
    this.serviceProvider = DoubleCheck.provider(PerformanceInitializerFactory.create(cacheProvider, configProvider, storeProvider, sessionProvider, policyProvider, repositoryProvider, serviceFactoryProvider));
  }

  @Override
  public ComponentService getService() {
    return (ComponentService) serviceProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      // Throws if setModule was never called, so no component is built without its module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }

    public Builder setModule(AppModule appModule) {
      this.appModule = (AppModule) Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
