package com.calravex.newarch.domain.usecase;

import dagger.internal.Provider;
import dagger.internal.Factory;

import repository.EnrollmentRepository;

/**
 * Supplies PhoneValidationUseCaseImpl, a new instance on every get().
 */
public final class CacheUseCaseFactory implements Factory<PhoneValidationUseCaseImpl> {
    /**
     * repositoryProvider yields AccountRepository, mapperProvider EnrollmentRepository,
     * flowProvider SessionFlow.
     */
    private final c repositoryProvider;
    private final c mapperProvider;
    private final c flowProvider;

    private CacheUseCaseFactory(Provider<AccountRepository> repositoryProvider, Provider<EnrollmentRepository> mapperProvider, Provider<SessionFlow> flowProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.flowProvider = flowProvider;
    }

    public static CacheUseCaseFactory create(Provider<AccountRepository> repositoryProvider, Provider<EnrollmentRepository> mapperProvider, Provider<SessionFlow> flowProvider) {
        return new CacheUseCaseFactory(repositoryProvider, mapperProvider, flowProvider);
    }

    public static PhoneValidationUseCaseImpl newInstance(AccountRepository accountRepository, EnrollmentRepository enrollmentRepository, SessionFlow sessionFlow) {
        return new PhoneValidationUseCaseImpl(accountRepository, enrollmentRepository, sessionFlow);
    }

    @Override
    public PhoneValidationUseCaseImpl get() {
        // Raw fields leave these casts unchecked, so a supplier in the wrong create() slot is
        // caught only here, as ClassCastException.
        return CacheUseCaseFactory.newInstance((AccountRepository)this.repositoryProvider.get(), (EnrollmentRepository)this.mapperProvider.get(), (SessionFlow)this.flowProvider.get());
    }
}
