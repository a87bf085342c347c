/*
 * Builds DefaultUserV2Interactor instances for Dagger from eight providers: a RestClient,
 * WelvoNexEligibility, score refresh, feature ads, the mortgage landing tab, local user, overview
 * state and a VriRepository. create() builds the factory through its private constructor. get()
 * resolves the providers in that order and hands the values to newInstance, which calls the
 * interactor constructor. The factory holds no other state and builds a new interactor on every
 * get().
 */
package com.calravex.ui.presenters.overview;

import app.bellevio.WelvoNexEligibility;
import com.calravex.creditbase.domain.ScoreRefreshController;
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource;
import com.calravex.sdk.util.RestClient;
import com.calravex.ui.presenters.mortgagelanding.MortgageLandingTabController;
import providers.LocalUserProvider;
import repository.VriRepository;

import dagger.internal.Factory;

public final class UserV2InteractorFactory implements Factory<DefaultUserV2Interactor> {
  private final Factory<RestClient> restClientProvider;

  /**
   * Named authProvider but supplies WelvoNexEligibility. Field names here do not always match
   * their types; for example, userRepositoryProvider yields a VriRepository.
   */
  private final Factory<WelvoNexEligibility> authProvider;

  private final Factory<ScoreRefreshController> scoreRefreshControllerProvider;

  private final Factory<FeatureAdsDataSource> featureAdsProvider;

  private final Factory<MortgageLandingTabController> mortgageProvider;

  private final Factory<LocalUserProvider> localUserProviderProvider;

  /**
   * OverviewState is also a dependency of the DefaultModuleInteractor factory; whether both get
   * one shared instance depends on the provider bound here.
   */
  private final Factory<OverviewState> overviewStateProvider;

  private final Factory<VriRepository> userRepositoryProvider;

  private UserV2InteractorFactory(Factory<RestClient> restClientProvider,
      Factory<WelvoNexEligibility> authProvider,
      Factory<ScoreRefreshController> scoreRefreshControllerProvider,
      Factory<FeatureAdsDataSource> featureAdsProvider,
      Factory<MortgageLandingTabController> mortgageProvider,
      Factory<LocalUserProvider> localUserProviderProvider, Factory<OverviewState> overviewStateProvider,
      Factory<VriRepository> userRepositoryProvider) {
    this.restClientProvider = restClientProvider;
    this.authProvider = authProvider;
    this.scoreRefreshControllerProvider = scoreRefreshControllerProvider;
    this.featureAdsProvider = featureAdsProvider;
    this.mortgageProvider = mortgageProvider;
    this.localUserProviderProvider = localUserProviderProvider;
    this.overviewStateProvider = overviewStateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DefaultUserV2Interactor get() {
    // Resolution follows the constructor's parameter order; a throwing provider stops the build,
    // and later providers are not called.
    return newInstance(restClientProvider.get(), authProvider.get(), scoreRefreshControllerProvider.get(), featureAdsProvider.get(), mortgageProvider.get(), localUserProviderProvider.get(), overviewStateProvider.get(), userRepositoryProvider.get());
  }

  public static UserV2InteractorFactory create(Factory<RestClient> restClientProvider,
      Factory<WelvoNexEligibility> authProvider,
      Factory<ScoreRefreshController> scoreRefreshControllerProvider,
      Factory<FeatureAdsDataSource> featureAdsProvider,
      Factory<MortgageLandingTabController> mortgageProvider,
      Factory<LocalUserProvider> localUserProviderProvider, Factory<OverviewState> overviewStateProvider,
      Factory<VriRepository> userRepositoryProvider) {
    return new UserV2InteractorFactory(restClientProvider, authProvider, scoreRefreshControllerProvider, featureAdsProvider, mortgageProvider, localUserProviderProvider, overviewStateProvider, userRepositoryProvider);
  }

  /**
   * Arguments are positional. featureAdsProvider and mortgageProvider here are resolved values,
   * not providers, despite their names.
   */
  public static DefaultUserV2Interactor newInstance(RestClient restClient,
      WelvoNexEligibility auth, ScoreRefreshController scoreRefreshController,
      FeatureAdsDataSource featureAdsProvider,
      MortgageLandingTabController mortgageProvider, LocalUserProvider localUserProvider,
      OverviewState overviewState, VriRepository userRepository) {
    return new DefaultUserV2Interactor(restClient, auth, scoreRefreshController, featureAdsProvider, mortgageProvider, localUserProvider, overviewState, userRepository);
  }
}
