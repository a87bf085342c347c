/*
 * Creates CreditDebtPayOffRepository instances for Dagger from four untyped Providers. get pulls
 * one value from each, casts the first two to PersonalizationContainerRepository, the third to
 * RestClient and the fourth to UserPreferences, and passes them to newInstance in that order.
 * Every get call constructs a new repository.
 */
package com.calravex.ui.creditDebt;

import dagger.internal.Factory;
import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;
import com.calravex.ui.profile.PersonalizationContainerRepository;

import dagger.internal.Provider;

public final class CreditDebtPayOffRepository_Factory implements Factory {
  private final Provider profileRepositoryProvider;

  /**
   * Second provider of the same PersonalizationContainerRepository type; it fills the
   * constructor's second argument, so swapping it with profileRepositoryProvider passes the two
   * values in the other order without any cast failing.
   */
  private final Provider profileRepositoryProvider1;

  private final Provider restClientProvider;

  /**
   * Despite its name, yields the UserPreferences argument.
   */
  private final Provider localStorageProvider;

  private CreditDebtPayOffRepository_Factory(
      Provider profileRepositoryProvider,
      Provider profileRepositoryProvider1,
      Provider restClientProvider,
      Provider localStorageProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileRepositoryProvider1 = profileRepositoryProvider1;
    this.restClientProvider = restClientProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static CreditDebtPayOffRepository_Factory create(
      Provider profileRepositoryProvider,
      Provider profileRepositoryProvider1,
      Provider restClientProvider,
      Provider localStorageProvider) {
    return new CreditDebtPayOffRepository_Factory(profileRepositoryProvider, profileRepositoryProvider1, restClientProvider, localStorageProvider);
  }

  public static CreditDebtPayOffRepository newInstance(
      PersonalizationContainerRepository profileRepository,
      PersonalizationContainerRepository profileRepository1,
      RestClient restClient, UserPreferences localStorage) {
    return new CreditDebtPayOffRepository(
        profileRepository,
        profileRepository1,
        restClient,
        localStorage);
  }

  @Override
  public CreditDebtPayOffRepository get() {
    return newInstance((PersonalizationContainerRepository) profileRepositoryProvider.get(), (PersonalizationContainerRepository) profileRepositoryProvider1.get(), (RestClient) restClientProvider.get(), (UserPreferences) localStorageProvider.get());
  }
}
