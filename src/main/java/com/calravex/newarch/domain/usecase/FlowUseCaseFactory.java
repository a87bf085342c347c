package com.calravex.newarch.domain.usecase;

import dagger.internal.Provider;
import dagger.internal.Factory;

import repository.EnrollmentRepository;

/**
 * Supplies UpdateAddressUseCaseImpl, a new instance on every get().
 */
public final class FlowUseCaseFactory implements Factory<UpdateAddressUseCaseImpl> {
    /**
     * repositoryProvider yields AccountRepository, mapperProvider EnrollmentRepository,
     * flowProvider SessionFlow.
     */
    private final c repositoryProvider;
    private final c mapperProvider;
    private final c flowProvider;

    private FlowUseCaseFactory(Provider<AccountRepository> repositoryProvider, Provider<EnrollmentRepository> mapperProvider, Provider<SessionFlow> flowProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.flowProvider = flowProvider;
    }

    public static FlowUseCaseFactory create(Provider<AccountRepository> repositoryProvider, Provider<EnrollmentRepository> mapperProvider, Provider<SessionFlow> flowProvider) {
        return new FlowUseCaseFactory(repositoryProvider, mapperProvider, flowProvider);
    }

    public static UpdateAddressUseCaseImpl newInstance(AccountRepository accountRepository, EnrollmentRepository enrollmentRepository, SessionFlow sessionFlow) {
        return new UpdateAddressUseCaseImpl(accountRepository, enrollmentRepository, sessionFlow);
    }

    @Override
    public UpdateAddressUseCaseImpl get() {
        // Casts are unchecked because the fields are raw; suppliers out of constructor order
        // compile but throw ClassCastException here.
        return FlowUseCaseFactory.newInstance((AccountRepository)this.repositoryProvider.get(), (EnrollmentRepository)this.mapperProvider.get(), (SessionFlow)this.flowProvider.get());
    }
}
