package com.calravex.newarch.domain.usecase;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.CalraVexClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

/**
 * Supplies the pre-screen repository, built fresh from a client and UserPreferences on every
 * get().
 */
public final class ClientBackedUseCaseFactory implements Factory<CapitalOnePreScreenRepository> {
    /**
     * clientProvider yields the client and userProvider yields UserPreferences.
     */
    private final c clientProvider;
    private final c userProvider;

    private ClientBackedUseCaseFactory(Provider<CalraVexClient> clientProvider, Provider<UserPreferences> userProvider) {
        this.clientProvider = clientProvider;
        this.userProvider = userProvider;
    }

    public static ClientBackedUseCaseFactory create(Provider<CalraVexClient> clientProvider, Provider<UserPreferences> userProvider) {
        return new ClientBackedUseCaseFactory(clientProvider, userProvider);
    }

    public static CapitalOnePreScreenRepository newInstance(CalraVexClient calraVexClient, UserPreferences userPreferences) {
        return new CapitalOnePreScreenRepository(calraVexClient, userPreferences);
    }

    @Override
    public CapitalOnePreScreenRepository get() {
        // Casts are unchecked; the client supplier must come first and the preferences second.
        return ClientBackedUseCaseFactory.newInstance((CalraVexClient)this.clientProvider.get(), (UserPreferences)this.userProvider.get());
    }
}
