/*
 * Dagger factory that builds a ValneRexTransactionsProvider from a CashCardRepository provider and
 * a UserState provider; get pulls both values, casts them in that order and delegates to
 * newInstance.
 */
package com.calravex.ui.cash.valnerex.transactions;

import app.autopay.CashCardRepository;

import state.UserState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionsPresenterFactory implements Factory {
  private final Provider firstProvider;

  private final Provider secondProvider;

  private TransactionsPresenterFactory(Provider firstProvider, Provider secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Builds a new ValneRexTransactionsProvider on every call; nothing is cached.
   */
  @Override
  public  ValneRexTransactionsProvider get() {
    // The first provider must yield a CashCardRepository and the second a UserState; a swapped
    // binding fails here with a ClassCastException.
    return newInstance((CashCardRepository) firstProvider.get(), (UserState) secondProvider.get());
  }

  public static TransactionsPresenterFactory create(Provider firstProvider, Provider secondProvider) {
    return new TransactionsPresenterFactory(firstProvider, secondProvider);
  }

  public static ValneRexTransactionsProvider newInstance(CashCardRepository cashRepository, UserState userState) {
    return new ValneRexTransactionsProvider(cashRepository, userState);
  }
}
