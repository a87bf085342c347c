/*
 * Wires an EnrollmentRepository, a SessionFlow, UserPreferences, an HTTPRestClient and
 * OfferExperimentFlags into FiveFieldUseCaseImpl. The static create and newInstance are the two
 * entry points: create for provider-based wiring and newInstance for direct construction. get()
 * bridges the first to the second.
 */
package com.calravex.newarch.domain.usecase;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

import repository.EnrollmentRepository;

/**
 * Supplies FiveFieldUseCaseImpl from five dependencies; each get() queries every supplier
 * and builds a new instance.
 */
public final class CreditUseCaseFactory implements Factory<FiveFieldUseCaseImpl> {
    /**
     * Raw Provider fields; their element types come only from the constructor, and get() casts
     * back to them.
     */
    private final dagger.internal.Provider mapperProvider;
    private final dagger.internal.Provider flowProvider;
    private final dagger.internal.Provider userProvider;
    private final dagger.internal.Provider clientProvider;
    /**
     * Supplies OfferExperimentFlags despite the name sessionProvider, and is the fifth constructor
     * argument.
     */
    private final dagger.internal.Provider sessionProvider;

    private CreditUseCaseFactory(Provider<EnrollmentRepository> mapperProvider, Provider<SessionFlow> flowProvider, Provider<UserPreferences> userProvider, Provider<HTTPRestClient> clientProvider, Provider<OfferExperimentFlags> sessionProvider) {
        this.mapperProvider = mapperProvider;
        this.flowProvider = flowProvider;
        this.userProvider = userProvider;
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
    }

    public static CreditUseCaseFactory create(Provider<EnrollmentRepository> mapperProvider, Provider<SessionFlow> flowProvider, Provider<UserPreferences> userProvider, Provider<HTTPRestClient> clientProvider, Provider<OfferExperimentFlags> sessionProvider) {
        return new CreditUseCaseFactory(mapperProvider, flowProvider, userProvider, clientProvider, sessionProvider);
    }

    public static FiveFieldUseCaseImpl newInstance(EnrollmentRepository enrollmentRepository, SessionFlow sessionFlow, UserPreferences userPreferences, HTTPRestClient httpRestClient, OfferExperimentFlags offerExperimentFlags) {
        return new FiveFieldUseCaseImpl(enrollmentRepository, sessionFlow, userPreferences, httpRestClient, offerExperimentFlags);
    }

    @Override
    public FiveFieldUseCaseImpl get() {
        // Arguments are positional: mapper, flow, user, client, then session provider, matching
        // newInstance. Because all five types differ, a mismatched order fails at the casts.
        return CreditUseCaseFactory.newInstance((EnrollmentRepository)this.mapperProvider.get(), (SessionFlow)this.flowProvider.get(), (UserPreferences)this.userProvider.get(), (HTTPRestClient)this.clientProvider.get(), (OfferExperimentFlags)this.sessionProvider.get());
    }
}
