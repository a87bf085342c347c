package com.calravex.creditbase.domain.creditinquiries;

import com.calravex.creditbase.domain.alerts.AlertsRepository;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

import dispatchers.DispatchersProvider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() takes one value from every field and constructs a new
 * DefaultCreditInquiriesInteractor.
 */
public final class CreditInquiriesInteractorFactory implements c {
  private final Provider<CoroutineScope> scopeProvider;
  private final Provider<DispatchersProvider> inquiriesRepositoryProvider;
  private final Provider<AlertsRepository> alertRepositoryProvider;
  private final Provider<RestClient> clientProvider;

  private CreditInquiriesInteractorFactory(Provider<CoroutineScope> scopeProvider,
      Provider<DispatchersProvider> inquiriesRepositoryProvider,
      Provider<AlertsRepository> alertRepositoryProvider, Provider<RestClient> clientProvider) {
    this.scopeProvider = scopeProvider;
    this.inquiriesRepositoryProvider = inquiriesRepositoryProvider;
    this.alertRepositoryProvider = alertRepositoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public DefaultCreditInquiriesInteractor get() {
    // The CoroutineScope value comes first, then DispatchersProvider, AlertsRepository and RestClient,
    // matching the constructor.
    return newInstance(scopeProvider.get(), inquiriesRepositoryProvider.get(), alertRepositoryProvider.get(), clientProvider.get());
  }

  public static CreditInquiriesInteractorFactory create(Provider<CoroutineScope> scopeProvider,
      Provider<DispatchersProvider> inquiriesRepositoryProvider,
      Provider<AlertsRepository> alertRepositoryProvider, Provider<RestClient> clientProvider) {
    return new CreditInquiriesInteractorFactory(scopeProvider, inquiriesRepositoryProvider, alertRepositoryProvider, clientProvider);
  }

  public static DefaultCreditInquiriesInteractor newInstance(CoroutineScope scope,
      DispatchersProvider inquiriesRepository, AlertsRepository alertRepository,
      RestClient client) {
    // Parameter types all differ, so swapped arguments fail to compile. The types, not the names,
    // say what each slot holds.
    return new DefaultCreditInquiriesInteractor(scope, inquiriesRepository, alertRepository, client);
  }
}
