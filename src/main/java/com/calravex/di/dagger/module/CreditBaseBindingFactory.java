/*
 * Each get() reads a PreferenceStore from the provider and passes it to the module's
 * provideAppMarker through the static provideCreditBaseDomain. The result is returned as an
 * AppMarker.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.PreferenceStore;
import com.calravex.creditbase.domain.AppMarker;

public final class CreditBaseBindingFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Untyped Provider whose value get() casts to PreferenceStore; a mismatch fails with
   * ClassCastException at that cast.
   */
  private final dagger.internal.Provider provider;

  private CreditBaseBindingFactory(DependencyModule module, dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AppMarker get() {
    return provideCreditBaseDomain(module, (PreferenceStore) provider.get());
  }

  public static CreditBaseBindingFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new CreditBaseBindingFactory(module, provider);
  }

  /**
   * The module's provideAppMarker does the building; this method only checks the result for null
   * and casts it to AppMarker.
   */
  public static AppMarker provideCreditBaseDomain(DependencyModule instance, PreferenceStore preferenceStore) {
    return (AppMarker) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppMarker(preferenceStore));
  }
}
