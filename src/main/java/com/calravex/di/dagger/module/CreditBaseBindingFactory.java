package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.PreferenceStore;
import com.calravex.creditbase.domain.AppMarker;

/**
 * Supplies AppMarker by passing a PreferenceStore to provideDomainPreferenceInteractor.
 */
public final class CreditBaseBindingFactory implements dagger.internal.Factory {
  private final AppComponent module;

  private final dagger.internal.Provider provider;

  private CreditBaseBindingFactory(AppComponent module, dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AppMarker get() {
    // A PreferenceStore is fetched from the provider on every call, and any other type throws
    // ClassCastException.
    return provideCreditBaseDomain(module, (PreferenceStore) provider.get());
  }

  public static CreditBaseBindingFactory create(AppComponent module, dagger.internal.Provider provider) {
    return new CreditBaseBindingFactory(module, provider);
  }

  public static AppMarker provideCreditBaseDomain(AppComponent instance, PreferenceStore preferenceStore) {
    return (AppMarker) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDomainPreferenceInteractor(preferenceStore));
  }
}
