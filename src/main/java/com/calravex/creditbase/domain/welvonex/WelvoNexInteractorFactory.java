package com.calravex.creditbase.domain.welvonex;

import app.bankdata.CashProfileNetworkInteractor;

import app.session.SessionRefreshRepository;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.c;

import user.Fetcher;

/**
 * Each get() call takes one value from every field and constructs a new
 * DefaultWelvoNexInteractor; nothing is cached here.
 */
public final class WelvoNexInteractorFactory implements c {
  private final c<WelvoNexStore> storeProvider;
  private final c<HTTPRestClient> clientProvider;
  private final c<Fetcher> configProvider;
  private final c<CashProfileNetworkInteractor> trackerProvider;
  private final c<SessionRefreshRepository> schedulerProvider;

  private WelvoNexInteractorFactory(c<WelvoNexStore> storeProvider,
      c<HTTPRestClient> clientProvider, c<Fetcher> configProvider,
      c<CashProfileNetworkInteractor> trackerProvider,
      c<SessionRefreshRepository> schedulerProvider) {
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

  public static WelvoNexInteractorFactory create(c<WelvoNexStore> storeProvider,
      c<HTTPRestClient> clientProvider, c<Fetcher> configProvider,
      c<CashProfileNetworkInteractor> trackerProvider,
      c<SessionRefreshRepository> schedulerProvider) {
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
