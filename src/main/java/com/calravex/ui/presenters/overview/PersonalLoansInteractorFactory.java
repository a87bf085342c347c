package com.calravex.ui.presenters.overview;

import com.calravex.newarch.domain.usecase.GetVriUseCase;
import com.calravex.ui.offers.personalloans.domain.usecase.PersonalLoansExperimentUseCase;
import com.calravex.util.ICSPreferences;
import interactors.OffersInteractorImpl;

import dagger.internal.Factory;

/**
 * Dagger factory whose get() yields a new DuplicateSsnLoginPresenter built from four providers.
 */
public final class PersonalLoansInteractorFactory implements Factory<DuplicateSsnLoginPresenter> {
  private final Factory<OffersInteractorImpl> clientProvider;

  private final Factory<ICSPreferences> preferencesProvider;

  private final Factory<GetVriUseCase> getVriUseCaseProvider;

  private final Factory<PersonalLoansExperimentUseCase> personalLoansProvider;

  private PersonalLoansInteractorFactory(Factory<OffersInteractorImpl> clientProvider,
      Factory<ICSPreferences> preferencesProvider, Factory<GetVriUseCase> getVriUseCaseProvider,
      Factory<PersonalLoansExperimentUseCase> personalLoansProvider) {
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
    this.getVriUseCaseProvider = getVriUseCaseProvider;
    this.personalLoansProvider = personalLoansProvider;
  }

  /**
   * Each call resolves clientProvider, preferencesProvider, getVriUseCaseProvider and
   * personalLoansProvider once, in that order.
   */
  @Override
  public DuplicateSsnLoginPresenter get() {
    return newInstance(clientProvider.get(), preferencesProvider.get(), getVriUseCaseProvider.get(), personalLoansProvider.get());
  }

  public static PersonalLoansInteractorFactory create(Factory<OffersInteractorImpl> clientProvider,
      Factory<ICSPreferences> preferencesProvider, Factory<GetVriUseCase> getVriUseCaseProvider,
      Factory<PersonalLoansExperimentUseCase> personalLoansProvider) {
    return new PersonalLoansInteractorFactory(clientProvider, preferencesProvider, getVriUseCaseProvider, personalLoansProvider);
  }

  /**
   * Here personalLoansProvider is a resolved use case, not a provider. The argument order must
   * match the presenter constructor.
   */
  public static DuplicateSsnLoginPresenter newInstance(OffersInteractorImpl client,
      ICSPreferences preferences, GetVriUseCase getVriUseCase,
      PersonalLoansExperimentUseCase personalLoansProvider) {
    return new DuplicateSsnLoginPresenter(client, preferences, getVriUseCase, personalLoansProvider);
  }
}
