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
import cards.CreditCardsRepository;
import dagger.internal.Provider;
import app.mortgage.MortgageOffersView;
import payment.PaymentUseCase;
import questionnaire.QuestionnaireRepository;

/**
 * Wires twenty dependencies into a CacheResetter. get() casts each field's get() result to the
 * newInstance parameter type at the same position. The fields, create, the constructor and
 * newInstance must therefore all list the dependencies in the same order.
 */
public final class OverviewPresenterFactory implements c {
  private final c featureAdsRepositoryProvider;

  /**
   * Supplies the SimulationPageCache argument, second in every list.
   */
  private final c simulationProvider;

  private final c scorePageCacheProvider;

  private final c questionnaireRepositoryProvider;

  private final c profileSettingsProvider;

  private final c paymentUseCaseProvider;

  private final c creditCardsRepositoryProvider;

  private final c tellaRioDataSourceProvider;

  private final c autoLoanFilterRepositoryProvider;

  private final c autoLoanRefinanceFilterRepositoryProvider;

  private final c mortgageOffersViewProvider;

  private final c creditCoachStoreProvider;

  private final c overviewDataSourceProvider;

  private final c overviewStateProvider;

  private final c goalsRepositoryProvider;

  private final c currentDataRepositoryProvider;

  private final c potentialDataRepositoryProvider;

  private final c alertRepositoryProvider;

  private final c oneTimeFlagProvider;

  private final c personalLoansOffersRepositoryProvider;

  /**
   * Private, so instances come only through create. The twenty references are stored as given with
   * no null check, so a null one surfaces only when get() calls it.
   */
  private OverviewPresenterFactory(c featureAdsRepositoryProvider, c simulationProvider,
      c scorePageCacheProvider, c questionnaireRepositoryProvider, c profileSettingsProvider,
      c paymentUseCaseProvider, c creditCardsRepositoryProvider,
      c tellaRioDataSourceProvider, c autoLoanFilterRepositoryProvider,
      c autoLoanRefinanceFilterRepositoryProvider, c mortgageOffersViewProvider,
      c creditCoachStoreProvider, c overviewDataSourceProvider, c overviewStateProvider,
      c goalsRepositoryProvider, c currentDataRepositoryProvider,
      c potentialDataRepositoryProvider, c alertRepositoryProvider, c oneTimeFlagProvider,
      c personalLoansOffersRepositoryProvider) {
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
   * Argument order must match the constructor exactly. All twenty types are distinct, so a swapped
   * pair fails with ClassCastException on the first get(), not here.
   */
  public static OverviewPresenterFactory create(c featureAdsRepositoryProvider,
      c simulationProvider, c scorePageCacheProvider, c questionnaireRepositoryProvider,
      c profileSettingsProvider, c paymentUseCaseProvider, c creditCardsRepositoryProvider,
      c tellaRioDataSourceProvider, c autoLoanFilterRepositoryProvider,
      c autoLoanRefinanceFilterRepositoryProvider, c mortgageOffersViewProvider,
      c creditCoachStoreProvider, c overviewDataSourceProvider, c overviewStateProvider,
      c goalsRepositoryProvider, c currentDataRepositoryProvider,
      c potentialDataRepositoryProvider, c alertRepositoryProvider, c oneTimeFlagProvider,
      c personalLoansOffersRepositoryProvider) {
    return new OverviewPresenterFactory(featureAdsRepositoryProvider, simulationProvider, scorePageCacheProvider, questionnaireRepositoryProvider, profileSettingsProvider, paymentUseCaseProvider, creditCardsRepositoryProvider, tellaRioDataSourceProvider, autoLoanFilterRepositoryProvider, autoLoanRefinanceFilterRepositoryProvider, mortgageOffersViewProvider, creditCoachStoreProvider, overviewDataSourceProvider, overviewStateProvider, goalsRepositoryProvider, currentDataRepositoryProvider, potentialDataRepositoryProvider, alertRepositoryProvider, oneTimeFlagProvider, personalLoansOffersRepositoryProvider);
  }

  /**
   * Builds a CacheResetter from objects that are already resolved, without touching the c fields.
   * Arguments pass through unchanged and in the same order.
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

  /**
   * Resolves every dependency and constructs a new CacheResetter on each call; nothing here caches
   * the result. All twenty get() calls run left to right before the constructor, so an exception
   * from one leaves no partly built object. A null returned by any get() passes its cast and
   * reaches the constructor as null.
   */
  @Override
  public CacheResetter get() {
    return newInstance((FeatureAdsRepository) featureAdsRepositoryProvider.get(), (SimulationPageCache) simulationProvider.get(), (ScorePageCache) scorePageCacheProvider.get(), (QuestionnaireRepository) questionnaireRepositoryProvider.get(), (ProfileSettings) profileSettingsProvider.get(), (PaymentUseCase) paymentUseCaseProvider.get(), (CreditCardsRepository) creditCardsRepositoryProvider.get(), (TellaRioDataSource) tellaRioDataSourceProvider.get(), (AutoLoanFilterRepository) autoLoanFilterRepositoryProvider.get(), (AutoLoanRefinanceFilterRepository) autoLoanRefinanceFilterRepositoryProvider.get(), (MortgageOffersView) mortgageOffersViewProvider.get(), (CreditCoachStore) creditCoachStoreProvider.get(), (OverviewDataSource) overviewDataSourceProvider.get(), (OverviewState) overviewStateProvider.get(), (GoalsRepository) goalsRepositoryProvider.get(), (CurrentDataRepository) currentDataRepositoryProvider.get(), (PotentialDataRepository) potentialDataRepositoryProvider.get(), (AlertRepository) alertRepositoryProvider.get(), (OneTimeFlag) oneTimeFlagProvider.get(), (PersonalLoansOffersRepository) personalLoansOffersRepositoryProvider.get());
  }
}
