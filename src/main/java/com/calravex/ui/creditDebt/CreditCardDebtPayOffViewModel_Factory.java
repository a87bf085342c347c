package com.calravex.ui.creditDebt;

import analytics.AnalyticsComposer;

import dagger.internal.c;

/**
 * Each get() builds a new view model; nothing is cached between calls.
 */
public final class CreditCardDebtPayOffViewModel_Factory implements c {
  private final c presenterProvider;

  private final c useCaseProvider;

  private CreditCardDebtPayOffViewModel_Factory(
      c presenterProvider, c useCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static CreditCardDebtPayOffViewModel_Factory create(
      c presenterProvider, c useCaseProvider) {
    return new CreditCardDebtPayOffViewModel_Factory(presenterProvider, useCaseProvider);
  }

  public static CreditCardDebtPayOffViewModel newInstance(
      AnalyticsComposer params, CreditDebtPayOffUseCase useCase) {
    return new CreditCardDebtPayOffViewModel(params, useCase);
  }

  @Override
  public CreditCardDebtPayOffViewModel get() {
    // Provider order must match newInstance: first AnalyticsComposer, then
    // CreditDebtPayOffUseCase; a mismatch throws ClassCastException.
    return newInstance((AnalyticsComposer) presenterProvider.get(), (CreditDebtPayOffUseCase) useCaseProvider.get());
  }
}
