package com.calravex.creditbase.domain.dailytips;

import com.calravex.creditbase.data.generalstorage.GeneralStorageDataSource;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.tellario.TellaRioStore;
import com.google.gson.Gson;

import dispatchers.DispatchersProvider;

import dagger.internal.c;

import kotlinx.coroutines.n0_2;

import providers.LocalUserProvider;

/**
 * Each get() call takes one value from all seven fields and constructs a new
 * PremiumDailyTipsDelegate; nothing is cached.
 */
public final class PremiumDailyTipsDelegateFactory implements c {
  /**
   * The field types, not their names, decide which constructor slot each field fills.
   */
  private final c<ExperimentsManager> profileRepositoryProvider;
  private final c<LocalUserProvider> tipsRepositoryProvider;
  private final c<TellaRioStore> tellaRioProvider;
  private final c<GeneralStorageDataSource> storageProvider;
  private final c<Gson> gsonProvider;
  private final c<DispatchersProvider> analyticsProvider;
  private final c<n0_2> scopeProvider;

  private PremiumDailyTipsDelegateFactory(c<ExperimentsManager> profileRepositoryProvider,
      c<LocalUserProvider> tipsRepositoryProvider, c<TellaRioStore> tellaRioProvider,
      c<GeneralStorageDataSource> storageProvider, c<Gson> gsonProvider,
      c<DispatchersProvider> analyticsProvider, c<n0_2> scopeProvider) {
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
      c<ExperimentsManager> profileRepositoryProvider,
      c<LocalUserProvider> tipsRepositoryProvider, c<TellaRioStore> tellaRioProvider,
      c<GeneralStorageDataSource> storageProvider, c<Gson> gsonProvider,
      c<DispatchersProvider> analyticsProvider, c<n0_2> scopeProvider) {
    return new PremiumDailyTipsDelegateFactory(profileRepositoryProvider, tipsRepositoryProvider, tellaRioProvider, storageProvider, gsonProvider, analyticsProvider, scopeProvider);
  }

  public static PremiumDailyTipsDelegate newInstance(ExperimentsManager profileRepository,
      LocalUserProvider tipsRepository, TellaRioStore tellaRio,
      GeneralStorageDataSource storage, Gson gson, DispatchersProvider analytics,
      n0_2 scope) {
    // Order is positional: ExperimentsManager, LocalUserProvider, TellaRioStore,
    // GeneralStorageDataSource, Gson, DispatchersProvider, then the n0_2 value. All types differ,
    // so a swap fails to compile.
    return new PremiumDailyTipsDelegate(profileRepository, tipsRepository, tellaRio, storage, gson, analytics, scope);
  }
}
