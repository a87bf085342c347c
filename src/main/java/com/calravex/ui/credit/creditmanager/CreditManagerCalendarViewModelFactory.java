package com.calravex.ui.credit.creditmanager;

import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.creditbase.domain.tellario.TellaRioStore;
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportRepository;
import com.calravex.ui.presenters.tradelineeditapr.AprUpdateUseCase;
import com.calravex.ui.profile.PremiumStatusProvider;

import dagger.internal.c;

import providers.LocalUserProvider;
import providers.StringProvider;

import analytics.AnalyticsComposer;

/**
 * Builds CreditManagerCalendarViewModel from nine held c values; the private constructor makes
 * create the only entry point.
 */
public final class CreditManagerCalendarViewModelFactory implements c<CreditManagerCalendarViewModel> {
  private final c<StringProvider> stringProvider;

  private final c<LocalUserProvider> localUserProvider;

  private final c<AnalyticsComposer> analyticsComposerProvider;

  private final c<ProfileSettings> profileSettingsProvider;

  private final c<TellaRioStore> tellaRioStoreProvider;

  private final c<PremiumStatusProvider> premiumStatusProvider;

  private final c<CreditManagerUseCase> creditManagerUseCaseProvider;

  private final c<PremiumCreditReportRepository> premiumCreditReportRepositoryProvider;

  private final c<AprUpdateUseCase> aprUpdateUseCaseProvider;

  /**
   * Stores each c as given; nothing is resolved until get runs, so a null only fails then.
   */
  private CreditManagerCalendarViewModelFactory(c<StringProvider> stringProvider,
      c<LocalUserProvider> localUserProvider,
      c<AnalyticsComposer> analyticsComposerProvider,
      c<ProfileSettings> profileSettingsProvider, c<TellaRioStore> tellaRioStoreProvider,
      c<PremiumStatusProvider> premiumStatusProvider,
      c<CreditManagerUseCase> creditManagerUseCaseProvider,
      c<PremiumCreditReportRepository> premiumCreditReportRepositoryProvider,
      c<AprUpdateUseCase> aprUpdateUseCaseProvider) {
    this.stringProvider = stringProvider;
    this.localUserProvider = localUserProvider;
    this.analyticsComposerProvider = analyticsComposerProvider;
    this.profileSettingsProvider = profileSettingsProvider;
    this.tellaRioStoreProvider = tellaRioStoreProvider;
    this.premiumStatusProvider = premiumStatusProvider;
    this.creditManagerUseCaseProvider = creditManagerUseCaseProvider;
    this.premiumCreditReportRepositoryProvider = premiumCreditReportRepositoryProvider;
    this.aprUpdateUseCaseProvider = aprUpdateUseCaseProvider;
  }

  @Override
  public CreditManagerCalendarViewModel get() {
    // Every call reads all nine c values afresh, left to right, and returns a new view model.
    return newInstance(stringProvider.get(), localUserProvider.get(), analyticsComposerProvider.get(), profileSettingsProvider.get(), tellaRioStoreProvider.get(), premiumStatusProvider.get(), creditManagerUseCaseProvider.get(), premiumCreditReportRepositoryProvider.get(), aprUpdateUseCaseProvider.get());
  }

  /**
   * Takes the same nine c values in the same order as the constructor it forwards to.
   */
  public static CreditManagerCalendarViewModelFactory create(c<StringProvider> stringProvider,
      c<LocalUserProvider> localUserProvider,
      c<AnalyticsComposer> analyticsComposerProvider,
      c<ProfileSettings> profileSettingsProvider,
      c<TellaRioStore> tellaRioStoreProvider,
      c<PremiumStatusProvider> premiumStatusProvider,
      c<CreditManagerUseCase> creditManagerUseCaseProvider,
      c<PremiumCreditReportRepository> premiumCreditReportRepositoryProvider,
      c<AprUpdateUseCase> aprUpdateUseCaseProvider) {
    return new CreditManagerCalendarViewModelFactory(stringProvider, localUserProvider, analyticsComposerProvider, profileSettingsProvider, tellaRioStoreProvider, premiumStatusProvider, creditManagerUseCaseProvider, premiumCreditReportRepositoryProvider, aprUpdateUseCaseProvider);
  }

  /**
   * Builds from plain values without c wrappers; order must match the
   * CreditManagerCalendarViewModel constructor.
   */
  public static CreditManagerCalendarViewModel newInstance(StringProvider stringProvider,
      LocalUserProvider localUserProvider, AnalyticsComposer analyticsComposer,
      ProfileSettings profileSettings, TellaRioStore tellaRioStore,
      PremiumStatusProvider premiumStatusProvider,
      CreditManagerUseCase creditManagerUseCase,
      PremiumCreditReportRepository premiumCreditReportRepository,
      AprUpdateUseCase aprUpdateUseCase) {
    return new CreditManagerCalendarViewModel(stringProvider, localUserProvider, analyticsComposer, profileSettings, tellaRioStore, premiumStatusProvider, creditManagerUseCase, premiumCreditReportRepository, aprUpdateUseCase);
  }
}
