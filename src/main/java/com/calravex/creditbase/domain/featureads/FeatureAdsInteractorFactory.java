package com.calravex.creditbase.domain.featureads;

import app.creditcard.GuaranteeBadgeExperiment;

import com.calravex.sdk.util.RestClient;

import dagger.internal.c;

/**
 * Each get() call constructs a new DefaultFeatureAdsInteractor from a repository, a RestClient and
 * a GuaranteeBadgeExperiment.
 */
public final class FeatureAdsInteractorFactory implements c {
  private final c<FeatureAdsRepository> repositoryProvider;
  private final c<RestClient> clientProvider;
  private final c<GuaranteeBadgeExperiment> adConfigProvider;

  private FeatureAdsInteractorFactory(c<FeatureAdsRepository> repositoryProvider,
      c<RestClient> clientProvider, c<GuaranteeBadgeExperiment> adConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.adConfigProvider = adConfigProvider;
  }

  @Override
  public DefaultFeatureAdsInteractor get() {
    return newInstance(repositoryProvider.get(), clientProvider.get(), adConfigProvider.get());
  }

  public static FeatureAdsInteractorFactory create(c<FeatureAdsRepository> repositoryProvider,
      c<RestClient> clientProvider, c<GuaranteeBadgeExperiment> adConfigProvider) {
    return new FeatureAdsInteractorFactory(repositoryProvider, clientProvider, adConfigProvider);
  }

  public static DefaultFeatureAdsInteractor newInstance(FeatureAdsRepository repository,
      RestClient client, GuaranteeBadgeExperiment adConfig) {
    // Argument order matches the constructor: repository, RestClient, GuaranteeBadgeExperiment.
    // Distinct types make a swap a compile error.
    return new DefaultFeatureAdsInteractor(repository, client, adConfig);
  }
}
