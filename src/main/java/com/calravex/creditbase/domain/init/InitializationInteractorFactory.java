package com.calravex.creditbase.domain.init;

import com.calravex.creditbase.data.SavedOfferRepository;
import com.calravex.creditbase.domain.creditcoach.CreditCoachStore;
import com.calravex.creditbase.domain.featureads.FeatureAdsRepository;
import com.calravex.creditbase.domain.tellario.updateTellaRioInfo.UpdateTellaRioInfoUseCase;
import com.calravex.creditbase.domain.subscriptions.SubscriptionApi;
import com.calravex.ui.credit.creditmanager.CreditManagerUseCase;

import app.creditcard.GuaranteeBadgeExperiment;
import dagger.internal.Provider;

/**
 * Wires seven dependencies into a DefaultInitializationInteractor. get() casts each field's result
 * to the type at the same position in newInstance. The fields, create, the constructor and
 * newInstance must keep one order.
 */
public final class InitializationInteractorFactory implements c {
  private final c featureAdsRepositoryProvider;

  private final c updateTellaRioInfoUseCaseProvider;

  private final c creditCoachStoreProvider;

  private final c subscriptionApiProvider;

  private final c guaranteeBadgeExperimentProvider;

  private final c creditManagerUseCaseProvider;

  private final c savedOfferRepositoryProvider;

  private InitializationInteractorFactory(c featureAdsRepositoryProvider,
      c updateTellaRioInfoUseCaseProvider, c creditCoachStoreProvider,
      c subscriptionApiProvider, c guaranteeBadgeExperimentProvider,
      c creditManagerUseCaseProvider, c savedOfferRepositoryProvider) {
    this.featureAdsRepositoryProvider = featureAdsRepositoryProvider;
    this.updateTellaRioInfoUseCaseProvider = updateTellaRioInfoUseCaseProvider;
    this.creditCoachStoreProvider = creditCoachStoreProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.guaranteeBadgeExperimentProvider = guaranteeBadgeExperimentProvider;
    this.creditManagerUseCaseProvider = creditManagerUseCaseProvider;
    this.savedOfferRepositoryProvider = savedOfferRepositoryProvider;
  }

  /**
   * Argument order must match the constructor. The seven types are distinct, so a swapped pair
   * shows up as a ClassCastException on the first get().
   */
  public static InitializationInteractorFactory create(c featureAdsRepositoryProvider,
      c updateTellaRioInfoUseCaseProvider, c creditCoachStoreProvider,
      c subscriptionApiProvider, c guaranteeBadgeExperimentProvider,
      c creditManagerUseCaseProvider, c savedOfferRepositoryProvider) {
    return new InitializationInteractorFactory(featureAdsRepositoryProvider, updateTellaRioInfoUseCaseProvider, creditCoachStoreProvider, subscriptionApiProvider, guaranteeBadgeExperimentProvider, creditManagerUseCaseProvider, savedOfferRepositoryProvider);
  }

  public static DefaultInitializationInteractor newInstance(
      FeatureAdsRepository featureAdsRepository,
      UpdateTellaRioInfoUseCase updateTellaRioInfoUseCase,
      CreditCoachStore creditCoachStore, SubscriptionApi subscriptionApi,
      GuaranteeBadgeExperiment guaranteeBadgeExperiment,
      CreditManagerUseCase creditManagerUseCase, SavedOfferRepository savedOfferRepository) {
    return new DefaultInitializationInteractor(featureAdsRepository, updateTellaRioInfoUseCase, creditCoachStore, subscriptionApi, guaranteeBadgeExperiment, creditManagerUseCase, savedOfferRepository);
  }

  /**
   * Every call resolves all seven dependencies left to right and returns a new
   * DefaultInitializationInteractor. Nothing is cached, and a null from any get() reaches the
   * constructor unchanged.
   */
  @Override
  public DefaultInitializationInteractor get() {
    return newInstance((FeatureAdsRepository) featureAdsRepositoryProvider.get(), (UpdateTellaRioInfoUseCase) updateTellaRioInfoUseCaseProvider.get(), (CreditCoachStore) creditCoachStoreProvider.get(), (SubscriptionApi) subscriptionApiProvider.get(), (GuaranteeBadgeExperiment) guaranteeBadgeExperimentProvider.get(), (CreditManagerUseCase) creditManagerUseCaseProvider.get(), (SavedOfferRepository) savedOfferRepositoryProvider.get());
  }
}
