package com.calravex.creditbase.domain.creditcoach;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

import providers.LocalUserProvider;
import providers.StringProvider;

/**
 * Each get() call takes one value from every field and constructs a new
 * DefaultCreditCoachInteractor; nothing is cached.
 */
public final class CreditCoachInteractorFactory implements c {
  private final Provider<CreditCoachStore> storeProvider;
  private final Provider<ExperimentsManager> sessionManagerProvider;
  private final Provider<LocalUserProvider> analyticsProvider;
  private final Provider<HTTPRestClient> clientProvider;
  private final Provider<ProfileSettings> userRepositoryProvider;
  private final Provider<StringProvider> configProvider;

  private CreditCoachInteractorFactory(Provider<CreditCoachStore> storeProvider,
      Provider<ExperimentsManager> sessionManagerProvider, Provider<LocalUserProvider> analyticsProvider,
      Provider<HTTPRestClient> clientProvider, Provider<ProfileSettings> userRepositoryProvider,
      Provider<StringProvider> configProvider) {
    this.storeProvider = storeProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.clientProvider = clientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DefaultCreditCoachInteractor get() {
    // All six fields are read on each call and passed in the order the constructor expects.
    return newInstance(storeProvider.get(), sessionManagerProvider.get(), analyticsProvider.get(), clientProvider.get(), userRepositoryProvider.get(), configProvider.get());
  }

  public static CreditCoachInteractorFactory create(Provider<CreditCoachStore> storeProvider,
      Provider<ExperimentsManager> sessionManagerProvider, Provider<LocalUserProvider> analyticsProvider,
      Provider<HTTPRestClient> clientProvider, Provider<ProfileSettings> userRepositoryProvider,
      Provider<StringProvider> configProvider) {
    return new CreditCoachInteractorFactory(storeProvider, sessionManagerProvider, analyticsProvider, clientProvider, userRepositoryProvider, configProvider);
  }

  public static DefaultCreditCoachInteractor newInstance(CreditCoachStore store,
      ExperimentsManager sessionManager, LocalUserProvider analytics, HTTPRestClient client,
      ProfileSettings userRepository, StringProvider config) {
    // Order is positional: store, ExperimentsManager, LocalUserProvider, HTTPRestClient,
    // ProfileSettings, StringProvider. Every type differs, so a swap fails to compile. The types,
    // not the parameter names, say what each slot holds.
    return new DefaultCreditCoachInteractor(store, sessionManager, analytics, client, userRepository, config);
  }
}
