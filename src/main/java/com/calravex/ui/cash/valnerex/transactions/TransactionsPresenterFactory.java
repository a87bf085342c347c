package com.calravex.ui.cash.valnerex.transactions;

import app.autopay.CashCardRepository;

import state.UserState;

import dagger.internal.c;

public final class TransactionsPresenterFactory implements c {
  private final c firstProvider;

  private final c secondProvider;

  private TransactionsPresenterFactory(c firstProvider, c secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Builds a new ValneRexTransactionsProvider on every call; nothing is cached.
   */
  @Override
  public  ValneRexTransactionsProvider get() {
    // Casts follow constructor order: firstProvider must yield a CashCardRepository and
    // secondProvider a UserState, otherwise ClassCastException.
    return newInstance((CashCardRepository) firstProvider.get(), (UserState) secondProvider.get());
  }

  public static TransactionsPresenterFactory create(c firstProvider, c secondProvider) {
    return new TransactionsPresenterFactory(firstProvider, secondProvider);
  }

  public static ValneRexTransactionsProvider newInstance(CashCardRepository cashRepository, UserState userState) {
    return new ValneRexTransactionsProvider(cashRepository, userState);
  }
}
