/*
 * Holds one static helper. It passes a BalanceBreakdownCalculator to the module's
 * provideBalanceCalculator and returns the non-null result as a BalanceCalculator.
 */
package com.calravex.di.dagger.module;

import balance.BalanceBreakdownCalculator;
import balance.BalanceCalculator;

public abstract class DependencyBindingModule implements dagger.internal.Factory {

  public static BalanceCalculator provideBinding(DependencyModule component, BalanceBreakdownCalculator calculator) {
    return (BalanceCalculator) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideBalanceCalculator(calculator));
  }
}
