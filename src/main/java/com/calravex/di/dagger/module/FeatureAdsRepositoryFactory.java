/*
 * Each get() takes a DefaultFeatureAdsRepository from the provider and forwards it to the module's
 * provideFeatureAdsRepository. The result is returned as a FeatureAdsRepository. No instance is
 * kept, so sharing has to come from the provider or the module.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.featureads.DefaultFeatureAdsRepository;
import com.calravex.creditbase.domain.featureads.FeatureAdsRepository;

public final class FeatureAdsRepositoryFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider; get() casts its value to DefaultFeatureAdsRepository, so a mismatch throws
   * ClassCastException.
   */
  private final dagger.internal.Provider
      provider;

  private FeatureAdsRepositoryFactory(DependencyModule module,
                                      dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public FeatureAdsRepository get() {
    return provideFeatureAdsRepository(module, (DefaultFeatureAdsRepository) provider.get());
  }

  public static FeatureAdsRepositoryFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new FeatureAdsRepositoryFactory(module, provider);
  }

  /**
   * A null from the module method is turned into a NullPointerException here.
   */
  public static FeatureAdsRepository provideFeatureAdsRepository(DependencyModule instance, DefaultFeatureAdsRepository repository) {
    return (FeatureAdsRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFeatureAdsRepository(repository));
  }
}
