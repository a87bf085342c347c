package com.calravex.newarch.domain.usecase;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

import repository.EnrollmentRepository;

/**
 * Supplies AnswerQuestionsUseCaseImpl2 from three dependencies, building a new instance per get().
 */
public final class ClientUseCaseFactory2 implements Factory<AnswerQuestionsUseCaseImpl2> {
    /**
     * mapperProvider yields EnrollmentRepository, clientProvider HTTPRestClient, flowProvider
     * OfferExperimentFlags.
     */
    private final c mapperProvider;
    private final c clientProvider;
    private final c flowProvider;

    private ClientUseCaseFactory2(Provider<EnrollmentRepository> mapperProvider, Provider<HTTPRestClient> clientProvider, Provider<OfferExperimentFlags> flowProvider) {
        this.mapperProvider = mapperProvider;
        this.clientProvider = clientProvider;
        this.flowProvider = flowProvider;
    }

    public static ClientUseCaseFactory2 create(Provider<EnrollmentRepository> mapperProvider, Provider<HTTPRestClient> clientProvider, Provider<OfferExperimentFlags> flowProvider) {
        return new ClientUseCaseFactory2(mapperProvider, clientProvider, flowProvider);
    }

    public static AnswerQuestionsUseCaseImpl2 newInstance(EnrollmentRepository enrollmentRepository, HTTPRestClient httpRestClient, OfferExperimentFlags offerExperimentFlags) {
        return new AnswerQuestionsUseCaseImpl2(enrollmentRepository, httpRestClient, offerExperimentFlags);
    }

    @Override
    public AnswerQuestionsUseCaseImpl2 get() {
        // Casts are unchecked; suppliers out of constructor order compile but fail here with
        // ClassCastException.
        return ClientUseCaseFactory2.newInstance((EnrollmentRepository)this.mapperProvider.get(), (HTTPRestClient)this.clientProvider.get(), (OfferExperimentFlags)this.flowProvider.get());
    }
}
