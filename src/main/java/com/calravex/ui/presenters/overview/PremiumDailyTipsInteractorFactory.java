/*
 * Builds PlJaldelinPresenter instances for dependency injection. Its dependencies include the REST
 * client, experiments, local user and profile settings, score refresh, debt score checking,
 * preferences and the daily-tips delegate. The factory keeps only provider references, and
 * create() is its sole public way in because the constructor is private. Each get() resolves every
 * provider and forwards the results to newInstance. No instance is reused, so two get() calls give
 * two presenters, even if some providers hand back the same dependency.
 */
package com.calravex.ui.presenters.overview;

import com.calravex.creditbase.domain.DebtScoreChecker;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.JaldelinProvider;
import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.creditbase.domain.ScoreRefreshController;
import com.calravex.creditbase.domain.dailytips.PremiumDailyTipsDelegate;
import com.calravex.creditbase.domain.subscriptions.FreeTrialScoresTextExperiment;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.util.ICSPreferences;
import providers.LocalUserProvider;

import dagger.internal.Factory;

/**
 * Dagger factory whose get() yields a PlJaldelinPresenter. It is wired from ten providers that stay
 * unresolved until get() runs.
 */
public final class PremiumDailyTipsInteractorFactory implements Factory<PlJaldelinPresenter> {
  private final Factory<HTTPRestClient> restClientProvider;

  /**
   * Supplies an ExperimentsManager despite its name, so match it by type when rewiring.
   */
  private final Factory<ExperimentsManager> creditBaseDomainProvider;

  private final Factory<LocalUserProvider> localUserProviderProvider;

  private final Factory<ProfileSettings> profileSettingsProvider;

  private final Factory<ScoreRefreshController> scoreRefreshControllerProvider;

  private final Factory<JaldelinProvider> jaldelinProviderProvider;

  private final Factory<DebtScoreChecker> debtScoreCheckerProvider;

  private final Factory<ICSPreferences> preferencesProvider;

  /**
   * Named subscriptionsProvider but yields a FreeTrialScoresTextExperiment, which is the ninth
   * constructor argument.
   */
  private final Factory<FreeTrialScoresTextExperiment> subscriptionsProvider;

  private final Factory<PremiumDailyTipsDelegate> delegateProvider;

  /**
   * Stores references only, with no null checks. A null provider surfaces as a
   * NullPointerException the first time get() reaches it, not here.
   */
  private PremiumDailyTipsInteractorFactory(Factory<HTTPRestClient> restClientProvider,
      Factory<ExperimentsManager> creditBaseDomainProvider,
      Factory<LocalUserProvider> localUserProviderProvider,
      Factory<ProfileSettings> profileSettingsProvider,
      Factory<ScoreRefreshController> scoreRefreshControllerProvider,
      Factory<JaldelinProvider> jaldelinProviderProvider,
      Factory<DebtScoreChecker> debtScoreCheckerProvider, Factory<ICSPreferences> preferencesProvider,
      Factory<FreeTrialScoresTextExperiment> subscriptionsProvider,
      Factory<PremiumDailyTipsDelegate> delegateProvider) {
    this.restClientProvider = restClientProvider;
    this.creditBaseDomainProvider = creditBaseDomainProvider;
    this.localUserProviderProvider = localUserProviderProvider;
    this.profileSettingsProvider = profileSettingsProvider;
    this.scoreRefreshControllerProvider = scoreRefreshControllerProvider;
    this.jaldelinProviderProvider = jaldelinProviderProvider;
    this.debtScoreCheckerProvider = debtScoreCheckerProvider;
    this.preferencesProvider = preferencesProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public PlJaldelinPresenter get() {
    // Calls run left to right, restClientProvider first and delegateProvider last. If, say, the
    // sixth provider throws, the first five values were already resolved and are dropped, and no
    // presenter is built.
    return newInstance(restClientProvider.get(), creditBaseDomainProvider.get(), localUserProviderProvider.get(), profileSettingsProvider.get(), scoreRefreshControllerProvider.get(), jaldelinProviderProvider.get(), debtScoreCheckerProvider.get(), preferencesProvider.get(), subscriptionsProvider.get(), delegateProvider.get());
  }

  /**
   * The static entry point; it calls the private constructor and resolves nothing itself.
   */
  public static PremiumDailyTipsInteractorFactory create(
      Factory<HTTPRestClient> restClientProvider,
      Factory<ExperimentsManager> creditBaseDomainProvider,
      Factory<LocalUserProvider> localUserProviderProvider,
      Factory<ProfileSettings> profileSettingsProvider,
      Factory<ScoreRefreshController> scoreRefreshControllerProvider,
      Factory<JaldelinProvider> jaldelinProviderProvider,
      Factory<DebtScoreChecker> debtScoreCheckerProvider, Factory<ICSPreferences> preferencesProvider,
      Factory<FreeTrialScoresTextExperiment> subscriptionsProvider,
      Factory<PremiumDailyTipsDelegate> delegateProvider) {
    return new PremiumDailyTipsInteractorFactory(restClientProvider, creditBaseDomainProvider, localUserProviderProvider, profileSettingsProvider, scoreRefreshControllerProvider, jaldelinProviderProvider, debtScoreCheckerProvider, preferencesProvider, subscriptionsProvider, delegateProvider);
  }

  /**
   * Skips the providers for callers that already hold resolved values. The argument order must
   * match the PlJaldelinPresenter constructor.
   */
  public static PlJaldelinPresenter newInstance(HTTPRestClient restClient,
      ExperimentsManager creditBaseDomain, LocalUserProvider localUserProvider,
      ProfileSettings profileSettings, ScoreRefreshController scoreRefreshController,
      JaldelinProvider jaldelinProvider, DebtScoreChecker debtScoreChecker,
      ICSPreferences preferences, FreeTrialScoresTextExperiment subscriptions,
      PremiumDailyTipsDelegate delegate) {
    // Each call creates a new presenter; the ten values are passed on as given, without checks.
    return new PlJaldelinPresenter(restClient, creditBaseDomain, localUserProvider, profileSettings, scoreRefreshController, jaldelinProvider, debtScoreChecker, preferences, subscriptions, delegate);
  }
}
