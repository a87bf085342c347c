package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.GetDvSessionIdUseCase;
import com.calravex.newarch.domain.usecase.GetDvSessionIdUseCaseImpl;

public final class SubscriptionStatusUseCaseFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private SubscriptionStatusUseCaseFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static SubscriptionStatusUseCaseFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new SubscriptionStatusUseCaseFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Calls the module's provideGetDvSessionIdUseCase and casts the b_2.e result to
   * GetDvSessionIdUseCase; any other type throws ClassCastException.
   */
  public static GetDvSessionIdUseCase provideSubscriptionStatusUseCase(DependencyModule module, GetDvSessionIdUseCaseImpl useCase) {
    return (GetDvSessionIdUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGetDvSessionIdUseCase(useCase));
  }

  @Override
  public GetDvSessionIdUseCase get() {
    // The provider is asked on every call, and its value must be a GetDvSessionIdUseCaseImpl.
    return provideSubscriptionStatusUseCase(component, (GetDvSessionIdUseCaseImpl)provider.get());
  }
}
