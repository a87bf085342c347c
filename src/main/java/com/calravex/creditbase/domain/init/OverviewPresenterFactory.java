/*
 * Despite the class name, get builds a CacheResetter, not a presenter. It needs twenty
 * dependencies covering feature ads, score and simulation caches, questionnaires, payments, credit
 * cards, auto loan and mortgage data, credit coach, overview state, goals, profile data, alerts
 * and personal loan offers. create captures one raw provider per dependency. get pulls one value
 * from each in constructor order, casts it and passes all twenty to newInstance, which only calls
 * the CacheResetter constructor. Every get call constructs a fresh CacheResetter, while whether
 * the twenty dependencies are shared elsewhere is decided by the providers, not here.
 */
package com.calravex.creditbase.domain.init;

import com.calravex.creditbase.data.alert.AlertRepository;
import com.calravex.creditbase.data.goals.GoalsRepository;
import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.creditbase.domain.creditcoach.CreditCoachStore;
import com.calravex.creditbase.domain.featureads.FeatureAdsRepository;
import com.calravex.creditbase.domain.tellario.TellaRioDataSource;
import com.calravex.creditbase.domain.simulation.ScorePageCache;
import com.calravex.creditbase.domain.simulation.SimulationPageCache;
import com.calravex.ui.offers.personalloans.data.repository.PersonalLoansOffersRepository;
import com.calravex.ui.presenters.OneTimeFlag;
import com.calravex.ui.presenters.overview.OverviewDataSource;
import com.calravex.ui.presenters.overview.OverviewState;
import com.calravex.ui.profile.CurrentDataRepository;
import com.calravex.ui.profile.PotentialDataRepository;

import app.autoloan.AutoLoanFilterRepository;
import app.autoloan.AutoLoanRefinanceFilterRepository;
import repository.CreditCardsRepository;
import dagger.internal.Provider;
import app.mortgage.MortgageOffersView;
import payment.PaymentUseCase;
import repository.QuestionnaireRepository;

/**
 * All twenty provider fields are raw Provider types, so the type each must yield is fixed only by
 * the cast applied to it in get.
 */
