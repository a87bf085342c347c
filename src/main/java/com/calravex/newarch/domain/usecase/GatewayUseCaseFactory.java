/*
 * Builds GetUserUseCaseImpl from an AccountStore, an EnrollmentRepository, a
 * LocalBroadcastProvider and a GetVriUseCase. create stores the four providers. Each get()
 * resolves them, casts them back to those types and calls newInstance, returning a new use case
 * every time.
 */
package com.calravex.newarch.domain.usecase;

import dagger.internal.Provider;
import dagger.internal.Factory;

import broadcast.LocalBroadcastProvider;
import repository.AccountStore;
import repository.EnrollmentRepository;

public final class GatewayUseCaseFactory implements Factory<GetUserUseCaseImpl> {
    private final dagger.internal.Provider repositoryProvider;
    private final dagger.internal.Provider mapperProvider;
    /**
     * Holds the LocalBroadcastProvider provider, and useCaseProvider holds the GetVriUseCase
     * provider, so this use case is built on top of another use case.
     */
    private final dagger.internal.Provider gatewayProvider;
    private final dagger.internal.Provider useCaseProvider;

    private GatewayUseCaseFactory(Provider<AccountStore> repositoryProvider, Provider<EnrollmentRepository> mapperProvider, Provider<LocalBroadcastProvider> gatewayProvider, Provider<GetVriUseCase> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.gatewayProvider = gatewayProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static GatewayUseCaseFactory create(Provider<AccountStore> repositoryProvider, Provider<EnrollmentRepository> mapperProvider, Provider<LocalBroadcastProvider> gatewayProvider, Provider<GetVriUseCase> useCaseProvider) {
        return new GatewayUseCaseFactory(repositoryProvider, mapperProvider, gatewayProvider, useCaseProvider);
    }

    public static GetUserUseCaseImpl newInstance(AccountStore accountStore, EnrollmentRepository enrollmentRepository, LocalBroadcastProvider localBroadcastProvider, GetVriUseCase getVriUseCase) {
        return new GetUserUseCaseImpl(accountStore, enrollmentRepository, localBroadcastProvider, getVriUseCase);
    }

    @Override
    public GetUserUseCaseImpl get() {
        // Resolving GetVriUseCase here runs that use case's own provider on every call. Whether it
        // returns a shared instance depends on how that provider is bound.
        return GatewayUseCaseFactory.newInstance((AccountStore)this.repositoryProvider.get(), (EnrollmentRepository)this.mapperProvider.get(), (LocalBroadcastProvider)this.gatewayProvider.get(), (GetVriUseCase)this.useCaseProvider.get());
    }
}
