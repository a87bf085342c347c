package com.calravex.ui.profile;

import analytics.AnalyticsComposer;
import jaldelin.BannerCheck;
import partner.profile.PartnerHeaderProvider;
import providers.LocalUserProvider;
import providers.StringProvider;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate;
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource;
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate;
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider;
import com.calravex.creditbase.domain.tellario.TellaRioStore;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.credit.goals.GoalsInteractor;
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportRepository;
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase;
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneUseCase;
import com.calravex.ui.presenters.alertslist.AlertInteractor;
import com.calravex.ui.presenters.tradelineeditapr.AprUpdateUseCase;

/**
 * Builds a new OverviewRedesignViewModel on each get() from twenty-six held dependencies; nothing
 * is cached, so every call yields a separate view model.
 */
public final class OverviewRedesignViewModelFactory implements dagger.internal.c {
  private final dagger.internal.c localUserProvider;

  private final dagger.internal.c analyticsComposer;

  private final dagger.internal.c stringProvider;

  /**
   * Cast to CurrentDataUseCase in get(), the type CurrentDataUseCaseFactory produces.
   */
  private final dagger.internal.c currentDataUseCase;

  /**
   * Cast to PotentialDataUseCase in get().
   */
  private final dagger.internal.c potentialDataUseCase;

  private final dagger.internal.c profileUseCase;

  private final dagger.internal.c tellaRioStore;

  private final dagger.internal.c experimentsManager;

  private final dagger.internal.c clickApplyDelegate;

  private final dagger.internal.c httpRestClient;

  private final dagger.internal.c alertInteractor;

  private final dagger.internal.c profileSettings;

  /**
   * Cast to PremiumStatusProvider in get(), the type SubscriptionStatusUseCaseFactory produces.
   */
  private final dagger.internal.c premiumStatusProvider;

  private final dagger.internal.c aprUpdateUseCase;

  /**
   * Cast to ContentCardManager in get(), the type ProfileLocalStoreFactory returns.
   */
  private final dagger.internal.c contentCardManager;

  /**
   * Cast to FlagPreferences in get(), which FlagPreferencesFactory builds from ProfileSettings;
   * profileSettings is also held separately.
   */
  private final dagger.internal.c flagPreferences;

  private final dagger.internal.c premiumCreditReportRepository;

  private final dagger.internal.c upgradeStatusProvider;

  private final dagger.internal.c featureAdsDataSource;

  private final dagger.internal.c goalsInteractor;

  private final dagger.internal.c bannerCheck;

  private final dagger.internal.c creditDebtPayOffUseCase;

  private final dagger.internal.c verifyEmailPhoneUseCase;

  private final dagger.internal.c savedOfferFeatureDelegate;

  private final dagger.internal.c partnerHeaderProvider;

  private final dagger.internal.c bureauScoresUseCase;

