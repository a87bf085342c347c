package com.calravex.creditbase.domain.featureads;

import app.creditcard.GuaranteeBadgeExperiment;

import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

/**
 * Each get() call constructs a new DefaultFeatureAdsInteractor from a repository, a RestClient and
 * a GuaranteeBadgeExperiment.
 */
public final class FeatureAdsInteractorFactory implements c {
  private final Provider<FeatureAdsRepository> repositoryProvider;
  private final Provider<RestClient> clientProvider;
  private final Provider<GuaranteeBadgeExperiment> adConfigProvider;

  private FeatureAdsInteractorFactory(Provider<FeatureAdsRepository> repositoryProvider,
      Provider<RestClient> clientProvider, Provider<GuaranteeBadgeExperiment> adConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.adConfigProvider = adConfigProvider;
  }

  @Override
  public DefaultFeatureAdsInteractor get() {
    return newInstance(repositoryProvider.get(), clientProvider.get(), adConfigProvider.get());
  }

  public static FeatureAdsInteractorFactory create(Provider<FeatureAdsRepository> repositoryProvider,
      Provider<RestClient> clientProvider, Provider<GuaranteeBadgeExperiment> adConfigProvider) {
    return new FeatureAdsInteractorFactory(repositoryProvider, clientProvider, adConfigProvider);
  }

  public static DefaultFeatureAdsInteractor newInstance(FeatureAdsRepository repository,
      RestClient client, GuaranteeBadgeExperiment adConfig) {
    // Argument order matches the constructor: repository, RestClient, GuaranteeBadgeExperiment.
    // Distinct types make a swap a compile error.
    return new DefaultFeatureAdsInteractor(repository, client, adConfig);
  }
}
