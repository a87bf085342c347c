/*
 * Dagger factory that builds a BalanceStateMapper from four injected providers. create only stores
 * the providers; each get() call pulls one value from every provider, casts it and hands all four
 * to newInstance, which calls the constructor directly. Nothing is cached, so each get() yields a
 * new mapper and queries every provider again.
 */
package com.calravex.ui.cash.dashboard.balance;

import app.bankdata.CashProfileNetworkInteractor;

import app.valnerex.model.ValneRexStateHolder;

import app.network.client.StackApiClient;

import state.UserState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BalancePresenterFactory implements Factory {
  private final Provider firstProvider;

  private final Provider secondProvider;

  private final Provider thirdProvider;

  private final Provider fourthProvider;

  /**
   * Private so instances come only through create; the order of the providers here must match the
   * order of the casts in get().
   */
  private BalancePresenterFactory(Provider firstProvider, Provider secondProvider,
      Provider thirdProvider, Provider fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public  BalanceStateMapper get() {
    // Casts follow provider order: UserState, StackApiClient, CashProfileNetworkInteractor, then
    // ValneRexStateHolder; a mismatch throws ClassCastException.
    return newInstance((UserState) firstProvider.get(), (StackApiClient) secondProvider.get(), (CashProfileNetworkInteractor) thirdProvider.get(), (ValneRexStateHolder) fourthProvider.get());
  }

  public static BalancePresenterFactory create(Provider firstProvider,
      Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
    return new BalancePresenterFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Usable without Dagger: it takes already resolved dependencies and passes them to the
   * constructor unchanged.
   */
  public static BalanceStateMapper newInstance(UserState userState, StackApiClient apiClient,
      CashProfileNetworkInteractor cashProfileInteractor, ValneRexStateHolder stateHolder) {
    return new BalanceStateMapper(userState, apiClient, cashProfileInteractor, stateHolder);
  }
}
