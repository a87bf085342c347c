/*
 * Supplies ValidateAddressUseCase objects built from a RestClient and UserPreferences. create
 * holds both providers, and each get call draws one value from each and builds a new use case
 * through newInstance, so no instance is cached here.
 */
package com.calravex.creditbase.data.profile;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class ValidateAddressUseCaseFactory implements Factory<ValidateAddressUseCase> {
    private final Provider<RestClient> clientProvider;

    private final Provider<UserPreferences> configProvider;

    private ValidateAddressUseCaseFactory(Provider<RestClient> clientProvider, Provider<UserPreferences> configProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    public static ValidateAddressUseCaseFactory create(Provider<RestClient> clientProvider, Provider<UserPreferences> configProvider) {
        return new ValidateAddressUseCaseFactory(clientProvider, configProvider);
    }

    /**
     * Callers that already hold both dependencies can construct the use case here without any
     * providers.
     */
    public static ValidateAddressUseCase newInstance(RestClient client, UserPreferences userPreferences) {
        return new ValidateAddressUseCase(client, userPreferences);
    }

    @Override
    public ValidateAddressUseCase get() {
        return newInstance(this.clientProvider.get(), this.configProvider.get());
    }
}
