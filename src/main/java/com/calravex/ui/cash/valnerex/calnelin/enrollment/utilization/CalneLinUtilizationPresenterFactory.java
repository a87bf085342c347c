package com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization;

import app.autopay.CashCardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new presenter on every get(), reading the repository from its provider at that moment.
 */
public final class CalneLinUtilizationPresenterFactory implements Factory<CalneLinUtilizationPresenter> {
  private final Provider<CashCardRepository> repositoryProvider;

  private CalneLinUtilizationPresenterFactory(Provider<CashCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalneLinUtilizationPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static CalneLinUtilizationPresenterFactory create(
      Provider<CashCardRepository> repositoryProvider) {
    return new CalneLinUtilizationPresenterFactory(repositoryProvider);
  }

  /**
   * Constructs directly and skips the provider, for callers that already hold a repository.
   */
  public static CalneLinUtilizationPresenter newInstance(CashCardRepository repository) {
    return new CalneLinUtilizationPresenter(repository);
  }
}
