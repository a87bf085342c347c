/*
 * Each get() asks the provider for a DefaultCreditCardsRepository and casts it. It then forwards
 * it, with the module, to the static provideCreditCardsRepository, which returns the module's
 * checked result.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.offers.DefaultCreditCardsRepository;

/**
 * Supplies a CreditCardsRepository built by the DependencyModule from a DefaultCreditCardsRepository.
 * No instance is kept, so every get() builds the result again.
 */
public final class CreditCardsRepositoryFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider, so the value it gives is an Object until get() casts it; the wrong type fails
   * there.
   */
  private final dagger.internal.Provider
      provider;

  private CreditCardsRepositoryFactory(DependencyModule module,
                                       dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public repository.CreditCardsRepository get() {
    return provideCreditCardsRepository(module, (DefaultCreditCardsRepository) provider.get());
  }

  public static CreditCardsRepositoryFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new CreditCardsRepositoryFactory(module, provider);
  }

  /**
   * If the module's provideCreditCardsRepository returns null, this throws NullPointerException,
   * so a returned repository.CreditCardsRepository is never null.
   */
  public static repository.CreditCardsRepository provideCreditCardsRepository(DependencyModule instance, DefaultCreditCardsRepository repository) {
    return (repository.CreditCardsRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCreditCardsRepository(repository));
  }
}
