/*
 * Each get() pulls a DefaultRecurlyRepository from the provider and forwards it to the module's
 * provideRecurlyRepository. The result is returned as a CheckoutRepository. The factory keeps no
 * instance, so each call repeats the provider lookup and the module call.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.subscriptions.DefaultRecurlyRepository;
import com.calravex.creditbase.domain.subscriptions.CheckoutRepository;

public final class RecurlyRepositoryFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider; get() casts its value to DefaultRecurlyRepository, so another type fails with
   * ClassCastException.
   */
  private final dagger.internal.Provider
      provider;

  private RecurlyRepositoryFactory(DependencyModule module,
                                   dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CheckoutRepository get() {
    return provideRecurlyRepository(module, (DefaultRecurlyRepository) provider.get());
  }

  public static RecurlyRepositoryFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new RecurlyRepositoryFactory(module, provider);
  }

  /**
   * Throws NullPointerException if the module returns null, then casts the value to
   * CheckoutRepository.
   */
  public static CheckoutRepository provideRecurlyRepository(DependencyModule instance, DefaultRecurlyRepository repository) {
    return (CheckoutRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRecurlyRepository(repository));
  }
}
