/*
 * Each get() takes a RefinanceFilterStore from the provider and hands it to the static
 * provideTypedDependency. That method returns the module's non-null result typed as
 * AutoLoanRefinanceFilterRepository.
 */
package com.calravex.di.dagger.module;

import app.autoloan.RefinanceFilterStore;

/**
 * Supplies AutoLoanRefinanceFilterRepository through the module's provideAutoLoanRefinanceFilterRepository,
 * which is given a RefinanceFilterStore.
 */
public final class TypedDependencyFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider whose Object result get() casts to RefinanceFilterStore; a mismatch fails with
   * ClassCastException.
   */
  private final dagger.internal.Provider provider;

  private TypedDependencyFactory(DependencyModule module, dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * No instance is cached, so every call repeats the provider lookup and the module call.
   */
  @Override
  public app.autoloan.AutoLoanRefinanceFilterRepository get() {
    return provideTypedDependency(module, (RefinanceFilterStore) provider.get());
  }

  public static TypedDependencyFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new TypedDependencyFactory(module, provider);
  }

  /**
   * Static so callers can skip the factory; a null from the module method throws
   * NullPointerException.
   */
  public static app.autoloan.AutoLoanRefinanceFilterRepository provideTypedDependency(DependencyModule instance, RefinanceFilterStore filterStore) {
    return (app.autoloan.AutoLoanRefinanceFilterRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAutoLoanRefinanceFilterRepository(filterStore));
  }
}
