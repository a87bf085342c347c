package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.SingleStringUseCase;
import com.calravex.newarch.domain.usecase.QuestionsByBlackboxUseCase;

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
   * Calls the module's provideGetDvSessionIdUseCase and casts the checkNotNullFromProvides result to
   * SingleStringUseCase; any other type throws ClassCastException.
   */
  public static SingleStringUseCase provideSubscriptionStatusUseCase(DependencyModule module, QuestionsByBlackboxUseCase useCase) {
    return (SingleStringUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGetDvSessionIdUseCase(useCase));
  }

  @Override
  public SingleStringUseCase get() {
    // The provider is asked on every call, and its value must be a QuestionsByBlackboxUseCase.
    return provideSubscriptionStatusUseCase(component, (QuestionsByBlackboxUseCase)provider.get());
  }
}
