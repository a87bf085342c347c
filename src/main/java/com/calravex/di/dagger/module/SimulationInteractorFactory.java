package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.simulation.SimulationPageCache;


public final class SimulationInteractorFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  /**
   * Reachable only through create; the module and provider stay fixed.
   */
  private SimulationInteractorFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static SimulationInteractorFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new SimulationInteractorFactory(dependencyModule, dependencyProvider);
  }

  /**
   * The module's provideInHouseSimulationFactory result goes through checkNotNullFromProvides and is cast to
   * SimulationPageCache, so any other type throws ClassCastException.
   */
  public static SimulationPageCache provideSimulationInteractor(DependencyModule module, javax.inject.Provider<com.calravex.creditbase.data.simulation.InHouseSimulationRepository> simulationProvider) {
    return (SimulationPageCache) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideInHouseSimulationFactory(simulationProvider));
  }

  @Override
  public SimulationPageCache get() {
    // the provider itself is passed on, not its value
    return provideSimulationInteractor(component, provider);
  }
}
