/*
 * Creates InHouseSimulationRepository objects from an InHouseSimulationApi. get queries the
 * provider kept by create on every call, and newInstance wraps the value in a new repository.
 */
package com.calravex.creditbase.data.simulation;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class InHouseSimulationRepositoryFactory implements Factory<InHouseSimulationRepository> {
    private final Provider<InHouseSimulationApi> apiProvider;

    private InHouseSimulationRepositoryFactory(Provider<InHouseSimulationApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static InHouseSimulationRepositoryFactory create(Provider<InHouseSimulationApi> apiProvider) {
        return new InHouseSimulationRepositoryFactory(apiProvider);
    }

    /**
     * Callers that already hold the api and need no provider can construct the repository here.
     */
    public static InHouseSimulationRepository newInstance(InHouseSimulationApi inHouseSimulationApi) {
        return new InHouseSimulationRepository(inHouseSimulationApi);
    }

    @Override
    public InHouseSimulationRepository get() {
        return newInstance(this.apiProvider.get());
    }
}
