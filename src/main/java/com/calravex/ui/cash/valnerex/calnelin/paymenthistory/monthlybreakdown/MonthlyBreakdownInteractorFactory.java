/*
 * Dagger factory that yields a new MonthlyBreakdownReducer from a StringProvider on each get. The
 * create method wraps the provider, and newInstance builds a reducer directly from a
 * StringProvider already in hand.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown;

import dagger.internal.Factory;
import dagger.internal.Provider;

import providers.StringProvider;

public final class MonthlyBreakdownInteractorFactory implements Factory<MonthlyBreakdownReducer> {
  private final Provider<StringProvider> provider;

  /**
   * Private, so create is the only way to build this factory.
   */
  private MonthlyBreakdownInteractorFactory(Provider<StringProvider> provider) {
    this.provider = provider;
  }

  @Override
  public MonthlyBreakdownReducer get() {
    return newInstance(provider.get());
  }

  public static MonthlyBreakdownInteractorFactory create(
      Provider<StringProvider> provider) {
    return new MonthlyBreakdownInteractorFactory(provider);
  }

  public static MonthlyBreakdownReducer newInstance(StringProvider stringProvider) {
    return new MonthlyBreakdownReducer(stringProvider);
  }
}
