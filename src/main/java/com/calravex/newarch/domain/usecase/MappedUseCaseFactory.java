package com.calravex.newarch.domain.usecase;

import dagger.internal.Provider;
import dagger.internal.Factory;

import repository.EnrollmentRepository;

/**
 * Supplies SignupLoginUseCaseImpl, a new one per get().
 */
public final class MappedUseCaseFactory implements Factory<SignupLoginUseCaseImpl> {
    /**
     * mapperProvider yields EnrollmentRepository and repositoryProvider yields AccountRepository.
     */
    private final c mapperProvider;
    private final c repositoryProvider;

    private MappedUseCaseFactory(Provider<EnrollmentRepository> mapperProvider, Provider<AccountRepository> repositoryProvider) {
        this.mapperProvider = mapperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MappedUseCaseFactory create(Provider<EnrollmentRepository> mapperProvider, Provider<AccountRepository> repositoryProvider) {
        return new MappedUseCaseFactory(mapperProvider, repositoryProvider);
    }

    public static SignupLoginUseCaseImpl newInstance(EnrollmentRepository enrollmentRepository, AccountRepository accountRepository) {
        return new SignupLoginUseCaseImpl(enrollmentRepository, accountRepository);
    }

    @Override
    public SignupLoginUseCaseImpl get() {
        // Casts are unchecked; the order must stay EnrollmentRepository then AccountRepository, or
        // get() throws ClassCastException.
        return MappedUseCaseFactory.newInstance((EnrollmentRepository)this.mapperProvider.get(), (AccountRepository)this.repositoryProvider.get());
    }
}
