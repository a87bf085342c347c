package com.calravex.creditbase.data.settings;

import dagger.internal.c;

/**
 * Supplies DefaultSettingsRepository backed by the concrete SettingsNetworkDataSource.
 */
public final class DefaultSettingsRepositoryFactory implements c<DefaultSettingsRepository> {
    private final c<SettingsNetworkDataSource> sourceProvider;

    private DefaultSettingsRepositoryFactory(c<SettingsNetworkDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static DefaultSettingsRepositoryFactory create(c<SettingsNetworkDataSource> sourceProvider) {
        return new DefaultSettingsRepositoryFactory(sourceProvider);
    }

    public static DefaultSettingsRepository newInstance(SettingsNetworkDataSource settingsNetworkDataSource) {
        return new DefaultSettingsRepository(settingsNetworkDataSource);
    }

    @Override
    public DefaultSettingsRepository get() {
        // Returns a new repository on every call; nothing is kept between calls.
        return newInstance(this.sourceProvider.get());
    }
}
