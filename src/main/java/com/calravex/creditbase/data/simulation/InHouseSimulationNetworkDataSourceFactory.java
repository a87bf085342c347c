/*
 * Builds InHouseSimulationNetworkDataSource objects from a RestClient and UserPreferences, the
 * same pair that ValidateAddressUseCaseFactory takes. Both providers are held from create. Each
 * get call draws one value from each and constructs a new data source through newInstance.
 */
package com.calravex.creditbase.data.simulation;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class InHouseSimulationNetworkDataSourceFactory implements Factory<InHouseSimulationNetworkDataSource> {
    private final Provider<RestClient> clientProvider;

    private final Provider<UserPreferences> configProvider;

    private InHouseSimulationNetworkDataSourceFactory(Provider<RestClient> clientProvider, Provider<UserPreferences> configProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    public static InHouseSimulationNetworkDataSourceFactory create(Provider<RestClient> clientProvider, Provider<UserPreferences> configProvider) {
        return new InHouseSimulationNetworkDataSourceFactory(clientProvider, configProvider);
    }

    public static InHouseSimulationNetworkDataSource newInstance(RestClient client, UserPreferences userPreferences) {
        return new InHouseSimulationNetworkDataSource(client, userPreferences);
    }

    @Override
    public InHouseSimulationNetworkDataSource get() {
        // Nothing is cached here, so two get calls give two distinct data sources even if the
        // providers return shared dependencies.
        return newInstance(this.clientProvider.get(), this.configProvider.get());
    }
}
