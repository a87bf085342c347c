/*
 * Offers a single static helper that feeds a DefaultGetNewCreditCardScoreOverTimeSimulation to
 * DependencyModule.provideNewCardScoreOverTimeSimulation and returns a
 * NewCreditCardScoreOverTimeSource.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.simulation.getNewCreditCardScoreOverTimeSimulation.DefaultGetNewCreditCardScoreOverTimeSimulation;
import com.calravex.creditbase.domain.simulation.getNewCreditCardScoreOverTimeSimulation.NewCreditCardScoreOverTimeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The class is abstract, so its static method is how callers use it.
 */
public abstract class NewCreditCardScoreOverTimeSimulationModule implements Factory<NewCreditCardScoreOverTimeSource> {
  public static NewCreditCardScoreOverTimeSource provideNewCreditCardScoreOverTimeSimulation(
      DependencyModule instance,
      DefaultGetNewCreditCardScoreOverTimeSimulation getNewCreditCardScoreOverTimeSimulation) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNewCardScoreOverTimeSimulation(getNewCreditCardScoreOverTimeSimulation));
  }
}
