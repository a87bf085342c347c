package com.calravex.creditbase.domain.dailytips;

import com.calravex.creditbase.data.generalstorage.GeneralStorageDataSource;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.tellario.TellaRioStore;
import com.google.gson.Gson;

import dispatchers.DispatchersProvider;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import providers.LocalUserProvider;

/**
 * Each get() call takes one value from all seven fields and constructs a new
 * PremiumDailyTipsDelegate; nothing is cached.
 */
public final class PremiumDailyTipsDelegateFactory implements c {
  /**
   * The field types, not their names, decide which constructor slot each field fills.
   */
  private final Provider<ExperimentsManager> profileRepositoryProvider;
  private final Provider<LocalUserProvider> tipsRepositoryProvider;
  private final Provider<TellaRioStore> tellaRioProvider;
  private final Provider<GeneralStorageDataSource> storageProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<DispatchersProvider> analyticsProvider;
  private final Provider<CoroutineScope> scopeProvider;

  private PremiumDailyTipsDelegateFactory(Provider<ExperimentsManager> profileRepositoryProvider,
      Provider<LocalUserProvider> tipsRepositoryProvider, Provider<TellaRioStore> tellaRioProvider,
      Provider<GeneralStorageDataSource> storageProvider, Provider<Gson> gsonProvider,
      Provider<DispatchersProvider> analyticsProvider, Provider<CoroutineScope> scopeProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.tipsRepositoryProvider = tipsRepositoryProvider;
    this.tellaRioProvider = tellaRioProvider;
    this.storageProvider = storageProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public PremiumDailyTipsDelegate get() {
    // Reads all seven fields on each call and passes them in the constructor's order.
    return newInstance(profileRepositoryProvider.get(), tipsRepositoryProvider.get(), tellaRioProvider.get(), storageProvider.get(), gsonProvider.get(), analyticsProvider.get(), scopeProvider.get());
  }

  public static PremiumDailyTipsDelegateFactory create(
      Provider<ExperimentsManager> profileRepositoryProvider,
      Provider<LocalUserProvider> tipsRepositoryProvider, Provider<TellaRioStore> tellaRioProvider,
      Provider<GeneralStorageDataSource> storageProvider, Provider<Gson> gsonProvider,
      Provider<DispatchersProvider> analyticsProvider, Provider<CoroutineScope> scopeProvider) {
    return new PremiumDailyTipsDelegateFactory(profileRepositoryProvider, tipsRepositoryProvider, tellaRioProvider, storageProvider, gsonProvider, analyticsProvider, scopeProvider);
  }

  public static PremiumDailyTipsDelegate newInstance(ExperimentsManager profileRepository,
      LocalUserProvider tipsRepository, TellaRioStore tellaRio,
      GeneralStorageDataSource storage, Gson gson, DispatchersProvider analytics,
      CoroutineScope scope) {
    // Order is positional: ExperimentsManager, LocalUserProvider, TellaRioStore,
    // GeneralStorageDataSource, Gson, DispatchersProvider, then the CoroutineScope value. All types differ,
    // so a swap fails to compile.
    return new PremiumDailyTipsDelegate(profileRepository, tipsRepository, tellaRio, storage, gson, analytics, scope);
  }
}
