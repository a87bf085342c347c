/*
 * Supplies CreditManagerCalendarViewModel instances for dependency injection. create wraps nine
 * Provider values in a factory. Each call to get reads one value from every Provider and forwards
 * them to newInstance, which invokes the ViewModel constructor. The nine types appear in the same
 * order in the fields, the constructor, create, get and newInstance, so adding or reordering a
 * dependency means editing all five places in step.
 */
package com.calravex.ui.credit.creditmanager;

import dagger.internal.Factory;
import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.creditbase.domain.tellario.TellaRioStore;
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportRepository;
import com.calravex.ui.presenters.tradelineeditapr.AprUpdateUseCase;
import com.calravex.ui.profile.PremiumStatusProvider;

import dagger.internal.Provider;

import providers.LocalUserProvider;
import providers.StringProvider;

import analytics.AnalyticsComposer;

/**
 * Builds CreditManagerCalendarViewModel from nine held Provider values; the private constructor makes
 * create the only entry point.
 */
public final class CreditManagerCalendarViewModelFactory implements Factory<CreditManagerCalendarViewModel> {
  /**
   * The fields hold Providers, not values, so no dependency is produced until get is called.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<LocalUserProvider> localUserProvider;

  private final Provider<AnalyticsComposer> analyticsComposerProvider;

  private final Provider<ProfileSettings> profileSettingsProvider;

  private final Provider<TellaRioStore> tellaRioStoreProvider;

  private final Provider<PremiumStatusProvider> premiumStatusProvider;

  private final Provider<CreditManagerUseCase> creditManagerUseCaseProvider;

  private final Provider<PremiumCreditReportRepository> premiumCreditReportRepositoryProvider;

  private final Provider<AprUpdateUseCase> aprUpdateUseCaseProvider;

  /**
   * Only stores the references and resolves nothing. A null Provider is not detected here; it
   * throws a NullPointerException later, when get calls it.
   */
  private CreditManagerCalendarViewModelFactory(Provider<StringProvider> stringProvider,
      Provider<LocalUserProvider> localUserProvider,
      Provider<AnalyticsComposer> analyticsComposerProvider,
      Provider<ProfileSettings> profileSettingsProvider, Provider<TellaRioStore> tellaRioStoreProvider,
      Provider<PremiumStatusProvider> premiumStatusProvider,
      Provider<CreditManagerUseCase> creditManagerUseCaseProvider,
      Provider<PremiumCreditReportRepository> premiumCreditReportRepositoryProvider,
      Provider<AprUpdateUseCase> aprUpdateUseCaseProvider) {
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

  /**
   * Builds a fresh ViewModel on each call. The nine Provider.get calls run left to right in
   * argument order, from stringProvider through aprUpdateUseCaseProvider, so any side effects of
   * the Providers happen in that sequence. Whether two ViewModels end up sharing, say, the same
   * ProfileSettings depends on what that Provider returns, not on this factory.
   */
  @Override
  public CreditManagerCalendarViewModel get() {
    return newInstance(stringProvider.get(), localUserProvider.get(), analyticsComposerProvider.get(), profileSettingsProvider.get(), tellaRioStoreProvider.get(), premiumStatusProvider.get(), creditManagerUseCaseProvider.get(), premiumCreditReportRepositoryProvider.get(), aprUpdateUseCaseProvider.get());
  }

  /**
   * Static entry point for the injection setup. It adds nothing beyond the private constructor and
   * forwards all nine Providers unchanged and in the same order.
   */
  public static CreditManagerCalendarViewModelFactory create(Provider<StringProvider> stringProvider,
      Provider<LocalUserProvider> localUserProvider,
      Provider<AnalyticsComposer> analyticsComposerProvider,
      Provider<ProfileSettings> profileSettingsProvider,
      Provider<TellaRioStore> tellaRioStoreProvider,
      Provider<PremiumStatusProvider> premiumStatusProvider,
      Provider<CreditManagerUseCase> creditManagerUseCaseProvider,
      Provider<PremiumCreditReportRepository> premiumCreditReportRepositoryProvider,
      Provider<AprUpdateUseCase> aprUpdateUseCaseProvider) {
    return new CreditManagerCalendarViewModelFactory(stringProvider, localUserProvider, analyticsComposerProvider, profileSettingsProvider, tellaRioStoreProvider, premiumStatusProvider, creditManagerUseCaseProvider, premiumCreditReportRepositoryProvider, aprUpdateUseCaseProvider);
  }

  /**
   * Builds from plain values without Provider wrappers; order must match the
   * CreditManagerCalendarViewModel constructor.
   */
  public static CreditManagerCalendarViewModel newInstance(StringProvider stringProvider,
      LocalUserProvider localUserProvider, AnalyticsComposer analyticsComposer,
      ProfileSettings profileSettings, TellaRioStore tellaRioStore,
      PremiumStatusProvider premiumStatusProvider,
      CreditManagerUseCase creditManagerUseCase,
      PremiumCreditReportRepository premiumCreditReportRepository,
      AprUpdateUseCase aprUpdateUseCase) {
    // Creates a new ViewModel on every call. This factory caches nothing, so each caller gets its
    // own instance.
    return new CreditManagerCalendarViewModel(stringProvider, localUserProvider, analyticsComposer, profileSettings, tellaRioStore, premiumStatusProvider, creditManagerUseCase, premiumCreditReportRepository, aprUpdateUseCase);
  }
}
