/*
 * Supplies the dependency-injection factory for OverviewRedesignViewModel, which takes twenty-six
 * collaborators. These include the current-data, potential-data and profile use cases, premium and
 * upgrade status, alerts, APR updates, content cards, flag preferences, feature ads, goals, email
 * and phone verification, saved offers, partner headers and bureau scores. create stores one raw
 * provider per collaborator. Each get() resolves them all and forwards them in a fixed order to
 * the static helper. Several of these types are themselves built by other factories in this
 * package, so a single get() can start a deep construction chain, depending on how each provider
 * is scoped. Field, parameter, cast and argument order must stay aligned, because only the casts
 * bind providers to types.
 */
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

public final class OverviewRedesignViewModelFactory implements dagger.internal.Factory {
  /**
   * Each field is a raw Provider whose value type is set only by its cast in get(). Renaming a
   * field does not change which type it must supply.
   */
  private final dagger.internal.Provider localUserProvider;

  private final dagger.internal.Provider analyticsComposer;

  private final dagger.internal.Provider stringProvider;

  /**
   * Cast to CurrentDataUseCase. CurrentDataUseCaseFactory builds that type from seventeen further
   * providers, so resolving this one can construct a large subgraph.
   */
  private final dagger.internal.Provider currentDataUseCase;

  /**
   * Cast to PotentialDataUseCase; the ProfileExtensionsKt accessors also declare this return type.
   */
  private final dagger.internal.Provider potentialDataUseCase;

  private final dagger.internal.Provider profileUseCase;

  private final dagger.internal.Provider tellaRioStore;

  /**
   * Cast to ExperimentsManager, the same type that CurrentDataUseCaseFactory requests and that the
   * fragment injector stores into creditBaseDomain.
   */
  private final dagger.internal.Provider experimentsManager;

  private final dagger.internal.Provider clickApplyDelegate;

  /**
   * Cast to HTTPRestClient, like the tradeline factories' client providers. The personalization
   * network source instead receives a RestClient.
   */
  private final dagger.internal.Provider httpRestClient;

  private final dagger.internal.Provider alertInteractor;

  /**
   * Cast to ProfileSettings. The same type is wrapped by the flagPreferences provider's
   * FlagPreferences, so the view model can receive settings both directly and inside those
   * preferences.
   */
  private final dagger.internal.Provider profileSettings;

  /**
   * Cast to PremiumStatusProvider, the type that SubscriptionStatusUseCaseFactory builds from a
   * local user provider and a subscription API.
   */
  private final dagger.internal.Provider premiumStatusProvider;

  /**
   * Cast to AprUpdateUseCase from the tradeline APR editing package.
   */
  private final dagger.internal.Provider aprUpdateUseCase;

  /**
   * Cast to ContentCardManager, the type that ProfileLocalStoreFactory builds from a Context and
   * an AnalyticsComposer.
   */
  private final dagger.internal.Provider contentCardManager;

  /**
   * Cast to FlagPreferences, the type that FlagPreferencesFactory builds around a ProfileSettings.
   */
  private final dagger.internal.Provider flagPreferences;

  private final dagger.internal.Provider premiumCreditReportRepository;

  private final dagger.internal.Provider upgradeStatusProvider;

  private final dagger.internal.Provider featureAdsDataSource;

  private final dagger.internal.Provider goalsInteractor;

  private final dagger.internal.Provider bannerCheck;

  /**
   * The same CreditDebtPayOffUseCase type is also requested by CurrentDataUseCaseFactory, so one
   * graph may supply it twice. Whether that is one instance or two depends on the provider.
   */
  private final dagger.internal.Provider creditDebtPayOffUseCase;

  private final dagger.internal.Provider verifyEmailPhoneUseCase;

  private final dagger.internal.Provider savedOfferFeatureDelegate;

  private final dagger.internal.Provider partnerHeaderProvider;

  /**
   * Cast to BureauScoresUseCase. This is the last slot, and it must stay last in create, in get()
   * and in the helper.
   */
  private final dagger.internal.Provider bureauScoresUseCase;

