/*
 * Supplies UpgradeStatusProvider instances to a Dagger graph. newInstance stores two raw
 * providers. Each get() call pulls a LocalUserProvider and an ExperimentsManager from them and
 * passes both to createInteractor, which constructs a new object every time.
 */
package com.calravex.creditbase.domain.profile;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Provider;

import providers.LocalUserProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileInteractorFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider firstProvider;

  private final dagger.internal.Provider secondProvider;

  private ProfileInteractorFactory(dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public UpgradeStatusProvider get() {
    // The raw providers return Object, so each value is cast. A provider that yields another type
    // fails here with ClassCastException.
    return createInteractor((LocalUserProvider) firstProvider.get(), (ExperimentsManager) secondProvider.get());
  }

  public static ProfileInteractorFactory newInstance(dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider) {
    return new ProfileInteractorFactory(firstProvider, secondProvider);
  }

  // This method is static, so an instance can be built from the two dependencies without a
  // factory.
  public static UpgradeStatusProvider createInteractor(LocalUserProvider localUserProvider, ExperimentsManager experimentsManager) {
    return new UpgradeStatusProvider(localUserProvider, experimentsManager);
  }
}
