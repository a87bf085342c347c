/*
 * Supplies the dependency-injection factory whose product is a PremiumStatusProvider built from a
 * local user provider and a subscription API. create stores two raw providers. Each get() resolves
 * both and forwards them to the static helper.
 */
package com.calravex.ui.profile;

import providers.LocalUserProvider;

import com.calravex.creditbase.domain.subscriptions.SubscriptionApi;

public final class SubscriptionStatusUseCaseFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider localUserProvider;

  private final dagger.internal.Provider subscriptionApi;

  private SubscriptionStatusUseCaseFactory(
      dagger.internal.Provider localUserProvider,
      dagger.internal.Provider subscriptionApi) {
    this.localUserProvider = localUserProvider;
    this.subscriptionApi = subscriptionApi;
  }

  /**
   * Resolves the user provider first and then the subscription API, building a fresh
   * PremiumStatusProvider on every call.
   */
  @Override
  public PremiumStatusProvider get() {
    return newSubscriptionStatusUseCase((LocalUserProvider) localUserProvider.get(),
        (SubscriptionApi) subscriptionApi.get());
  }

  public static SubscriptionStatusUseCaseFactory create(
      dagger.internal.Provider localUserProvider,
      dagger.internal.Provider subscriptionApi) {
    return new SubscriptionStatusUseCaseFactory(localUserProvider, subscriptionApi);
  }

  /**
   * The typed counterpart of get(), callable directly; the argument order matches the
   * PremiumStatusProvider constructor.
   */
  public static PremiumStatusProvider newSubscriptionStatusUseCase(
      LocalUserProvider localUserProvider, SubscriptionApi subscriptionApi) {
    return new PremiumStatusProvider(localUserProvider, subscriptionApi);
  }
}
