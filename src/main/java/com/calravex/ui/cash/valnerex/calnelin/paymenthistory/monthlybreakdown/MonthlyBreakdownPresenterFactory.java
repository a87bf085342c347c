/*
 * Dagger factory that builds a MonthlyBreakdownStore from an Android Context and a
 * MonthlyBreakdownReducer. The create method stores the two providers, and each get asks the
 * context provider first, then the reducer provider, and passes both to newInstance.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MonthlyBreakdownPresenterFactory implements Factory<MonthlyBreakdownStore> {
  private final Provider<Context> contextProvider;

  private final Provider<MonthlyBreakdownReducer> reducerProvider;

  private MonthlyBreakdownPresenterFactory(Provider<Context> contextProvider,
      Provider<MonthlyBreakdownReducer> reducerProvider) {
    this.contextProvider = contextProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public MonthlyBreakdownStore get() {
    // Each call returns a new store, and if reducerProvider is a
    // MonthlyBreakdownInteractorFactory, each store also receives a fresh reducer.
    return newInstance(contextProvider.get(), reducerProvider.get());
  }

  public static MonthlyBreakdownPresenterFactory create(Provider<Context> contextProvider,
      Provider<MonthlyBreakdownReducer> reducerProvider) {
    return new MonthlyBreakdownPresenterFactory(contextProvider, reducerProvider);
  }

  public static MonthlyBreakdownStore newInstance(Context context, MonthlyBreakdownReducer reducer) {
    return new MonthlyBreakdownStore(context, reducer);
  }
}
