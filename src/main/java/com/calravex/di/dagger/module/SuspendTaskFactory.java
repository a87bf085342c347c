/*
 * Offers a static helper that hands a CreditScoreSimulationRepository to
 * DependencyModule.provideSuspendTask and returns the resulting SuspendTask, throwing
 * NullPointerException if the module returns null.
 */
package com.calravex.di.dagger.module;

import simulation.CreditScoreSimulationRepository;
import simulation.SuspendTask;

public abstract class SuspendTaskFactory implements dagger.internal.Factory<SuspendTask> {
    public SuspendTaskFactory() {
        super();
    }

    public static SuspendTask provideSuspendTask(DependencyModule component, CreditScoreSimulationRepository interactor) {
        return (SuspendTask) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideSuspendTask(interactor));
    }
}
