/*
 * Assembles DefaultCreditCoachRepository from four providers: a CreditAdviceRemoteSource, a
 * GeneralStorageDataSource, a Gson instance and an HTTPRestClient. create keeps the providers, get
 * resolves all four in a fixed order and passes them to newInstance, and newInstance hands them
 * unchanged to the repository constructor. Nothing is cached, so every get builds a new
 * repository.
 */
package com.calravex.creditbase.data.creditcoach;

import com.calravex.creditbase.data.creditadvice.CreditAdviceRemoteSource;
import com.calravex.creditbase.data.generalstorage.GeneralStorageDataSource;
import com.calravex.sdk.util.HTTPRestClient;
import com.google.gson.Gson;

import dagger.internal.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultCreditCoachRepositoryFactory implements Factory<DefaultCreditCoachRepository> {
  // Typed as CreditAdviceRemoteSource, not CreditAdviceNetworkDataSource, so the repository
  // receives whatever the component supplies for that type.
  private final Provider<CreditAdviceRemoteSource> adviceSourceProvider;

  private final Provider<GeneralStorageDataSource> generalStorageProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<HTTPRestClient> httpClientProvider;

  private DefaultCreditCoachRepositoryFactory(Provider<CreditAdviceRemoteSource> adviceSourceProvider,
      Provider<GeneralStorageDataSource> generalStorageProvider, Provider<Gson> gsonProvider,
      Provider<HTTPRestClient> httpClientProvider) {
    this.adviceSourceProvider = adviceSourceProvider;
    this.generalStorageProvider = generalStorageProvider;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DefaultCreditCoachRepository get() {
    // Each provider's get runs in argument order; if any of them throws, construction stops before
    // the repository is made.
    return newInstance(adviceSourceProvider.get(), generalStorageProvider.get(), gsonProvider.get(), httpClientProvider.get());
  }

  public static DefaultCreditCoachRepositoryFactory create(
      Provider<CreditAdviceRemoteSource> adviceSourceProvider,
      Provider<GeneralStorageDataSource> generalStorageProvider, Provider<Gson> gsonProvider,
      Provider<HTTPRestClient> httpClientProvider) {
    return new DefaultCreditCoachRepositoryFactory(adviceSourceProvider, generalStorageProvider, gsonProvider, httpClientProvider);
  }

  public static DefaultCreditCoachRepository newInstance(CreditAdviceRemoteSource adviceSource,
      GeneralStorageDataSource generalStorage, Gson gson, HTTPRestClient httpRestClient) {
    return new DefaultCreditCoachRepository(adviceSource, generalStorage, gson, httpRestClient);
  }
}
