/*
 * Holds one static helper that hands a GetInHousePaymentHistorySimulationImpl to
 * DependencyModule.provideInHousePaymentHistorySimulation and returns the result as an
 * InHousePaymentHistorySource.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.simulation.getInHousePaymentHistorySimulation.GetInHousePaymentHistorySimulationImpl;
import com.calravex.creditbase.domain.simulation.getInHousePaymentHistorySimulation.InHousePaymentHistorySource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The class is abstract, so callers use it through the static method.
 */
public abstract class InHousePaymentHistorySimulationModule implements Factory<InHousePaymentHistorySource> {
  public static InHousePaymentHistorySource provideInHousePaymentHistorySimulation(
      DependencyModule instance,
      GetInHousePaymentHistorySimulationImpl getInHousePaymentHistorySimulation) {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideInHousePaymentHistorySimulation(getInHousePaymentHistorySimulation));
  }
}
