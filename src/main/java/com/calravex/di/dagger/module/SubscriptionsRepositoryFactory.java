/*
 * Maps a DefaultSubscriptionsRepository from the stored provider to a SubscriptionApi through
 * DependencyModule.provideSubscriptionsRepository. get reads the provider anew on each call and
 * delegates to the static method. Callers that hold both arguments can also call that method
 * directly.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.subscriptions.DefaultSubscriptionsRepository;
import com.calravex.creditbase.domain.subscriptions.SubscriptionApi;

public final class SubscriptionsRepositoryFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private SubscriptionsRepositoryFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static SubscriptionsRepositoryFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new SubscriptionsRepositoryFactory(dependencyModule, dependencyProvider);
  }

  public static SubscriptionApi provideSubscriptionsRepository(DependencyModule module, DefaultSubscriptionsRepository repository) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, and a result
    // of another type fails the cast to SubscriptionApi.
    return (SubscriptionApi) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsRepository(repository));
  }

  @Override
  public SubscriptionApi get() {
    return provideSubscriptionsRepository(component, 
        (DefaultSubscriptionsRepository)provider.get());
  }
}
