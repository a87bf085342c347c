/*
 * Each get() pulls a DefaultSubscriptionInteractor from the provider and forwards it to the
 * module's provideSubscriptionInteractor. The result is returned as a SubscriptionApi. No instance
 * is cached, so reuse depends on the provider and the module.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.credit.subscription.DefaultSubscriptionInteractor;
import com.calravex.ui.credit.subscription.SubscriptionApi;

public final class SubscriptionInteractorFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider, so get() needs its cast to DefaultSubscriptionInteractor; any other object
   * throws ClassCastException.
   */
  private final dagger.internal.Provider
      provider;

  private SubscriptionInteractorFactory(DependencyModule module,
                                        dagger.internal.Provider
                                            provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SubscriptionApi get() {
    return provideSubscriptionInteractor(module, (DefaultSubscriptionInteractor) provider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory, and the module and
   * provider it takes stay fixed for its lifetime.
   */
  public static SubscriptionInteractorFactory create(DependencyModule module,
                                                     dagger.internal.Provider
                                                         provider) {
    return new SubscriptionInteractorFactory(module, provider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException, so the
   * SubscriptionApi returned is non-null.
   */
  public static SubscriptionApi provideSubscriptionInteractor(DependencyModule instance, DefaultSubscriptionInteractor interactor) {
    return (SubscriptionApi) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSubscriptionInteractor(interactor));
  }
}
