package com.calravex.creditbase.domain;

import dagger.internal.Provider;
import providers.LocalUserProvider;

/**
 * Builds PelriRoExperimentRepository from an ExperimentsManager and a LocalUserProvider. Each
 * get() creates a new repository.
 */
public final class PelriRoExperimentRepositoryFactory implements c {
    private final c experimentManager;

    private final c localUserProvider;

    private PelriRoExperimentRepositoryFactory(c experimentManager, c localUserProvider) {
        this.experimentManager = experimentManager;
        this.localUserProvider = localUserProvider;
    }

    public static PelriRoExperimentRepositoryFactory create(c experimentManager, c localUserProvider) {
        return new PelriRoExperimentRepositoryFactory(experimentManager, localUserProvider);
    }

    public static PelriRoExperimentRepository newInstance(ExperimentsManager experimentsManager, LocalUserProvider localUserProvider) {
        return new PelriRoExperimentRepository(experimentsManager, localUserProvider);
    }

    @Override
    public PelriRoExperimentRepository get() {
        // Both fields share type c, so a swap in create compiles and fails only at these casts.
        return newInstance((ExperimentsManager) this.experimentManager.get(), (LocalUserProvider) this.localUserProvider.get());
    }
}
