package com.calravex.creditbase.data;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

/**
 * Builds a SavedOfferRepository from a RestClient and UserPreferences, constructing a new
 * repository each time.
 */
public final class SavedOfferRepositoryFactory implements c {
  private final c restClientProvider;
  private final c domainProvider;

  private SavedOfferRepositoryFactory(c restClientProvider,
      c domainProvider) {
    this.restClientProvider = restClientProvider; 
    this.domainProvider = domainProvider; 
  }

  public static SavedOfferRepositoryFactory create(c restClientProvider,
      c domainProvider) {
    return new SavedOfferRepositoryFactory(restClientProvider, domainProvider);
  }

  public static SavedOfferRepository newInstance(RestClient restClient,
      UserPreferences domain) {
    return new SavedOfferRepository(restClient, domain);
  }

  @Override
  public SavedOfferRepository get() {
    // Suppliers are read in constructor order. A mismatched type fails with ClassCastException.
    return newInstance((RestClient) restClientProvider.get(), (UserPreferences) domainProvider.get());
  }
}
