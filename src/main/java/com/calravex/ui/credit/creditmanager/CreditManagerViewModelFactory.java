/*
 * Supplies CreditManagerViewModel instances for dependency injection. create stores eight Provider
 * values, get resolves them and passes the results to newInstance, and newInstance calls the
 * ViewModel constructor. Callers that already hold the eight values can use newInstance alone. The
 * order is profile settings, experiments manager, local user, premium status, goals count use
 * case, analytics composer, upgrade status, then strings, and it holds in the fields, the
 * constructor, create, get and newInstance.
 */
package com.calravex.ui.credit.creditmanager;

import dagger.internal.Factory;
import com.calravex.creditbase.data.goals.GetGoalsCountUseCase;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider;
import com.calravex.ui.profile.PremiumStatusProvider;

import dagger.internal.Provider;

import providers.LocalUserProvider;
import providers.StringProvider;

import analytics.AnalyticsComposer;

/**
 * Builds CreditManagerViewModel from eight held Provider values; instances come only from create, since
 * the constructor is private.
 */
public final class CreditManagerViewModelFactory implements Factory<CreditManagerViewModel> {
  /**
   * These are Providers, not values, so nothing is built when the factory is created, only when
   * get runs.
   */
  private final Provider<ProfileSettings> profileSettingsProvider;

  private final Provider<ExperimentsManager> experimentsManagerProvider;

  private final Provider<LocalUserProvider> localUserProvider;

  private final Provider<PremiumStatusProvider> premiumStatusProvider;

  private final Provider<GetGoalsCountUseCase> goalsCountUseCaseProvider;

  private final Provider<AnalyticsComposer> analyticsComposerProvider;

  /**
   * UpgradeStatusProvider and PremiumStatusProvider are different types, each wrapped in its own
   * Provider, so the two fields are not interchangeable.
   */
  private final Provider<UpgradeStatusProvider> upgradeStatusProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Stores the references without checks. A null Provider goes unnoticed until get calls it.
   */
  private CreditManagerViewModelFactory(Provider<ProfileSettings> profileSettingsProvider,
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<LocalUserProvider> localUserProvider,
      Provider<PremiumStatusProvider> premiumStatusProvider,
      Provider<GetGoalsCountUseCase> goalsCountUseCaseProvider,
      Provider<AnalyticsComposer> analyticsComposerProvider,
      Provider<UpgradeStatusProvider> upgradeStatusProvider, Provider<StringProvider> stringProvider) {
    this.profileSettingsProvider = profileSettingsProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.localUserProvider = localUserProvider;
    this.premiumStatusProvider = premiumStatusProvider;
    this.goalsCountUseCaseProvider = goalsCountUseCaseProvider;
    this.analyticsComposerProvider = analyticsComposerProvider;
    this.upgradeStatusProvider = upgradeStatusProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Resolves the eight Providers left to right on every call and returns a new ViewModel. Two
   * calls therefore yield two ViewModels, which share a dependency only if its Provider returns
   * the same object both times.
   */
  @Override
  public CreditManagerViewModel get() {
    return newInstance(profileSettingsProvider.get(), experimentsManagerProvider.get(), localUserProvider.get(), premiumStatusProvider.get(), goalsCountUseCaseProvider.get(), analyticsComposerProvider.get(), upgradeStatusProvider.get(), stringProvider.get());
  }

  /**
   * Takes the same eight Provider values, in the same order, as the private constructor it calls.
   */
  public static CreditManagerViewModelFactory create(
      Provider<ProfileSettings> profileSettingsProvider,
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<LocalUserProvider> localUserProvider,
      Provider<PremiumStatusProvider> premiumStatusProvider,
      Provider<GetGoalsCountUseCase> goalsCountUseCaseProvider,
      Provider<AnalyticsComposer> analyticsComposerProvider,
      Provider<UpgradeStatusProvider> upgradeStatusProvider,
      Provider<StringProvider> stringProvider) {
    return new CreditManagerViewModelFactory(profileSettingsProvider, experimentsManagerProvider, localUserProvider, premiumStatusProvider, goalsCountUseCaseProvider, analyticsComposerProvider, upgradeStatusProvider, stringProvider);
  }

  /**
   * Forwards its arguments to the ViewModel constructor by position. If that constructor's
   * parameters change order or type, this parameter list and the call in get must change with it.
   */
  public static CreditManagerViewModel newInstance(ProfileSettings profileSettings,
      ExperimentsManager experimentsManager, LocalUserProvider localUserProvider,
      PremiumStatusProvider premiumStatusProvider,
      GetGoalsCountUseCase goalsCountUseCase, AnalyticsComposer analyticsComposer,
      UpgradeStatusProvider upgradeStatusProvider, StringProvider stringProvider) {
    return new CreditManagerViewModel(profileSettings, experimentsManager, localUserProvider, premiumStatusProvider, goalsCountUseCase, analyticsComposer, upgradeStatusProvider, stringProvider);
  }
}
