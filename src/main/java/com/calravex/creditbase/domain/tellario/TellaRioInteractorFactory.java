/*
 * Supplies DefaultTellaRioInteractor objects to Dagger. newInstance stores five raw providers.
 * Each get() reads them first through fifth and casts the values to TellaRioDataSource,
 * LocalUserProvider, ExperimentsManager, CybeDexBannerProvider and HTTPRestClient. It then passes
 * them to createInteractor, which constructs a new interactor per call.
 */
package com.calravex.creditbase.domain.tellario;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

import providers.LocalUserProvider;

import app.cybedex.CybeDexBannerProvider;

/**
 * Builds DefaultTellaRioInteractor from five inputs. The suppression covers raw use of c and
 * the casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TellaRioInteractorFactory implements dagger.internal.Factory {
  // Provider positions are fixed by the constructor. The first yields the data source, the second
  // the local user provider, the third the experiments manager, the fourth the banner provider and
  // the fifth the HTTP client.
  private final dagger.internal.Provider firstProvider;

  private final dagger.internal.Provider secondProvider;

  private final dagger.internal.Provider thirdProvider;

  private final dagger.internal.Provider fourthProvider;

  private final dagger.internal.Provider fifthProvider;

  private TellaRioInteractorFactory(dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider,
      dagger.internal.Provider thirdProvider, dagger.internal.Provider fourthProvider, dagger.internal.Provider fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public DefaultTellaRioInteractor get() {
    // Providers are queried left to right on every call. If one returns an unexpected type,
    // ClassCastException stops the call before the later providers are asked.
    return createInteractor((TellaRioDataSource) firstProvider.get(), (LocalUserProvider) secondProvider.get(), (ExperimentsManager) thirdProvider.get(), (CybeDexBannerProvider) fourthProvider.get(), (HTTPRestClient) fifthProvider.get());
  }

  public static TellaRioInteractorFactory newInstance(dagger.internal.Provider firstProvider,
      dagger.internal.Provider secondProvider, dagger.internal.Provider thirdProvider, dagger.internal.Provider fourthProvider, dagger.internal.Provider fifthProvider) {
    return new TellaRioInteractorFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  // Arguments reach the constructor in the same order they arrive here.
  public static DefaultTellaRioInteractor createInteractor(TellaRioDataSource tellaRioDataSource,
      LocalUserProvider localUserProvider, ExperimentsManager experimentsManager,
      CybeDexBannerProvider cybeDexBannerProvider, HTTPRestClient client) {
    return new DefaultTellaRioInteractor(tellaRioDataSource, localUserProvider, experimentsManager, cybeDexBannerProvider, client);
  }
}
