/*
 * Dagger factory for GetCreditCardCategoriesUseCaseImpl, with one dependency, a
 * CreditCardsRepository. create() wraps the provider, and each get() resolves it and builds a new
 * use case through newInstance.
 */
package com.calravex.ui.presenters.overview.creditcardcategories;

import dagger.internal.Factory;
import repository.CreditCardsRepository;

public final class GetCreditCardCategoriesUseCaseFactory implements Factory<GetCreditCardCategoriesUseCaseImpl> {
  private final Factory<CreditCardsRepository> repositoryProvider;

  private GetCreditCardCategoriesUseCaseFactory(
      Factory<CreditCardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCreditCardCategoriesUseCaseImpl get() {
    // The repository provider is queried on every get(), so any caching lives in the provider
    // bound here, not in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetCreditCardCategoriesUseCaseFactory create(
      Factory<CreditCardsRepository> repositoryProvider) {
    return new GetCreditCardCategoriesUseCaseFactory(repositoryProvider);
  }

  public static GetCreditCardCategoriesUseCaseImpl newInstance(CreditCardsRepository repository) {
    return new GetCreditCardCategoriesUseCaseImpl(repository);
  }
}
