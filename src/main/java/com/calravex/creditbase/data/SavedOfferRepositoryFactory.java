/*
 * Creates a SavedOfferRepository from a RestClient and a UserPreferences on every get(). Each is
 * obtained from its own provider at call time, so no repository is kept between calls.
 */
package com.calravex.creditbase.data;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

public final class SavedOfferRepositoryFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider restClientProvider;
  /**
   * Supplies the UserPreferences passed as the second constructor argument. It is read after
   * restClientProvider in get(), because arguments are evaluated left to right.
   */
  private final dagger.internal.Provider domainProvider;

  private SavedOfferRepositoryFactory(dagger.internal.Provider restClientProvider,
      dagger.internal.Provider domainProvider) {
    this.restClientProvider = restClientProvider; 
    this.domainProvider = domainProvider; 
  }

  public static SavedOfferRepositoryFactory create(dagger.internal.Provider restClientProvider,
      dagger.internal.Provider domainProvider) {
    return new SavedOfferRepositoryFactory(restClientProvider, domainProvider);
  }

  public static SavedOfferRepository newInstance(RestClient restClient,
      UserPreferences domain) {
    return new SavedOfferRepository(restClient, domain);
  }

  @Override
  public SavedOfferRepository get() {
    return newInstance((RestClient) restClientProvider.get(), (UserPreferences) domainProvider.get());
  }
}
