/*
 * Wires an EnrollmentRepository, an HTTPRestClient and OfferExperimentFlags into
 * SubmitApplicationUseCaseImpl. create captures the three providers, and get() resolves, casts and
 * forwards them to newInstance in that order.
 */
package com.calravex.newarch.domain.usecase;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

import repository.EnrollmentRepository;

/**
 * Supplies SubmitApplicationUseCaseImpl from three dependencies, building a new instance per get().
 */
public final class ClientUseCaseFactory2 implements Factory<SubmitApplicationUseCaseImpl> {
    /**
     * Untyped fields; the casts in get() hold only because the constructor accepts providers of
     * exactly these element types.
     */
    private final dagger.internal.Provider mapperProvider;
    private final dagger.internal.Provider clientProvider;
    private final dagger.internal.Provider flowProvider;

    /**
     * The third provider yields OfferExperimentFlags, even though it is stored as flowProvider.
     */
    private ClientUseCaseFactory2(Provider<EnrollmentRepository> mapperProvider, Provider<HTTPRestClient> clientProvider, Provider<OfferExperimentFlags> flowProvider) {
        this.mapperProvider = mapperProvider;
        this.clientProvider = clientProvider;
        this.flowProvider = flowProvider;
    }

    public static ClientUseCaseFactory2 create(Provider<EnrollmentRepository> mapperProvider, Provider<HTTPRestClient> clientProvider, Provider<OfferExperimentFlags> flowProvider) {
        return new ClientUseCaseFactory2(mapperProvider, clientProvider, flowProvider);
    }

    /**
     * Skips the providers for callers that already hold the dependencies.
     */
    public static SubmitApplicationUseCaseImpl newInstance(EnrollmentRepository enrollmentRepository, HTTPRestClient httpRestClient, OfferExperimentFlags offerExperimentFlags) {
        return new SubmitApplicationUseCaseImpl(enrollmentRepository, httpRestClient, offerExperimentFlags);
    }

    @Override
    public SubmitApplicationUseCaseImpl get() {
        return ClientUseCaseFactory2.newInstance((EnrollmentRepository)this.mapperProvider.get(), (HTTPRestClient)this.clientProvider.get(), (OfferExperimentFlags)this.flowProvider.get());
    }
}
