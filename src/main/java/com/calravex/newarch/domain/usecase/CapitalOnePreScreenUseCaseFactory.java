package com.calravex.newarch.domain.usecase;

import com.calravex.creditbase.domain.UserPreferences;

import dagger.internal.c;

import dispatchers.DispatchersProvider;

import kotlinx.coroutines.n0_2;

/**
 * Supplies the pre-screen use case; each get() pulls all four dependencies and builds a new
 * instance.
 */
public final class CapitalOnePreScreenUseCaseFactory implements c<CapitalOnePreScreenUseCase> {
    /**
     * dispatcherProvider yields n0_2, trackerProvider DispatchersProvider, userProvider
     * UserPreferences, gatewayProvider the pre-screen repository.
     */
    private final c dispatcherProvider;
    private final c trackerProvider;
    private final c userProvider;
    private final c gatewayProvider;

    private CapitalOnePreScreenUseCaseFactory(c<n0_2> dispatcherProvider, c<DispatchersProvider> trackerProvider, c<UserPreferences> userProvider, c<CapitalOnePreScreenRepository> gatewayProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.trackerProvider = trackerProvider;
        this.userProvider = userProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static CapitalOnePreScreenUseCaseFactory create(c<n0_2> dispatcherProvider, c<DispatchersProvider> trackerProvider, c<UserPreferences> userProvider, c<CapitalOnePreScreenRepository> gatewayProvider) {
        return new CapitalOnePreScreenUseCaseFactory(dispatcherProvider, trackerProvider, userProvider, gatewayProvider);
    }

    /**
     * Takes ready values in constructor order and ignores the stored suppliers.
     */
    public static CapitalOnePreScreenUseCase newInstance(n0_2 coroutineDependency, DispatchersProvider dispatchersProvider, UserPreferences userPreferences, CapitalOnePreScreenRepository capitalOnePreScreenRepository) {
        return new CapitalOnePreScreenUseCase(coroutineDependency, dispatchersProvider, userPreferences, capitalOnePreScreenRepository);
    }

    @Override
    public CapitalOnePreScreenUseCase get() {
        // Casts are unchecked; swapping the first two suppliers in create() compiles but fails
        // here with ClassCastException.
        return CapitalOnePreScreenUseCaseFactory.newInstance((n0_2)this.dispatcherProvider.get(), (DispatchersProvider)this.trackerProvider.get(), (UserPreferences)this.userProvider.get(), (CapitalOnePreScreenRepository)this.gatewayProvider.get());
    }
}
