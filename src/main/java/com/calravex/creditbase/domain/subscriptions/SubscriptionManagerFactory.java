package com.calravex.creditbase.domain.subscriptions;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Provider;

/**
 * Dagger provider that builds a FreeTrialScoresTextExperiment from the experiments manager
 * provider.
 */
public final class SubscriptionManagerFactory
    implements c {
  private final Provider<ExperimentsManager> provider;

  private SubscriptionManagerFactory(Provider<ExperimentsManager> provider) {
    this.provider = provider;
  }

  @Override
  public FreeTrialScoresTextExperiment get() {
    // Asks the provider and builds a new experiment object on every call; nothing is cached here.
    return newInstance(provider.get());
  }

  public static SubscriptionManagerFactory create(Provider<ExperimentsManager> provider) {
    return new SubscriptionManagerFactory(provider);
  }

  public static FreeTrialScoresTextExperiment newInstance(ExperimentsManager experimentManager) {
    return new FreeTrialScoresTextExperiment(experimentManager);
  }
}
