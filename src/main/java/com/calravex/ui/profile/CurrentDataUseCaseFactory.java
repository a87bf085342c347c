/*
 * Supplies the dependency-injection factory for CurrentDataUseCase, which needs seventeen
 * collaborators: strings, HTTP and configuration access, the local user, repositories for current
 * data, alerts, income and profile data, card ranking and card items, experiments, debt payoff and
 * premium status. create stores one raw provider per collaborator. Each get() resolves them all
 * and passes them in a fixed order to the static helper. The order of fields, constructor
 * parameters, create parameters, casts and helper parameters must stay aligned, because only the
 * casts in get() tie each provider to a type.
 */
package com.calravex.ui.profile;

import app.creditcard.CreditCardItemFactory;
import app.creditcard.GuaranteeBadgeExperiment;
import app.dorvirel.LexingtonLawOfferBulletsUseCase;
import providers.LocalUserProvider;
import providers.StringProvider;

import com.calravex.creditbase.data.alert.AlertRepository;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.alerts.AlertsRepository;
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig;
import com.calravex.newarch.domain.usecase.GetVriUseCase;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase;
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository;

public final class CurrentDataUseCaseFactory implements dagger.internal.Factory {
  /**
   * Every field here is a raw Provider; its value type is fixed only by the matching cast in
   * get().
   */
  private final dagger.internal.Provider stringProvider;

  private final dagger.internal.Provider httpRestClient;

  private final dagger.internal.Provider clientConfigurationManager;

  private final dagger.internal.Provider localUserProvider;

  /**
   * Cast to CurrentDataRepository, the type that CurrentDataRepositoryFactory builds from a
   * network and a memory source.
   */
  private final dagger.internal.Provider currentDataRepository;

  /**
   * Cast to AlertRepository. The field two below is cast to the distinct AlertsRepository type, so
   * the two names differ by one letter but cannot be interchanged.
   */
  private final dagger.internal.Provider alertRepository;

  private final dagger.internal.Provider editIncomeRepository;

  private final dagger.internal.Provider alertsRepository;

  private final dagger.internal.Provider creditCardRankingConfig;

  private final dagger.internal.Provider getVriUseCase;

  /**
   * Cast to LexingtonLawOfferBulletsUseCase, not to a type named after this field.
   */
  private final dagger.internal.Provider offerBulletsUseCase;

  private final dagger.internal.Provider guaranteeBadgeExperiment;

  private final dagger.internal.Provider creditCardItemFactory;

  /**
   * Cast to ProfileDataRepository, the type that ProfileDataRepositoryFactory builds from the same
   * pair of PersonalizationContainerRepository sources.
   */
  private final dagger.internal.Provider profileDataRepository;

  private final dagger.internal.Provider experimentsManager;

  /**
   * The same CreditDebtPayOffUseCase type is also supplied to OverviewRedesignViewModelFactory.
   * Whether both receive one instance depends on how the provider is scoped.
   */
  private final dagger.internal.Provider creditDebtPayOffUseCase;

  /**
   * Cast to PremiumStatusProvider, the type that SubscriptionStatusUseCaseFactory builds from a
   * local user provider and a subscription API.
   */
  private final dagger.internal.Provider premiumStatusProvider;

  /**
   * This constructor is private, so instances come only from create, which takes the same
   * seventeen providers in the same order.
   */
  private CurrentDataUseCaseFactory(dagger.internal.Provider stringProvider,
      dagger.internal.Provider httpRestClient,
      dagger.internal.Provider clientConfigurationManager,
      dagger.internal.Provider localUserProvider,
      dagger.internal.Provider currentDataRepository,
      dagger.internal.Provider alertRepository,
      dagger.internal.Provider editIncomeRepository,
      dagger.internal.Provider alertsRepository,
      dagger.internal.Provider creditCardRankingConfig,
      dagger.internal.Provider getVriUseCase,
      dagger.internal.Provider offerBulletsUseCase,
      dagger.internal.Provider guaranteeBadgeExperiment,
      dagger.internal.Provider creditCardItemFactory,
      dagger.internal.Provider profileDataRepository,
      dagger.internal.Provider experimentsManager,
      dagger.internal.Provider creditDebtPayOffUseCase,
      dagger.internal.Provider premiumStatusProvider) {
    this.stringProvider = stringProvider;
    this.httpRestClient = httpRestClient;
    this.clientConfigurationManager = clientConfigurationManager;
    this.localUserProvider = localUserProvider;
    this.currentDataRepository = currentDataRepository;
    this.alertRepository = alertRepository;
    this.editIncomeRepository = editIncomeRepository;
    this.alertsRepository = alertsRepository;
    this.creditCardRankingConfig = creditCardRankingConfig;
    this.getVriUseCase = getVriUseCase;
    this.offerBulletsUseCase = offerBulletsUseCase;
    this.guaranteeBadgeExperiment = guaranteeBadgeExperiment;
    this.creditCardItemFactory = creditCardItemFactory;
    this.profileDataRepository = profileDataRepository;
    this.experimentsManager = experimentsManager;
    this.creditDebtPayOffUseCase = creditDebtPayOffUseCase;
    this.premiumStatusProvider = premiumStatusProvider;
  }

