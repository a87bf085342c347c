/*
 * Holds one static helper. It hands a GetCardDeclinedSimulationImpl to the DependencyModule's
 * provideCardDeclinedSimulation and returns the result as a CreditScoreSimulator. A null result
 * becomes a NullPointerException.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.simulation.CreditScoreSimulator;
import com.calravex.creditbase.domain.simulation.GetCardDeclinedSimulationImpl;

public abstract class CardDeclinedSimulationModule implements dagger.internal.Factory {
  public static CreditScoreSimulator provideCardDeclinedSimulation(DependencyModule component, GetCardDeclinedSimulationImpl simulation) {
    return (CreditScoreSimulator) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideCardDeclinedSimulation(simulation));
  }
}
