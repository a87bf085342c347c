package com.calravex.creditbase.data.profile;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.c;

/**
 * Supplies ValidateAddressUseCase, which needs only a RestClient and UserPreferences.
 */
public final class ValidateAddressUseCaseFactory implements c<ValidateAddressUseCase> {
    private final c<RestClient> clientProvider;

    private final c<UserPreferences> configProvider;

    private ValidateAddressUseCaseFactory(c<RestClient> clientProvider, c<UserPreferences> configProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    public static ValidateAddressUseCaseFactory create(c<RestClient> clientProvider, c<UserPreferences> configProvider) {
        return new ValidateAddressUseCaseFactory(clientProvider, configProvider);
    }

    /**
     * Builds the use case directly from ready-made dependencies, without going through the fields.
     */
    public static ValidateAddressUseCase newInstance(RestClient client, UserPreferences userPreferences) {
        return new ValidateAddressUseCase(client, userPreferences);
    }

    @Override
    public ValidateAddressUseCase get() {
        // Returns a new instance per call.
        return newInstance(this.clientProvider.get(), this.configProvider.get());
    }
}