  /**
   * Resolves all seventeen providers on every call, left to right in argument order. A provider
   * that throws stops construction before the use case exists. A value of the wrong type fails
   * with ClassCastException at its own cast, naming the first mismatched slot.
   */
  @Override
  public CurrentDataUseCase get() {
    return newCurrentDataUseCase((StringProvider) stringProvider.get(), (HTTPRestClient) httpRestClient.get(), (ClientConfigurationManager) clientConfigurationManager.get(), (LocalUserProvider) localUserProvider.get(), (CurrentDataRepository) currentDataRepository.get(), (AlertRepository) alertRepository.get(), (EditIncomeRepository) editIncomeRepository.get(), (AlertsRepository) alertsRepository.get(), (CreditCardRankingConfig) creditCardRankingConfig.get(), (GetVriUseCase) getVriUseCase.get(), (LexingtonLawOfferBulletsUseCase) offerBulletsUseCase.get(), (GuaranteeBadgeExperiment) guaranteeBadgeExperiment.get(), (CreditCardItemFactory) creditCardItemFactory.get(), (ProfileDataRepository) profileDataRepository.get(), (ExperimentsManager) experimentsManager.get(), (CreditDebtPayOffUseCase) creditDebtPayOffUseCase.get(), (PremiumStatusProvider) premiumStatusProvider.get());
  }

  /**
   * Every parameter has the same raw type, so the compiler cannot catch a misordered argument. For
   * example, passing the alertsRepository provider in the alertRepository slot is accepted here
   * and fails only when get() casts its value to AlertRepository.
   */
  public static CurrentDataUseCaseFactory create(dagger.internal.Provider stringProvider,
      dagger.internal.Provider httpRestClient,
      dagger.internal.Provider clientConfigurationManager,
      dagger.internal.Provider localUserProvider,
      dagger.internal.Provider currentDataRepository,
      dagger.internal.Provider alertRepository,
      dagger.internal.Provider editIncomeRepository,
      dagger.internal.Provider alertsRepository,
      dagger.internal.Provider creditCardRankingConfig,
      dagger.internal.Provider getVriUseCase,
      dagger.internal.Provider offerBulletsUseCase,
      dagger.internal.Provider guaranteeBadgeExperiment,
      dagger.internal.Provider creditCardItemFactory,
      dagger.internal.Provider profileDataRepository,
      dagger.internal.Provider experimentsManager,
      dagger.internal.Provider creditDebtPayOffUseCase,
      dagger.internal.Provider premiumStatusProvider) {
    return new CurrentDataUseCaseFactory(stringProvider, httpRestClient, clientConfigurationManager, localUserProvider, currentDataRepository, alertRepository, editIncomeRepository, alertsRepository, creditCardRankingConfig, getVriUseCase, offerBulletsUseCase, guaranteeBadgeExperiment, creditCardItemFactory, profileDataRepository, experimentsManager, creditDebtPayOffUseCase, premiumStatusProvider);
  }

  /**
   * The typed counterpart of get(): the compiler checks each argument's type, and the helper
   * forwards them unchanged, in the same order, to the CurrentDataUseCase constructor.
   */
  public static CurrentDataUseCase newCurrentDataUseCase(StringProvider stringProvider,
      HTTPRestClient httpRestClient, ClientConfigurationManager clientConfigurationManager,
      LocalUserProvider localUserProvider, CurrentDataRepository currentDataRepository,
      AlertRepository alertRepository, EditIncomeRepository editIncomeRepository,
      AlertsRepository alertsRepository, CreditCardRankingConfig creditCardRankingConfig,
      GetVriUseCase getVriUseCase, LexingtonLawOfferBulletsUseCase offerBulletsUseCase,
      GuaranteeBadgeExperiment guaranteeBadgeExperiment,
      CreditCardItemFactory creditCardItemFactory, ProfileDataRepository profileDataRepository,
      ExperimentsManager experimentsManager, CreditDebtPayOffUseCase creditDebtPayOffUseCase,
      PremiumStatusProvider premiumStatusProvider) {
    return new CurrentDataUseCase(stringProvider, httpRestClient, clientConfigurationManager, localUserProvider, currentDataRepository, alertRepository, editIncomeRepository, alertsRepository, creditCardRankingConfig, getVriUseCase, offerBulletsUseCase, guaranteeBadgeExperiment, creditCardItemFactory, profileDataRepository, experimentsManager, creditDebtPayOffUseCase, premiumStatusProvider);
  }
}