  /**
   * Private; instances come only from create(), which forwards the arguments in this order.
   */
  private OverviewRedesignViewModelFactory(dagger.internal.c localUserProvider,
      dagger.internal.c analyticsComposer,
      dagger.internal.c stringProvider,
      dagger.internal.c currentDataUseCase,
      dagger.internal.c potentialDataUseCase,
      dagger.internal.c profileUseCase,
      dagger.internal.c tellaRioStore,
      dagger.internal.c experimentsManager,
      dagger.internal.c clickApplyDelegate,
      dagger.internal.c httpRestClient,
      dagger.internal.c alertInteractor,
      dagger.internal.c profileSettings,
      dagger.internal.c premiumStatusProvider,
      dagger.internal.c aprUpdateUseCase,
      dagger.internal.c contentCardManager,
      dagger.internal.c flagPreferences,
      dagger.internal.c premiumCreditReportRepository,
      dagger.internal.c upgradeStatusProvider,
      dagger.internal.c featureAdsDataSource,
      dagger.internal.c goalsInteractor,
      dagger.internal.c bannerCheck,
      dagger.internal.c creditDebtPayOffUseCase,
      dagger.internal.c verifyEmailPhoneUseCase,
      dagger.internal.c savedOfferFeatureDelegate,
      dagger.internal.c partnerHeaderProvider,
      dagger.internal.c bureauScoresUseCase) {
    this.localUserProvider = localUserProvider;
    this.analyticsComposer = analyticsComposer;
    this.stringProvider = stringProvider;
    this.currentDataUseCase = currentDataUseCase;
    this.potentialDataUseCase = potentialDataUseCase;
    this.profileUseCase = profileUseCase;
    this.tellaRioStore = tellaRioStore;
    this.experimentsManager = experimentsManager;
    this.clickApplyDelegate = clickApplyDelegate;
    this.httpRestClient = httpRestClient;
    this.alertInteractor = alertInteractor;
    this.profileSettings = profileSettings;
    this.premiumStatusProvider = premiumStatusProvider;
    this.aprUpdateUseCase = aprUpdateUseCase;
    this.contentCardManager = contentCardManager;
    this.flagPreferences = flagPreferences;
    this.premiumCreditReportRepository = premiumCreditReportRepository;
    this.upgradeStatusProvider = upgradeStatusProvider;
    this.featureAdsDataSource = featureAdsDataSource;
    this.goalsInteractor = goalsInteractor;
    this.bannerCheck = bannerCheck;
    this.creditDebtPayOffUseCase = creditDebtPayOffUseCase;
    this.verifyEmailPhoneUseCase = verifyEmailPhoneUseCase;
    this.savedOfferFeatureDelegate = savedOfferFeatureDelegate;
    this.partnerHeaderProvider = partnerHeaderProvider;
    this.bureauScoresUseCase = bureauScoresUseCase;
  }

  @Override
  public OverviewRedesignViewModel get() {
    // Every dependency is fetched at call time and cast to its parameter type; a wrong binding
    // throws ClassCastException here rather than at create().
    return newOverviewRedesignViewModel((LocalUserProvider) localUserProvider.get(), (AnalyticsComposer) analyticsComposer.get(), (StringProvider) stringProvider.get(), (CurrentDataUseCase) currentDataUseCase.get(), (PotentialDataUseCase) potentialDataUseCase.get(), (ProfileUseCase) profileUseCase.get(), (TellaRioStore) tellaRioStore.get(), (ExperimentsManager) experimentsManager.get(), (ClickApplyDelegate) clickApplyDelegate.get(), (HTTPRestClient) httpRestClient.get(), (AlertInteractor) alertInteractor.get(), (ProfileSettings) profileSettings.get(), (PremiumStatusProvider) premiumStatusProvider.get(), (AprUpdateUseCase) aprUpdateUseCase.get(), (ContentCardManager) contentCardManager.get(), (FlagPreferences) flagPreferences.get(), (PremiumCreditReportRepository) premiumCreditReportRepository.get(), (UpgradeStatusProvider) upgradeStatusProvider.get(), (FeatureAdsDataSource) featureAdsDataSource.get(), (GoalsInteractor) goalsInteractor.get(), (BannerCheck) bannerCheck.get(), (CreditDebtPayOffUseCase) creditDebtPayOffUseCase.get(), (VerifyEmailPhoneUseCase) verifyEmailPhoneUseCase.get(), (SavedOfferFeatureDelegate) savedOfferFeatureDelegate.get(), (PartnerHeaderProvider) partnerHeaderProvider.get(), (BureauScoresUseCase) bureauScoresUseCase.get());
  }

