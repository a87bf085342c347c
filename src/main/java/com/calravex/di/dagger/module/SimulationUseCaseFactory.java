package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.simulation.ScorePageCache;


public final class SimulationUseCaseFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  /**
   * Reachable only through create; the module and provider never change afterwards.
   */
  private SimulationUseCaseFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static SimulationUseCaseFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new SimulationUseCaseFactory(dependencyModule, dependencyProvider);
  }

  /**
   * The module's provideInHouseSimulationEntity result passes through checkNotNullFromProvides and is cast to
   * ScorePageCache, so any other type throws ClassCastException.
   */
  public static ScorePageCache provideSimulationUseCase(DependencyModule module, javax.inject.Provider<com.calravex.creditbase.data.simulation.InHouseSimulationRepository> simulationProvider) {
    return (ScorePageCache) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideInHouseSimulationEntity(simulationProvider));
  }

  @Override
  public ScorePageCache get() {
    // the provider itself is passed on, not its value
    return provideSimulationUseCase(component, provider);
  }
}
