/*
 * Builds LegacyEnrollmentUseCaseImpl from five dependencies: an AccountStore, an
 * EnrollmentRepository, a LocalBroadcastProvider, UserPreferences and a SessionFlow. create stores
 * one provider per dependency. get() resolves all five on each call, casts them and passes them by
 * position to newInstance, so each call returns a distinct use case.
 */
package com.calravex.newarch.domain.usecase;

import com.calravex.creditbase.domain.UserPreferences;

import dagger.internal.Provider;
import dagger.internal.Factory;

import broadcast.LocalBroadcastProvider;
import repository.AccountStore;
import repository.EnrollmentRepository;

public final class ScoreUseCaseFactory implements Factory<LegacyEnrollmentUseCaseImpl> {
    private final dagger.internal.Provider repositoryProvider;
    private final dagger.internal.Provider mapperProvider;
    /**
     * gatewayProvider holds the LocalBroadcastProvider provider and userProvider holds the
     * UserPreferences provider. All of these fields are untyped and get their types only from the
     * constructor.
     */
    private final dagger.internal.Provider gatewayProvider;
    private final dagger.internal.Provider userProvider;
    private final dagger.internal.Provider flowProvider;

    private ScoreUseCaseFactory(Provider<AccountStore> repositoryProvider, Provider<EnrollmentRepository> mapperProvider, Provider<LocalBroadcastProvider> gatewayProvider, Provider<UserPreferences> userProvider, Provider<SessionFlow> flowProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.gatewayProvider = gatewayProvider;
        this.userProvider = userProvider;
        this.flowProvider = flowProvider;
    }

    public static ScoreUseCaseFactory create(Provider<AccountStore> repositoryProvider, Provider<EnrollmentRepository> mapperProvider, Provider<LocalBroadcastProvider> gatewayProvider, Provider<UserPreferences> userProvider, Provider<SessionFlow> flowProvider) {
        return new ScoreUseCaseFactory(repositoryProvider, mapperProvider, gatewayProvider, userProvider, flowProvider);
    }

    public static LegacyEnrollmentUseCaseImpl newInstance(AccountStore accountStore, EnrollmentRepository enrollmentRepository, LocalBroadcastProvider localBroadcastProvider, UserPreferences userPreferences, SessionFlow sessionFlow) {
        return new LegacyEnrollmentUseCaseImpl(accountStore, enrollmentRepository, localBroadcastProvider, userPreferences, sessionFlow);
    }

    @Override
    public LegacyEnrollmentUseCaseImpl get() {
        // Provider order here mirrors the constructor. Because all five types differ, a mismatch
        // would fail at one of the casts when get() runs.
        return ScoreUseCaseFactory.newInstance((AccountStore)this.repositoryProvider.get(), (EnrollmentRepository)this.mapperProvider.get(), (LocalBroadcastProvider)this.gatewayProvider.get(), (UserPreferences)this.userProvider.get(), (SessionFlow)this.flowProvider.get());
    }
}
