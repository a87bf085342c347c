/*
 * Lets Dagger build the credit card categories interactor from a CategoriesLoader, a
 * CoroutineScope and a DispatchersProvider. create() is the public way in, get() resolves the
 * three in order, and newInstance constructs the interactor.
 */
package com.calravex.ui.presenters.overview.creditcardcategories;

import dispatchers.DispatchersProvider;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory; each get() returns a new CreditCardCategoriesInteractorImpl built from the
 * loader, CoroutineScope and dispatcher providers.
 */
public final class CreditCardCategoriesInteractorFactory implements Factory<CreditCardCategoriesInteractorImpl> {
  private final Factory<CategoriesLoader> clientProvider;

  /**
   * The scope comes from its provider on each get(); whether interactors share one depends on that
   * binding.
   */
  private final Factory<CoroutineScope> coroutineScopeProvider;

  /**
   * Named filterProvider but yields the DispatchersProvider, passed as the third constructor
   * argument.
   */
  private final Factory<DispatchersProvider> filterProvider;

  private CreditCardCategoriesInteractorFactory(Factory<CategoriesLoader> clientProvider,
      Factory<CoroutineScope> coroutineScopeProvider,
      Factory<DispatchersProvider> filterProvider) {
    this.clientProvider = clientProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public CreditCardCategoriesInteractorImpl get() {
    return newInstance(clientProvider.get(), coroutineScopeProvider.get(), filterProvider.get());
  }

  public static CreditCardCategoriesInteractorFactory create(
      Factory<CategoriesLoader> clientProvider, Factory<CoroutineScope> coroutineScopeProvider,
      Factory<DispatchersProvider> filterProvider) {
    return new CreditCardCategoriesInteractorFactory(clientProvider, coroutineScopeProvider, filterProvider);
  }

  public static CreditCardCategoriesInteractorImpl newInstance(CategoriesLoader client,
      CoroutineScope coroutineScope, DispatchersProvider filter) {
    return new CreditCardCategoriesInteractorImpl(client, coroutineScope, filter);
  }
}
