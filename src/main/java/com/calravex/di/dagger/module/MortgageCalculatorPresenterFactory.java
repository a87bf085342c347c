/*
 * Each get() takes a MortgagePaymentCalculator from the provider and forwards it to the module's
 * provideMortgageCalculatorInteractor. The result is returned as a MortgageCalculatorRepository.
 * The factory holds no built value, so every call repeats the provider lookup and the module call.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.mortgagecalculator.MortgagePaymentCalculator;

public final class MortgageCalculatorPresenterFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider, so the Object it yields is cast to MortgagePaymentCalculator in get(); another
   * type throws ClassCastException.
   */
  private final dagger.internal.Provider
      provider;

  private MortgageCalculatorPresenterFactory(DependencyModule module,
                                             dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public com.calravex.ui.presenters.mortgagecalculator.MortgageCalculatorRepository get() {
    return provideMortgageCalculatorPresenter(module, (MortgagePaymentCalculator) provider.get());
  }

  public static MortgageCalculatorPresenterFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new MortgageCalculatorPresenterFactory(module, provider);
  }

  /**
   * The static form lets callers skip the factory; the module's result is checked for null,
   * throwing NullPointerException, then cast to MortgageCalculatorRepository.
   */
  public static com.calravex.ui.presenters.mortgagecalculator.MortgageCalculatorRepository provideMortgageCalculatorPresenter(
      DependencyModule instance, MortgagePaymentCalculator interactor) {
    return (com.calravex.ui.presenters.mortgagecalculator.MortgageCalculatorRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMortgageCalculatorInteractor(interactor));
  }
}
