/*
 * Factory that builds a RecurlyCheckoutFormValidator: create stores a provider, and each get call
 * asks that provider for a StringProvider and passes it to newInstance.
 */
package com.calravex.creditbase.domain.subscriptions;

import dagger.internal.Provider;

import providers.StringProvider;

public final class SubscriptionRepositoryFactory
    implements dagger.internal.Factory {
  private final Provider<StringProvider> provider;

  /**
   * Private, so instances come only through create.
   */
  private SubscriptionRepositoryFactory(Provider<StringProvider> provider) {
    this.provider = provider;
  }

  @Override
  public RecurlyCheckoutFormValidator get() {
    return newInstance(provider.get());
  }

  public static SubscriptionRepositoryFactory create(Provider<StringProvider> provider) {
    return new SubscriptionRepositoryFactory(provider);
  }

  /**
   * Usable directly when a StringProvider is already at hand.
   */
  public static RecurlyCheckoutFormValidator newInstance(StringProvider stringProvider) {
    return new RecurlyCheckoutFormValidator(stringProvider);
  }
}
