package com.calravex.ui.credit.creditmanager;

import com.calravex.creditbase.data.goals.GetGoalsCountUseCase;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider;
import com.calravex.ui.profile.PremiumStatusProvider;

import dagger.internal.c;

import providers.LocalUserProvider;
import providers.StringProvider;

import analytics.AnalyticsComposer;

/**
 * Builds CreditManagerViewModel from eight held c values; instances come only from create, since
 * the constructor is private.
 */
public final class CreditManagerViewModelFactory implements c<CreditManagerViewModel> {
  private final c<ProfileSettings> profileSettingsProvider;

  private final c<ExperimentsManager> experimentsManagerProvider;

  private final c<LocalUserProvider> localUserProvider;

  private final c<PremiumStatusProvider> premiumStatusProvider;

  private final c<GetGoalsCountUseCase> goalsCountUseCaseProvider;

  private final c<AnalyticsComposer> analyticsComposerProvider;

  private final c<UpgradeStatusProvider> upgradeStatusProvider;

  private final c<StringProvider> stringProvider;

  /**
   * Fields are stored without null checks; a null c surfaces only when get calls it.
   */
  private CreditManagerViewModelFactory(c<ProfileSettings> profileSettingsProvider,
      c<ExperimentsManager> experimentsManagerProvider,
      c<LocalUserProvider> localUserProvider,
      c<PremiumStatusProvider> premiumStatusProvider,
      c<GetGoalsCountUseCase> goalsCountUseCaseProvider,
      c<AnalyticsComposer> analyticsComposerProvider,
      c<UpgradeStatusProvider> upgradeStatusProvider, c<StringProvider> stringProvider) {
    this.profileSettingsProvider = profileSettingsProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.localUserProvider = localUserProvider;
    this.premiumStatusProvider = premiumStatusProvider;
    this.goalsCountUseCaseProvider = goalsCountUseCaseProvider;
    this.analyticsComposerProvider = analyticsComposerProvider;
    this.upgradeStatusProvider = upgradeStatusProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CreditManagerViewModel get() {
    // Each call reads all eight c values again and builds a new view model; no instance is reused.
    return newInstance(profileSettingsProvider.get(), experimentsManagerProvider.get(), localUserProvider.get(), premiumStatusProvider.get(), goalsCountUseCaseProvider.get(), analyticsComposerProvider.get(), upgradeStatusProvider.get(), stringProvider.get());
  }

  /**
   * Takes the same eight c values, in the same order, as the private constructor it calls.
   */
  public static CreditManagerViewModelFactory create(
      c<ProfileSettings> profileSettingsProvider,
      c<ExperimentsManager> experimentsManagerProvider,
      c<LocalUserProvider> localUserProvider,
      c<PremiumStatusProvider> premiumStatusProvider,
      c<GetGoalsCountUseCase> goalsCountUseCaseProvider,
      c<AnalyticsComposer> analyticsComposerProvider,
      c<UpgradeStatusProvider> upgradeStatusProvider,
      c<StringProvider> stringProvider) {
    return new CreditManagerViewModelFactory(profileSettingsProvider, experimentsManagerProvider, localUserProvider, premiumStatusProvider, goalsCountUseCaseProvider, analyticsComposerProvider, upgradeStatusProvider, stringProvider);
  }

  /**
   * Builds the view model from plain values; argument order must match the CreditManagerViewModel
   * constructor.
   */
  public static CreditManagerViewModel newInstance(ProfileSettings profileSettings,
      ExperimentsManager experimentsManager, LocalUserProvider localUserProvider,
      PremiumStatusProvider premiumStatusProvider,
      GetGoalsCountUseCase goalsCountUseCase, AnalyticsComposer analyticsComposer,
      UpgradeStatusProvider upgradeStatusProvider, StringProvider stringProvider) {
    return new CreditManagerViewModel(profileSettings, experimentsManager, localUserProvider, premiumStatusProvider, goalsCountUseCase, analyticsComposer, upgradeStatusProvider, stringProvider);
  }
}
