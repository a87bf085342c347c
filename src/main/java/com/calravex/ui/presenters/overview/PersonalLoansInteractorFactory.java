/*
 * Wires an OfferCategoryProvider from an OffersInteractor, ICSPreferences, GetVriUseCase and
 * PersonalLoansExperimentUseCase. The constructor is private, so create() is the way in. get()
 * resolves all four providers in constructor order and passes the values to newInstance.
 */
package com.calravex.ui.presenters.overview;

import com.calravex.newarch.domain.usecase.GetVriUseCase;
import com.calravex.ui.offers.personalloans.domain.usecase.PersonalLoansExperimentUseCase;
import com.calravex.util.ICSPreferences;
import app.offers2.OffersInteractor;

import dagger.internal.Factory;

/**
 * Dagger factory whose get() yields a new OfferCategoryProvider built from four providers.
 */
public final class PersonalLoansInteractorFactory implements Factory<OfferCategoryProvider> {
  private final Factory<OffersInteractor> clientProvider;

  private final Factory<ICSPreferences> preferencesProvider;

  private final Factory<GetVriUseCase> getVriUseCaseProvider;

  private final Factory<PersonalLoansExperimentUseCase> personalLoansProvider;

  private PersonalLoansInteractorFactory(Factory<OffersInteractor> clientProvider,
      Factory<ICSPreferences> preferencesProvider, Factory<GetVriUseCase> getVriUseCaseProvider,
      Factory<PersonalLoansExperimentUseCase> personalLoansProvider) {
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
    this.getVriUseCaseProvider = getVriUseCaseProvider;
    this.personalLoansProvider = personalLoansProvider;
  }

  @Override
  public OfferCategoryProvider get() {
    // Providers are called left to right on every get(), and nothing is cached between calls. A
    // provider that throws prevents construction.
    return newInstance(clientProvider.get(), preferencesProvider.get(), getVriUseCaseProvider.get(), personalLoansProvider.get());
  }

  public static PersonalLoansInteractorFactory create(Factory<OffersInteractor> clientProvider,
      Factory<ICSPreferences> preferencesProvider, Factory<GetVriUseCase> getVriUseCaseProvider,
      Factory<PersonalLoansExperimentUseCase> personalLoansProvider) {
    return new PersonalLoansInteractorFactory(clientProvider, preferencesProvider, getVriUseCaseProvider, personalLoansProvider);
  }

  /**
   * Positional arguments must follow the OfferCategoryProvider constructor order. The last
   * parameter, personalLoansProvider, holds a resolved PersonalLoansExperimentUseCase, not a
   * provider.
   */
  public static OfferCategoryProvider newInstance(OffersInteractor client,
      ICSPreferences preferences, GetVriUseCase getVriUseCase,
      PersonalLoansExperimentUseCase personalLoansProvider) {
    return new OfferCategoryProvider(client, preferences, getVriUseCase, personalLoansProvider);
  }
}
