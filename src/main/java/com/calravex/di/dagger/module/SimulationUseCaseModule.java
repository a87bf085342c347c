/*
 * Provides a static helper that passes a SimulationFeatureGateImpl to
 * DependencyModule.provideSimulationInteractor and returns the module's result typed as
 * SimulationEligibility.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.simulation.SimulationEligibility;
import com.calravex.creditbase.domain.simulation.SimulationFeatureGateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SimulationUseCaseModule implements Factory<SimulationEligibility> {
  public static SimulationEligibility provideSimulationUseCase(DependencyModule instance,
      SimulationFeatureGateImpl simulationFeatureGate) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSimulationInteractor(simulationFeatureGate));
  }
}
