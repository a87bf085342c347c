/*
 * Builds PersonalInfoUseCaseImpl from an AccountRepository, an EnrollmentRepository, a SessionFlow
 * and a LocalUserProvider. create captures the four providers. Each get() resolves them, casts
 * them to those types and passes them in order to newInstance, so every call yields a new use
 * case.
 */
package com.calravex.newarch.domain.usecase;

import dagger.internal.Provider;
import dagger.internal.Factory;

import providers.LocalUserProvider;
import repository.EnrollmentRepository;

public final class TrackedUseCaseFactory implements Factory<PersonalInfoUseCaseImpl> {
    /**
     * Untyped fields; only the constructor signature ties each one to its element type, and the
     * casts in get() depend on that.
     */
    private final dagger.internal.Provider repositoryProvider;
    private final dagger.internal.Provider mapperProvider;
    private final dagger.internal.Provider flowProvider;
    /**
     * Holds the LocalUserProvider provider, which becomes the fourth and last constructor
     * argument.
     */
    private final dagger.internal.Provider trackerProvider;

    private TrackedUseCaseFactory(Provider<AccountRepository> repositoryProvider, Provider<EnrollmentRepository> mapperProvider, Provider<SessionFlow> flowProvider, Provider<LocalUserProvider> trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.flowProvider = flowProvider;
        this.trackerProvider = trackerProvider;
    }

    public static TrackedUseCaseFactory create(Provider<AccountRepository> repositoryProvider, Provider<EnrollmentRepository> mapperProvider, Provider<SessionFlow> flowProvider, Provider<LocalUserProvider> trackerProvider) {
        return new TrackedUseCaseFactory(repositoryProvider, mapperProvider, flowProvider, trackerProvider);
    }

    /**
     * Constructs the use case directly from resolved dependencies, bypassing the providers.
     */
    public static PersonalInfoUseCaseImpl newInstance(AccountRepository accountRepository, EnrollmentRepository enrollmentRepository, SessionFlow sessionFlow, LocalUserProvider localUserProvider) {
        return new PersonalInfoUseCaseImpl(accountRepository, enrollmentRepository, sessionFlow, localUserProvider);
    }

    @Override
    public PersonalInfoUseCaseImpl get() {
        return TrackedUseCaseFactory.newInstance((AccountRepository)this.repositoryProvider.get(), (EnrollmentRepository)this.mapperProvider.get(), (SessionFlow)this.flowProvider.get(), (LocalUserProvider)this.trackerProvider.get());
    }
}
