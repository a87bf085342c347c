/*
 * Dagger factory for TransactionsState with no dependencies, so one shared factory instance serves
 * every caller while get still creates a new state on each call.
 */
package com.calravex.ui.cash.valnerex.transactions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionsPresenterHolderFactory implements Factory {
  @Override
  public  TransactionsState get() {
    return newInstance();
  }

  public static TransactionsPresenterHolderFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static TransactionsState newInstance() {
    return new TransactionsState();
  }

  /**
   * Holder class: the JVM initializes INSTANCE once, when create() first touches it.
   */
  private abstract static class SingletonHolder {
    static final TransactionsPresenterHolderFactory INSTANCE = new TransactionsPresenterHolderFactory();
  }
}
