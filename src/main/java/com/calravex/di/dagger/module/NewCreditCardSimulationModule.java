/*
 * Wraps one module call in a static helper: a DefaultGetNewCreditCardSimulation goes to
 * DependencyModule.provideNewCreditCardSimulation and comes back as a
 * NewCreditCardSimulationSource.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.simulation.getNewCreditCardSimulation.DefaultGetNewCreditCardSimulation;
import com.calravex.creditbase.domain.simulation.getNewCreditCardSimulation.NewCreditCardSimulationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NewCreditCardSimulationModule implements Factory<NewCreditCardSimulationSource> {
  public static NewCreditCardSimulationSource provideNewCreditCardSimulation(
      DependencyModule instance,
      DefaultGetNewCreditCardSimulation defaultGetNewCreditCardSimulation) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewCreditCardSimulation(defaultGetNewCreditCardSimulation));
  }
}
