package com.calravex.creditbase.data.simulation;

import dagger.internal.c;

/**
 * Supplies InHouseSimulationRepository over the InHouseSimulationApi interface.
 */
public final class InHouseSimulationRepositoryFactory implements c<InHouseSimulationRepository> {
    private final c<InHouseSimulationApi> apiProvider;

    private InHouseSimulationRepositoryFactory(c<InHouseSimulationApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static InHouseSimulationRepositoryFactory create(c<InHouseSimulationApi> apiProvider) {
        return new InHouseSimulationRepositoryFactory(apiProvider);
    }

    public static InHouseSimulationRepository newInstance(InHouseSimulationApi inHouseSimulationApi) {
        return new InHouseSimulationRepository(inHouseSimulationApi);
    }

    @Override
    public InHouseSimulationRepository get() {
        // Builds a new repository per call from whatever API implementation the field yields.
        return newInstance(this.apiProvider.get());
    }
}