  /**
   * All twenty-six parameters share one declared type, so a swapped pair compiles and only fails
   * when get() casts.
   */
  public static OverviewRedesignViewModelFactory create(
      dagger.internal.c localUserProvider,
      dagger.internal.c analyticsComposer,
      dagger.internal.c stringProvider,
      dagger.internal.c currentDataUseCase,
      dagger.internal.c potentialDataUseCase,
      dagger.internal.c profileUseCase,
      dagger.internal.c tellaRioStore,
      dagger.internal.c experimentsManager,
      dagger.internal.c clickApplyDelegate,
      dagger.internal.c httpRestClient,
      dagger.internal.c alertInteractor,
      dagger.internal.c profileSettings,
      dagger.internal.c premiumStatusProvider,
      dagger.internal.c aprUpdateUseCase,
      dagger.internal.c contentCardManager,
      dagger.internal.c flagPreferences,
      dagger.internal.c premiumCreditReportRepository,
      dagger.internal.c upgradeStatusProvider,
      dagger.internal.c featureAdsDataSource,
      dagger.internal.c goalsInteractor, dagger.internal.c bannerCheck,
      dagger.internal.c creditDebtPayOffUseCase,
      dagger.internal.c verifyEmailPhoneUseCase,
      dagger.internal.c savedOfferFeatureDelegate,
      dagger.internal.c partnerHeaderProvider,
      dagger.internal.c bureauScoresUseCase) {
    return new OverviewRedesignViewModelFactory(localUserProvider, analyticsComposer, stringProvider, currentDataUseCase, potentialDataUseCase, profileUseCase, tellaRioStore, experimentsManager, clickApplyDelegate, httpRestClient, alertInteractor, profileSettings, premiumStatusProvider, aprUpdateUseCase, contentCardManager, flagPreferences, premiumCreditReportRepository, upgradeStatusProvider, featureAdsDataSource, goalsInteractor, bannerCheck, creditDebtPayOffUseCase, verifyEmailPhoneUseCase, savedOfferFeatureDelegate, partnerHeaderProvider, bureauScoresUseCase);
  }

  /**
   * Builds directly from already-made objects; parameter order mirrors the
   * OverviewRedesignViewModel constructor.
   */
  public static OverviewRedesignViewModel newOverviewRedesignViewModel(
      LocalUserProvider localUserProvider, AnalyticsComposer analyticsComposer,
      StringProvider stringProvider, CurrentDataUseCase currentDataUseCase,
      PotentialDataUseCase potentialDataUseCase, ProfileUseCase profileUseCase,
      TellaRioStore tellaRioStore, ExperimentsManager experimentsManager,
      ClickApplyDelegate clickApplyDelegate, HTTPRestClient httpRestClient,
      AlertInteractor alertInteractor, ProfileSettings profileSettings,
      PremiumStatusProvider premiumStatusProvider, AprUpdateUseCase aprUpdateUseCase,
      ContentCardManager contentCardManager, FlagPreferences flagPreferences,
      PremiumCreditReportRepository premiumCreditReportRepository,
      UpgradeStatusProvider upgradeStatusProvider, FeatureAdsDataSource featureAdsDataSource,
      GoalsInteractor goalsInteractor, BannerCheck bannerCheck,
      CreditDebtPayOffUseCase creditDebtPayOffUseCase, VerifyEmailPhoneUseCase verifyEmailPhoneUseCase,
      SavedOfferFeatureDelegate savedOfferFeatureDelegate, PartnerHeaderProvider partnerHeaderProvider,
      BureauScoresUseCase bureauScoresUseCase) {
    return new OverviewRedesignViewModel(localUserProvider, analyticsComposer, stringProvider, currentDataUseCase, potentialDataUseCase, profileUseCase, tellaRioStore, experimentsManager, clickApplyDelegate, httpRestClient, alertInteractor, profileSettings, premiumStatusProvider, aprUpdateUseCase, contentCardManager, flagPreferences, premiumCreditReportRepository, upgradeStatusProvider, featureAdsDataSource, goalsInteractor, bannerCheck, creditDebtPayOffUseCase, verifyEmailPhoneUseCase, savedOfferFeatureDelegate, partnerHeaderProvider, bureauScoresUseCase);
  }
}
