package com.calravex.newarch.domain.usecase;

import dagger.internal.Provider;
import dagger.internal.Factory;

import repository.EnrollmentRepository;

/**
 * Supplies SsnUpdateUseCase, a new instance per get().
 */
public final class RepositoryUseCaseFactory implements Factory<SsnUpdateUseCase> {
    /**
     * repositoryProvider yields AccountRepository, mapperProvider EnrollmentRepository,
     * flowProvider SessionFlow.
     */
    private final c repositoryProvider;
    private final c mapperProvider;
    private final c flowProvider;

    private RepositoryUseCaseFactory(Provider<AccountRepository> repositoryProvider, Provider<EnrollmentRepository> mapperProvider, Provider<SessionFlow> flowProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.flowProvider = flowProvider;
    }

    public static RepositoryUseCaseFactory create(Provider<AccountRepository> repositoryProvider, Provider<EnrollmentRepository> mapperProvider, Provider<SessionFlow> flowProvider) {
        return new RepositoryUseCaseFactory(repositoryProvider, mapperProvider, flowProvider);
    }

    public static SsnUpdateUseCase newInstance(AccountRepository accountRepository, EnrollmentRepository enrollmentRepository, SessionFlow sessionFlow) {
        return new SsnUpdateUseCase(accountRepository, enrollmentRepository, sessionFlow);
    }

    @Override
    public SsnUpdateUseCase get() {
        // Unchecked casts: the three suppliers must stay in constructor order, or get() throws
        // ClassCastException instead of failing at create().
        return RepositoryUseCaseFactory.newInstance((AccountRepository)this.repositoryProvider.get(), (EnrollmentRepository)this.mapperProvider.get(), (SessionFlow)this.flowProvider.get());
    }
}
