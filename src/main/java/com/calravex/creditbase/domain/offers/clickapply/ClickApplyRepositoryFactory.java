package com.calravex.creditbase.domain.offers.clickapply;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

/**
 * Builds a ClickApplyRepository from an HTTPRestClient and UserPreferences. create, the
 * constructor and newInstance all take the client first and the preferences second.
 */
public final class ClickApplyRepositoryFactory implements c {
  private final c restClientProvider;

  private final c userPreferencesProvider;

  private ClickApplyRepositoryFactory(c restClientProvider, c userPreferencesProvider) {
    this.restClientProvider = restClientProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static ClickApplyRepositoryFactory create(c restClientProvider,
      c userPreferencesProvider) {
    return new ClickApplyRepositoryFactory(restClientProvider, userPreferencesProvider);
  }

  public static ClickApplyRepository newInstance(HTTPRestClient restClient,
      UserPreferences userPreferences) {
    return new ClickApplyRepository(restClient, userPreferences);
  }

  /**
   * Every call returns a new ClickApplyRepository; nothing here caches it.
   */
  @Override
  public ClickApplyRepository get() {
    return newInstance((HTTPRestClient) restClientProvider.get(), (UserPreferences) userPreferencesProvider.get());
  }
}
