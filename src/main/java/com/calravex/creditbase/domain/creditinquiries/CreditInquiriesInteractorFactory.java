package com.calravex.creditbase.domain.creditinquiries;

import com.calravex.creditbase.domain.alerts.AlertsRepository;
import com.calravex.sdk.util.RestClient;

import dagger.internal.c;

import dispatchers.DispatchersProvider;

import kotlinx.coroutines.n0_2;

/**
 * Each get() takes one value from every field and constructs a new
 * DefaultCreditInquiriesInteractor.
 */
public final class CreditInquiriesInteractorFactory implements c {
  private final c<n0_2> scopeProvider;
  private final c<DispatchersProvider> inquiriesRepositoryProvider;
  private final c<AlertsRepository> alertRepositoryProvider;
  private final c<RestClient> clientProvider;

  private CreditInquiriesInteractorFactory(c<n0_2> scopeProvider,
      c<DispatchersProvider> inquiriesRepositoryProvider,
      c<AlertsRepository> alertRepositoryProvider, c<RestClient> clientProvider) {
    this.scopeProvider = scopeProvider;
    this.inquiriesRepositoryProvider = inquiriesRepositoryProvider;
    this.alertRepositoryProvider = alertRepositoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public DefaultCreditInquiriesInteractor get() {
    // The n0_2 value comes first, then DispatchersProvider, AlertsRepository and RestClient,
    // matching the constructor.
    return newInstance(scopeProvider.get(), inquiriesRepositoryProvider.get(), alertRepositoryProvider.get(), clientProvider.get());
  }

  public static CreditInquiriesInteractorFactory create(c<n0_2> scopeProvider,
      c<DispatchersProvider> inquiriesRepositoryProvider,
      c<AlertsRepository> alertRepositoryProvider, c<RestClient> clientProvider) {
    return new CreditInquiriesInteractorFactory(scopeProvider, inquiriesRepositoryProvider, alertRepositoryProvider, clientProvider);
  }

  public static DefaultCreditInquiriesInteractor newInstance(n0_2 scope,
      DispatchersProvider inquiriesRepository, AlertsRepository alertRepository,
      RestClient client) {
    // Parameter types all differ, so swapped arguments fail to compile. The types, not the names,
    // say what each slot holds.
    return new DefaultCreditInquiriesInteractor(scope, inquiriesRepository, alertRepository, client);
  }
}
