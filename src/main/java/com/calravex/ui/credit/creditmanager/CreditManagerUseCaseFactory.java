/*
 * Supplies CreditManagerUseCase instances for dependency injection from eleven dependencies,
 * including a CreditManagerRepository, the type that CreditManagerRepositoryFactory builds. create
 * stores eleven Provider values; get resolves each one and passes the results to newInstance,
 * which calls the use case constructor. The dependency list is spelled out in the same order in
 * the fields, the private constructor, create, get and newInstance. A change to the use case
 * constructor therefore has to be mirrored in every one of them.
 */
package com.calravex.ui.credit.creditmanager;

import dagger.internal.Factory;
import com.calravex.creditbase.data.creditreports.CreditReportsRemoteSource;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.newarch.domain.usecase.GetVriUseCase;
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.profile.PremiumStatusProvider;

import dagger.internal.Provider;

import providers.LocalUserProvider;
import providers.StringProvider;

import app.creditcard.GuaranteeBadgeExperiment;

/**
 * Builds CreditManagerUseCase from eleven held Provider values; the private constructor leaves create as
 * the only way to get an instance.
 */
public final class CreditManagerUseCaseFactory implements Factory<CreditManagerUseCase> {
  private final Provider<StringProvider> stringProvider;

  /**
   * The repository is the second argument everywhere, right after stringProvider. get resolves it
   * second.
   */
  private final Provider<CreditManagerRepository> repositoryProvider;

  private final Provider<CreditCardRankingConfig> creditCardRankingConfigProvider;

  private final Provider<PremiumStatusProvider> premiumStatusProvider;

  private final Provider<GetVriUseCase> vriUseCaseProvider;

  private final Provider<GuaranteeBadgeExperiment> guaranteeBadgeExperimentProvider;

  private final Provider<LocalUserProvider> localUserProvider;

  /**
   * The last four fields hold Providers even though their names drop the Provider suffix. Call get
   * on them, as the get method does, to reach the actual ProfileSettings, HTTPRestClient,
   * ExperimentsManager and CreditReportsRemoteSource.
   */
  private final Provider<ProfileSettings> profileSettings;

  private final Provider<HTTPRestClient> restClient;

  private final Provider<ExperimentsManager> experimentsManager;

  private final Provider<CreditReportsRemoteSource> creditReportsRemoteSource;

  /**
   * Assignment only. No Provider is called here, so building the factory builds no dependency.
   */
  private CreditManagerUseCaseFactory(Provider<StringProvider> stringProvider,
      Provider<CreditManagerRepository> repositoryProvider,
      Provider<CreditCardRankingConfig> creditCardRankingConfigProvider,
      Provider<PremiumStatusProvider> premiumStatusProvider, Provider<GetVriUseCase> vriUseCaseProvider,
      Provider<GuaranteeBadgeExperiment> guaranteeBadgeExperimentProvider,
      Provider<LocalUserProvider> localUserProvider, Provider<ProfileSettings> profileSettings,
      Provider<HTTPRestClient> restClient, Provider<ExperimentsManager> experimentsManager,
      Provider<CreditReportsRemoteSource> creditReportsRemoteSource) {
    this.stringProvider = stringProvider;
    this.repositoryProvider = repositoryProvider;
    this.creditCardRankingConfigProvider = creditCardRankingConfigProvider;
    this.premiumStatusProvider = premiumStatusProvider;
    this.vriUseCaseProvider = vriUseCaseProvider;
    this.guaranteeBadgeExperimentProvider = guaranteeBadgeExperimentProvider;
    this.localUserProvider = localUserProvider;
    this.profileSettings = profileSettings;
    this.restClient = restClient;
    this.experimentsManager = experimentsManager;
    this.creditReportsRemoteSource = creditReportsRemoteSource;
  }

  /**
   * Each call resolves all eleven Providers left to right and returns a new use case, so every use
   * case costs eleven get calls. Repeated calls reuse a dependency only if its Provider hands back
   * the same object.
   */
  @Override
  public CreditManagerUseCase get() {
    return newInstance(stringProvider.get(), repositoryProvider.get(), creditCardRankingConfigProvider.get(), premiumStatusProvider.get(), vriUseCaseProvider.get(), guaranteeBadgeExperimentProvider.get(), localUserProvider.get(), profileSettings.get(), restClient.get(), experimentsManager.get(), creditReportsRemoteSource.get());
  }

  /**
   * Forwards its eleven arguments unchanged to the private constructor, without null checks. A
   * null Provider surfaces as a NullPointerException on the first call to get.
   */
  public static CreditManagerUseCaseFactory create(Provider<StringProvider> stringProvider,
      Provider<CreditManagerRepository> repositoryProvider,
      Provider<CreditCardRankingConfig> creditCardRankingConfigProvider,
      Provider<PremiumStatusProvider> premiumStatusProvider, Provider<GetVriUseCase> vriUseCaseProvider,
      Provider<GuaranteeBadgeExperiment> guaranteeBadgeExperimentProvider,
      Provider<LocalUserProvider> localUserProvider, Provider<ProfileSettings> profileSettings,
      Provider<HTTPRestClient> restClient, Provider<ExperimentsManager> experimentsManager,
      Provider<CreditReportsRemoteSource> creditReportsRemoteSource) {
    return new CreditManagerUseCaseFactory(stringProvider, repositoryProvider, creditCardRankingConfigProvider, premiumStatusProvider, vriUseCaseProvider, guaranteeBadgeExperimentProvider, localUserProvider, profileSettings, restClient, experimentsManager, creditReportsRemoteSource);
  }

  /**
   * Builds the use case from plain values, bypassing the Provider wrappers; argument order must match the
   * CreditManagerUseCase constructor.
   */
  public static CreditManagerUseCase newInstance(StringProvider stringProvider,
      CreditManagerRepository repository,
      CreditCardRankingConfig creditCardRankingConfig,
      PremiumStatusProvider premiumStatusProvider, GetVriUseCase vriUseCase,
      GuaranteeBadgeExperiment guaranteeBadgeExperiment,
      LocalUserProvider localUserProvider, ProfileSettings profileSettings,
      HTTPRestClient restClient, ExperimentsManager experimentsManager,
      CreditReportsRemoteSource creditReportsRemoteSource) {
    // Returns a new use case on every call, and this factory keeps no reference to it.
    return new CreditManagerUseCase(stringProvider, repository, creditCardRankingConfig, premiumStatusProvider, vriUseCase, guaranteeBadgeExperiment, localUserProvider, profileSettings, restClient, experimentsManager, creditReportsRemoteSource);
  }
}
