/*
 * Turns a DependencyModule provides-method into a Factory. get() pulls a
 * DefaultAlveNexCategoriesRepository from the provider and passes it, with the module, to the
 * static provide method. It returns the module's non-null result typed as
 * AutoLoansCategoriesRepository.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.offers.DefaultAlveNexCategoriesRepository;

/**
 * Supplies AlveNexCategoriesRepository from a DefaultAlveNexCategoriesRepository. It holds
 * only the module and the provider, and every get() calls both again, so any sharing of instances
 * must come from the provider.
 */
public final class AlveNexCategoriesRepositoryFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * This is a raw Provider, so its get() returns Object and the cast in get() is needed. A value
   * of any other type fails there with ClassCastException.
   */
  private final dagger.internal.Provider
      provider;

  private AlveNexCategoriesRepositoryFactory(DependencyModule module,
                                               dagger.internal.Provider
                                                   provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public repositories.AutoLoansCategoriesRepository get() {
    return provideAlveNexCategoriesRepository(module, (DefaultAlveNexCategoriesRepository) provider.get());
  }

  public static AlveNexCategoriesRepositoryFactory create(DependencyModule module,
                                                            dagger.internal.Provider
                                                                provider) {
    return new AlveNexCategoriesRepositoryFactory(module, provider);
  }

  /**
   * The method is static, so callers can reach the module method without building a factory. If
   * provideAlveNexCategoriesRepository returns null, checkNotNullFromProvides throws
   * NullPointerException instead of handing back a null binding.
   */
  public static repositories.AutoLoansCategoriesRepository provideAlveNexCategoriesRepository(
      DependencyModule instance, DefaultAlveNexCategoriesRepository repository) {
    return (repositories.AutoLoansCategoriesRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAlveNexCategoriesRepository(repository));
  }
}
