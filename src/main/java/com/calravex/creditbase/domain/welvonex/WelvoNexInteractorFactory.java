package com.calravex.creditbase.domain.welvonex;

import app.bankdata.CashProfileNetworkInteractor;

import app.session.SessionRefreshRepository;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

import user.Fetcher;

/**
 * Each get() call takes one value from every field and constructs a new
 * DefaultWelvoNexInteractor; nothing is cached here.
 */
public final class WelvoNexInteractorFactory implements c {
  private final Provider<WelvoNexStore> storeProvider;
  private final Provider<HTTPRestClient> clientProvider;
  private final Provider<Fetcher> configProvider;
  private final Provider<CashProfileNetworkInteractor> trackerProvider;
  private final Provider<SessionRefreshRepository> schedulerProvider;

  private WelvoNexInteractorFactory(Provider<WelvoNexStore> storeProvider,
      Provider<HTTPRestClient> clientProvider, Provider<Fetcher> configProvider,
      Provider<CashProfileNetworkInteractor> trackerProvider,
      Provider<SessionRefreshRepository> schedulerProvider) {
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DefaultWelvoNexInteractor get() {
    return newInstance(storeProvider.get(), clientProvider.get(), configProvider.get(), trackerProvider.get(), schedulerProvider.get());
  }

  public static WelvoNexInteractorFactory create(Provider<WelvoNexStore> storeProvider,
      Provider<HTTPRestClient> clientProvider, Provider<Fetcher> configProvider,
      Provider<CashProfileNetworkInteractor> trackerProvider,
      Provider<SessionRefreshRepository> schedulerProvider) {
    return new WelvoNexInteractorFactory(storeProvider, clientProvider, configProvider, trackerProvider, schedulerProvider);
  }

  public static DefaultWelvoNexInteractor newInstance(WelvoNexStore store,
      HTTPRestClient client, Fetcher config, CashProfileNetworkInteractor tracker,
      SessionRefreshRepository scheduler) {
    // Arguments are positional, in constructor order. Every parameter type differs, so a swapped
    // argument fails to compile. The types, not the field names, say what each slot holds.
    return new DefaultWelvoNexInteractor(store, client, config, tracker, scheduler);
  }
}
