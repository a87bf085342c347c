/*
 * Supplies the dependency-injection factory for PersonalizationNetworkDataSource, built from user
 * preferences, a REST client and a pre-screen use case. create stores three raw providers. Each
 * get() resolves them, casts them and passes them in order to the static helper.
 */
package com.calravex.ui.profile;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.newarch.domain.usecase.CapitalOnePreScreenUseCase;
import com.calravex.sdk.util.RestClient;

public final class PersonalizationNetworkDataSourceFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider preferencesProvider;

  /**
   * Its value is cast to RestClient in get(), whereas the tradeline factories cast their client
   * providers to HTTPRestClient.
   */
  private final dagger.internal.Provider restClientProvider;

  /**
   * Cast to CapitalOnePreScreenUseCase. It is the third constructor argument, after the
   * preferences and the REST client.
   */
  private final dagger.internal.Provider capitalOnePreScreenUseCaseProvider;

  private PersonalizationNetworkDataSourceFactory(
      dagger.internal.Provider preferencesProvider,
      dagger.internal.Provider restClientProvider,
      dagger.internal.Provider capitalOnePreScreenUseCaseProvider) {
    this.preferencesProvider = preferencesProvider;
    this.restClientProvider = restClientProvider;
    this.capitalOnePreScreenUseCaseProvider = capitalOnePreScreenUseCaseProvider;
  }

  /**
   * All three providers are resolved on every call, in the order preferences, client, pre-screen
   * use case. A value of the wrong type fails at its cast.
   */
  @Override
  public PersonalizationNetworkDataSource get() {
    return newPersonalizationNetworkDataSource((UserPreferences) preferencesProvider.get(), (RestClient) restClientProvider.get(), (CapitalOnePreScreenUseCase) capitalOnePreScreenUseCaseProvider.get());
  }

  public static PersonalizationNetworkDataSourceFactory create(
      dagger.internal.Provider preferencesProvider,
      dagger.internal.Provider restClientProvider,
      dagger.internal.Provider capitalOnePreScreenUseCaseProvider) {
    return new PersonalizationNetworkDataSourceFactory(preferencesProvider, restClientProvider, capitalOnePreScreenUseCaseProvider);
  }

  /**
   * The typed counterpart of get(): it forwards its three arguments unchanged to the data source
   * constructor.
   */
  public static PersonalizationNetworkDataSource newPersonalizationNetworkDataSource(
      UserPreferences preferences, RestClient restClient,
      CapitalOnePreScreenUseCase capitalOnePreScreenUseCase) {
    return new PersonalizationNetworkDataSource(preferences, restClient, capitalOnePreScreenUseCase);
  }
}