  /**
   * This constructor is private, so instances come only from create, with the same twenty-six
   * providers in the same order.
   */
  private OverviewRedesignViewModelFactory(dagger.internal.Provider localUserProvider,
      dagger.internal.Provider analyticsComposer,
      dagger.internal.Provider stringProvider,
      dagger.internal.Provider currentDataUseCase,
      dagger.internal.Provider potentialDataUseCase,
      dagger.internal.Provider profileUseCase,
      dagger.internal.Provider tellaRioStore,
      dagger.internal.Provider experimentsManager,
      dagger.internal.Provider clickApplyDelegate,
      dagger.internal.Provider httpRestClient,
      dagger.internal.Provider alertInteractor,
      dagger.internal.Provider profileSettings,
      dagger.internal.Provider premiumStatusProvider,
      dagger.internal.Provider aprUpdateUseCase,
      dagger.internal.Provider contentCardManager,
      dagger.internal.Provider flagPreferences,
      dagger.internal.Provider premiumCreditReportRepository,
      dagger.internal.Provider upgradeStatusProvider,
      dagger.internal.Provider featureAdsDataSource,
      dagger.internal.Provider goalsInteractor,
      dagger.internal.Provider bannerCheck,
      dagger.internal.Provider creditDebtPayOffUseCase,
      dagger.internal.Provider verifyEmailPhoneUseCase,
      dagger.internal.Provider savedOfferFeatureDelegate,
      dagger.internal.Provider partnerHeaderProvider,
      dagger.internal.Provider bureauScoresUseCase) {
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

  /**
   * Resolves all twenty-six providers left to right on every call and builds a fresh view model. A
   * throwing provider aborts construction, and a value of the wrong type fails with
   * ClassCastException at its cast.
   */
  @Override
  public OverviewRedesignViewModel get() {
    return newOverviewRedesignViewModel((LocalUserProvider) localUserProvider.get(), (AnalyticsComposer) analyticsComposer.get(), (StringProvider) stringProvider.get(), (CurrentDataUseCase) currentDataUseCase.get(), (PotentialDataUseCase) potentialDataUseCase.get(), (ProfileUseCase) profileUseCase.get(), (TellaRioStore) tellaRioStore.get(), (ExperimentsManager) experimentsManager.get(), (ClickApplyDelegate) clickApplyDelegate.get(), (HTTPRestClient) httpRestClient.get(), (AlertInteractor) alertInteractor.get(), (ProfileSettings) profileSettings.get(), (PremiumStatusProvider) premiumStatusProvider.get(), (AprUpdateUseCase) aprUpdateUseCase.get(), (ContentCardManager) contentCardManager.get(), (FlagPreferences) flagPreferences.get(), (PremiumCreditReportRepository) premiumCreditReportRepository.get(), (UpgradeStatusProvider) upgradeStatusProvider.get(), (FeatureAdsDataSource) featureAdsDataSource.get(), (GoalsInteractor) goalsInteractor.get(), (BannerCheck) bannerCheck.get(), (CreditDebtPayOffUseCase) creditDebtPayOffUseCase.get(), (VerifyEmailPhoneUseCase) verifyEmailPhoneUseCase.get(), (SavedOfferFeatureDelegate) savedOfferFeatureDelegate.get(), (PartnerHeaderProvider) partnerHeaderProvider.get(), (BureauScoresUseCase) bureauScoresUseCase.get());
  }

  /**
   * All parameters share the raw Provider type, so a misordered argument compiles. For example,
   * swapping the profileSettings and flagPreferences providers would fail only at get(), when a
   * ProfileSettings value reaches the FlagPreferences cast.
   */
  public static OverviewRedesignViewModelFactory create(
      dagger.internal.Provider localUserProvider,
      dagger.internal.Provider analyticsComposer,
      dagger.internal.Provider stringProvider,
      dagger.internal.Provider currentDataUseCase,
      dagger.internal.Provider potentialDataUseCase,
      dagger.internal.Provider profileUseCase,
      dagger.internal.Provider tellaRioStore,
      dagger.internal.Provider experimentsManager,
      dagger.internal.Provider clickApplyDelegate,
      dagger.internal.Provider httpRestClient,
      dagger.internal.Provider alertInteractor,
      dagger.internal.Provider profileSettings,
      dagger.internal.Provider premiumStatusProvider,
      dagger.internal.Provider aprUpdateUseCase,
      dagger.internal.Provider contentCardManager,
      dagger.internal.Provider flagPreferences,
      dagger.internal.Provider premiumCreditReportRepository,
      dagger.internal.Provider upgradeStatusProvider,
      dagger.internal.Provider featureAdsDataSource,
      dagger.internal.Provider goalsInteractor, dagger.internal.Provider bannerCheck,
      dagger.internal.Provider creditDebtPayOffUseCase,
      dagger.internal.Provider verifyEmailPhoneUseCase,
      dagger.internal.Provider savedOfferFeatureDelegate,
      dagger.internal.Provider partnerHeaderProvider,
      dagger.internal.Provider bureauScoresUseCase) {
    return new OverviewRedesignViewModelFactory(localUserProvider, analyticsComposer, stringProvider, currentDataUseCase, potentialDataUseCase, profileUseCase, tellaRioStore, experimentsManager, clickApplyDelegate, httpRestClient, alertInteractor, profileSettings, premiumStatusProvider, aprUpdateUseCase, contentCardManager, flagPreferences, premiumCreditReportRepository, upgradeStatusProvider, featureAdsDataSource, goalsInteractor, bannerCheck, creditDebtPayOffUseCase, verifyEmailPhoneUseCase, savedOfferFeatureDelegate, partnerHeaderProvider, bureauScoresUseCase);
  }

  /**
   * The typed counterpart of get(): the compiler checks every argument type, and the helper
   * forwards all twenty-six unchanged, in constructor order.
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
