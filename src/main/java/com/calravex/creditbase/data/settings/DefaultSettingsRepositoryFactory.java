/*
 * Builds DefaultSettingsRepository objects around a SettingsNetworkDataSource. create keeps the
 * provider, and every get call asks it for a data source and wraps that in a new repository via
 * newInstance.
 */
package com.calravex.creditbase.data.settings;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class DefaultSettingsRepositoryFactory implements Factory<DefaultSettingsRepository> {
    private final Provider<SettingsNetworkDataSource> sourceProvider;

    private DefaultSettingsRepositoryFactory(Provider<SettingsNetworkDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static DefaultSettingsRepositoryFactory create(Provider<SettingsNetworkDataSource> sourceProvider) {
        return new DefaultSettingsRepositoryFactory(sourceProvider);
    }

    /**
     * Callers can construct the repository directly here from a data source they already hold.
     */
    public static DefaultSettingsRepository newInstance(SettingsNetworkDataSource settingsNetworkDataSource) {
        return new DefaultSettingsRepository(settingsNetworkDataSource);
    }

    @Override
    public DefaultSettingsRepository get() {
        return newInstance(this.sourceProvider.get());
    }
}
