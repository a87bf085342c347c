/*
 * Creates CreditCardDebtPayOffViewModel instances from two Providers. get pulls an
 * AnalyticsComposer and a CreditDebtPayOffUseCase, casts them, and passes them to newInstance,
 * which calls the constructor, so each get call builds a new view model.
 */
package com.calravex.ui.creditDebt;

import dagger.internal.Factory;
import analytics.AnalyticsComposer;

import dagger.internal.Provider;

public final class CreditCardDebtPayOffViewModel_Factory implements Factory {
  /**
   * Despite its name, supplies the AnalyticsComposer, not a presenter.
   */
  private final Provider presenterProvider;

  private final Provider useCaseProvider;

  private CreditCardDebtPayOffViewModel_Factory(
      Provider presenterProvider, Provider useCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static CreditCardDebtPayOffViewModel_Factory create(
      Provider presenterProvider, Provider useCaseProvider) {
    return new CreditCardDebtPayOffViewModel_Factory(presenterProvider, useCaseProvider);
  }

  public static CreditCardDebtPayOffViewModel newInstance(
      AnalyticsComposer params, CreditDebtPayOffUseCase useCase) {
    return new CreditCardDebtPayOffViewModel(params, useCase);
  }

  @Override
  public CreditCardDebtPayOffViewModel get() {
    return newInstance((AnalyticsComposer) presenterProvider.get(), (CreditDebtPayOffUseCase) useCaseProvider.get());
  }
}
