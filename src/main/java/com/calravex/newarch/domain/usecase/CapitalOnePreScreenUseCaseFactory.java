package com.calravex.newarch.domain.usecase;

import com.calravex.creditbase.domain.UserPreferences;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dispatchers.DispatchersProvider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the pre-screen use case; each get() pulls all four dependencies and builds a new
 * instance.
 */
public final class CapitalOnePreScreenUseCaseFactory implements Factory<CapitalOnePreScreenUseCase> {
    /**
     * dispatcherProvider yields CoroutineScope, trackerProvider DispatchersProvider, userProvider
     * UserPreferences, gatewayProvider the pre-screen repository.
     */
    private final c dispatcherProvider;
    private final c trackerProvider;
    private final c userProvider;
    private final c gatewayProvider;

    private CapitalOnePreScreenUseCaseFactory(Provider<CoroutineScope> dispatcherProvider, Provider<DispatchersProvider> trackerProvider, Provider<UserPreferences> userProvider, Provider<CapitalOnePreScreenRepository> gatewayProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.trackerProvider = trackerProvider;
        this.userProvider = userProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static CapitalOnePreScreenUseCaseFactory create(Provider<CoroutineScope> dispatcherProvider, Provider<DispatchersProvider> trackerProvider, Provider<UserPreferences> userProvider, Provider<CapitalOnePreScreenRepository> gatewayProvider) {
        return new CapitalOnePreScreenUseCaseFactory(dispatcherProvider, trackerProvider, userProvider, gatewayProvider);
    }

    /**
     * Takes ready values in constructor order and ignores the stored suppliers.
     */
    public static CapitalOnePreScreenUseCase newInstance(CoroutineScope coroutineDependency, DispatchersProvider dispatchersProvider, UserPreferences userPreferences, CapitalOnePreScreenRepository capitalOnePreScreenRepository) {
        return new CapitalOnePreScreenUseCase(coroutineDependency, dispatchersProvider, userPreferences, capitalOnePreScreenRepository);
    }

    @Override
    public CapitalOnePreScreenUseCase get() {
        // Casts are unchecked; swapping the first two suppliers in create() compiles but fails
        // here with ClassCastException.
        return CapitalOnePreScreenUseCaseFactory.newInstance((CoroutineScope)this.dispatcherProvider.get(), (DispatchersProvider)this.trackerProvider.get(), (UserPreferences)this.userProvider.get(), (CapitalOnePreScreenRepository)this.gatewayProvider.get());
    }
}
