/*
 * Dagger factory that builds a UserRepositoryImpl around a Fetcher drawn from a wrapped provider.
 */
package com.calravex.ui.settings;

import dagger.internal.Factory;

import user.Fetcher;

public final class SettingsServiceFactory implements Factory<UserRepositoryImpl> {
    private final Factory<Fetcher> apiProvider;

    private SettingsServiceFactory(Factory<Fetcher> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingsServiceFactory create(Factory<Fetcher> apiProvider) {
        return new SettingsServiceFactory(apiProvider);
    }

    public static UserRepositoryImpl newInstance(Fetcher api) {
        return new UserRepositoryImpl(api);
    }

    @Override
    public UserRepositoryImpl get() {
        // Builds a new repository on each call from the provider's current Fetcher.
        return newInstance(apiProvider.get());
    }
}
