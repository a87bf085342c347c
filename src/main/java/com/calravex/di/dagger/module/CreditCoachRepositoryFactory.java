/*
 * Each get() fetches a DefaultCreditCoachRepository from the provider and passes it to the
 * module's provideCreditCoachRepository. The result is returned as a CreditCoachStore. The factory
 * keeps no result, so any reuse depends on the provider and the module.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.creditcoach.DefaultCreditCoachRepository;
import com.calravex.creditbase.domain.creditcoach.CreditCoachStore;

public final class CreditCoachRepositoryFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider; its Object result is cast to DefaultCreditCoachRepository in get().
   */
  private final dagger.internal.Provider
      provider;

  private CreditCoachRepositoryFactory(DependencyModule module,
                                       dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CreditCoachStore get() {
    return provideCreditCoachRepository(module, (DefaultCreditCoachRepository) provider.get());
  }

  public static CreditCoachRepositoryFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new CreditCoachRepositoryFactory(module, provider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, then the
   * value is cast to CreditCoachStore.
   */
  public static CreditCoachStore provideCreditCoachRepository(DependencyModule instance, DefaultCreditCoachRepository repository) {
    return (CreditCoachStore) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCreditCoachRepository(repository));
  }
}