public final class OverviewPresenterFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider featureAdsRepositoryProvider;

  /**
   * Supplies the SimulationPageCache argument. get casts its value to SimulationPageCache, so this
   * field's name and the type it must yield do not match word for word.
   */
  private final dagger.internal.Provider simulationProvider;

  private final dagger.internal.Provider scorePageCacheProvider;

  private final dagger.internal.Provider questionnaireRepositoryProvider;

  private final dagger.internal.Provider profileSettingsProvider;

  private final dagger.internal.Provider paymentUseCaseProvider;

  private final dagger.internal.Provider creditCardsRepositoryProvider;

  private final dagger.internal.Provider tellaRioDataSourceProvider;

  private final dagger.internal.Provider autoLoanFilterRepositoryProvider;

  private final dagger.internal.Provider autoLoanRefinanceFilterRepositoryProvider;

  /**
   * Supplies a MortgageOffersView, the eleventh constructor argument, cast and passed alongside
   * the repositories and caches.
   */
  private final dagger.internal.Provider mortgageOffersViewProvider;

  private final dagger.internal.Provider creditCoachStoreProvider;

  /**
   * The overview data source and the overview state come from two separate providers and land as
   * the thirteenth and fourteenth constructor arguments.
   */
  private final dagger.internal.Provider overviewDataSourceProvider;

  private final dagger.internal.Provider overviewStateProvider;

  private final dagger.internal.Provider goalsRepositoryProvider;

  private final dagger.internal.Provider currentDataRepositoryProvider;

  private final dagger.internal.Provider potentialDataRepositoryProvider;

  private final dagger.internal.Provider alertRepositoryProvider;

  /**
   * Supplies the OneTimeFlag, the nineteenth of twenty arguments, in both the create signature and
   * the get call.
   */
  private final dagger.internal.Provider oneTimeFlagProvider;

  private final dagger.internal.Provider personalLoansOffersRepositoryProvider;

  /**
   * Private, so instances come only through create. It stores the providers without calling any of
   * them, so nothing is resolved until get.
   */
  private OverviewPresenterFactory(dagger.internal.Provider featureAdsRepositoryProvider, dagger.internal.Provider simulationProvider,
      dagger.internal.Provider scorePageCacheProvider, dagger.internal.Provider questionnaireRepositoryProvider, dagger.internal.Provider profileSettingsProvider,
      dagger.internal.Provider paymentUseCaseProvider, dagger.internal.Provider creditCardsRepositoryProvider,
      dagger.internal.Provider tellaRioDataSourceProvider, dagger.internal.Provider autoLoanFilterRepositoryProvider,
      dagger.internal.Provider autoLoanRefinanceFilterRepositoryProvider, dagger.internal.Provider mortgageOffersViewProvider,
      dagger.internal.Provider creditCoachStoreProvider, dagger.internal.Provider overviewDataSourceProvider, dagger.internal.Provider overviewStateProvider,
      dagger.internal.Provider goalsRepositoryProvider, dagger.internal.Provider currentDataRepositoryProvider,
      dagger.internal.Provider potentialDataRepositoryProvider, dagger.internal.Provider alertRepositoryProvider, dagger.internal.Provider oneTimeFlagProvider,
      dagger.internal.Provider personalLoansOffersRepositoryProvider) {
    this.featureAdsRepositoryProvider = featureAdsRepositoryProvider;
    this.simulationProvider = simulationProvider;
    this.scorePageCacheProvider = scorePageCacheProvider;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
    this.profileSettingsProvider = profileSettingsProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.creditCardsRepositoryProvider = creditCardsRepositoryProvider;
    this.tellaRioDataSourceProvider = tellaRioDataSourceProvider;
    this.autoLoanFilterRepositoryProvider = autoLoanFilterRepositoryProvider;
    this.autoLoanRefinanceFilterRepositoryProvider = autoLoanRefinanceFilterRepositoryProvider;
    this.mortgageOffersViewProvider = mortgageOffersViewProvider;
    this.creditCoachStoreProvider = creditCoachStoreProvider;
    this.overviewDataSourceProvider = overviewDataSourceProvider;
    this.overviewStateProvider = overviewStateProvider;
    this.goalsRepositoryProvider = goalsRepositoryProvider;
    this.currentDataRepositoryProvider = currentDataRepositoryProvider;
    this.potentialDataRepositoryProvider = potentialDataRepositoryProvider;
    this.alertRepositoryProvider = alertRepositoryProvider;
    this.oneTimeFlagProvider = oneTimeFlagProvider;
    this.personalLoansOffersRepositoryProvider = personalLoansOffersRepositoryProvider;
  }

  /**
   * Takes providers in the same order as the constructor. Because all twenty share the raw
   * Provider type, the compiler cannot catch two swapped arguments here; a swap surfaces only when
   * get casts the values.
   */
  public static OverviewPresenterFactory create(dagger.internal.Provider featureAdsRepositoryProvider,
      dagger.internal.Provider simulationProvider, dagger.internal.Provider scorePageCacheProvider, dagger.internal.Provider questionnaireRepositoryProvider,
      dagger.internal.Provider profileSettingsProvider, dagger.internal.Provider paymentUseCaseProvider, dagger.internal.Provider creditCardsRepositoryProvider,
      dagger.internal.Provider tellaRioDataSourceProvider, dagger.internal.Provider autoLoanFilterRepositoryProvider,
      dagger.internal.Provider autoLoanRefinanceFilterRepositoryProvider, dagger.internal.Provider mortgageOffersViewProvider,
      dagger.internal.Provider creditCoachStoreProvider, dagger.internal.Provider overviewDataSourceProvider, dagger.internal.Provider overviewStateProvider,
      dagger.internal.Provider goalsRepositoryProvider, dagger.internal.Provider currentDataRepositoryProvider,
      dagger.internal.Provider potentialDataRepositoryProvider, dagger.internal.Provider alertRepositoryProvider, dagger.internal.Provider oneTimeFlagProvider,
      dagger.internal.Provider personalLoansOffersRepositoryProvider) {
    return new OverviewPresenterFactory(featureAdsRepositoryProvider, simulationProvider, scorePageCacheProvider, questionnaireRepositoryProvider, profileSettingsProvider, paymentUseCaseProvider, creditCardsRepositoryProvider, tellaRioDataSourceProvider, autoLoanFilterRepositoryProvider, autoLoanRefinanceFilterRepositoryProvider, mortgageOffersViewProvider, creditCoachStoreProvider, overviewDataSourceProvider, overviewStateProvider, goalsRepositoryProvider, currentDataRepositoryProvider, potentialDataRepositoryProvider, alertRepositoryProvider, oneTimeFlagProvider, personalLoansOffersRepositoryProvider);
  }

  /**
   * Static, so callers holding concrete objects can build a CacheResetter without providers.
   * Arguments pass straight through in the same positional order, and no argument is checked or
   * transformed.
   */
  public static CacheResetter newInstance(FeatureAdsRepository featureAdsRepository,
      SimulationPageCache simulationPageCache, ScorePageCache scorePageCache,
      QuestionnaireRepository questionnaireRepository, ProfileSettings profileSettings,
      PaymentUseCase paymentUseCase, CreditCardsRepository creditCardsRepository,
      TellaRioDataSource tellaRioDataSource,
      AutoLoanFilterRepository autoLoanFilterRepository,
      AutoLoanRefinanceFilterRepository autoLoanRefinanceFilterRepository,
      MortgageOffersView mortgageOffersView, CreditCoachStore creditCoachStore,
      OverviewDataSource overviewDataSource, OverviewState overviewState,
      GoalsRepository goalsRepository, CurrentDataRepository currentDataRepository,
      PotentialDataRepository potentialDataRepository, AlertRepository alertRepository,
      OneTimeFlag oneTimeFlag, PersonalLoansOffersRepository personalLoansOffersRepository) {
    return new CacheResetter(featureAdsRepository, simulationPageCache, scorePageCache, questionnaireRepository, profileSettings, paymentUseCase, creditCardsRepository, tellaRioDataSource, autoLoanFilterRepository, autoLoanRefinanceFilterRepository, mortgageOffersView, creditCoachStore, overviewDataSource, overviewState, goalsRepository, currentDataRepository, potentialDataRepository, alertRepository, oneTimeFlag, personalLoansOffersRepository);
  }

  @Override
  public CacheResetter get() {
    // Calls all twenty providers left to right, once each per get call. If any provider throws or
    // yields an object that fails its cast, the later providers are not called and no
    // CacheResetter is built.
    return newInstance((FeatureAdsRepository) featureAdsRepositoryProvider.get(), (SimulationPageCache) simulationProvider.get(), (ScorePageCache) scorePageCacheProvider.get(), (QuestionnaireRepository) questionnaireRepositoryProvider.get(), (ProfileSettings) profileSettingsProvider.get(), (PaymentUseCase) paymentUseCaseProvider.get(), (CreditCardsRepository) creditCardsRepositoryProvider.get(), (TellaRioDataSource) tellaRioDataSourceProvider.get(), (AutoLoanFilterRepository) autoLoanFilterRepositoryProvider.get(), (AutoLoanRefinanceFilterRepository) autoLoanRefinanceFilterRepositoryProvider.get(), (MortgageOffersView) mortgageOffersViewProvider.get(), (CreditCoachStore) creditCoachStoreProvider.get(), (OverviewDataSource) overviewDataSourceProvider.get(), (OverviewState) overviewStateProvider.get(), (GoalsRepository) goalsRepositoryProvider.get(), (CurrentDataRepository) currentDataRepositoryProvider.get(), (PotentialDataRepository) potentialDataRepositoryProvider.get(), (AlertRepository) alertRepositoryProvider.get(), (OneTimeFlag) oneTimeFlagProvider.get(), (PersonalLoansOffersRepository) personalLoansOffersRepositoryProvider.get());
  }
}
