/*
 * Holds a static helper that passes a GetSelfLenderSimulationImpl to
 * DependencyModule.provideSelfLenderSimulation and returns the ScoreOverTimeSimulator, throwing
 * NullPointerException if the module returns null.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.simulation.GetSelfLenderSimulationImpl;
import com.calravex.creditbase.domain.simulation.ScoreOverTimeSimulator;

public abstract class SelfLenderSimulationModule implements dagger.internal.Factory<ScoreOverTimeSimulator> {
    public SelfLenderSimulationModule() {
        super();
    }

    public static ScoreOverTimeSimulator provideSelfLenderSimulation(DependencyModule component, GetSelfLenderSimulationImpl impl) {
        return (ScoreOverTimeSimulator) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideSelfLenderSimulation(impl));
    }
}
