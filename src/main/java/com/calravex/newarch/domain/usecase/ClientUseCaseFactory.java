package com.calravex.newarch.domain.usecase;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

import repository.EnrollmentRepository;
import com.calravex.creditbase.domain.UserPreferences;

/**
 * Supplies AnswerQuestionsUseCaseImpl with five dependencies; each get() asks every supplier again
 * and builds a new instance.
 */
public final class ClientUseCaseFactory implements Factory<AnswerQuestionsUseCaseImpl> {
    /**
     * Suppliers by content: mapperProvider EnrollmentRepository, gatewayProvider SessionFlow,
     * creditProvider UserPreferences, clientProvider HTTPRestClient, serviceProvider
     * OfferExperimentFlags.
     */
    private final c mapperProvider;
    private final c gatewayProvider;
    private final c creditProvider;
    private final c clientProvider;
    private final c serviceProvider;

    private ClientUseCaseFactory(Provider<EnrollmentRepository> mapperProvider, Provider<SessionFlow> gatewayProvider, Provider<UserPreferences> creditProvider, Provider<HTTPRestClient> clientProvider, Provider<OfferExperimentFlags> serviceProvider) {
        this.mapperProvider = mapperProvider;
        this.gatewayProvider = gatewayProvider;
        this.creditProvider = creditProvider;
        this.clientProvider = clientProvider;
        this.serviceProvider = serviceProvider;
    }

    public static ClientUseCaseFactory create(Provider<EnrollmentRepository> mapperProvider, Provider<SessionFlow> gatewayProvider, Provider<UserPreferences> creditProvider, Provider<HTTPRestClient> clientProvider, Provider<OfferExperimentFlags> serviceProvider) {
        return new ClientUseCaseFactory(mapperProvider, gatewayProvider, creditProvider, clientProvider, serviceProvider);
    }

    public static AnswerQuestionsUseCaseImpl newInstance(EnrollmentRepository enrollmentRepository, SessionFlow sessionFlow, UserPreferences userPreferences, HTTPRestClient httpRestClient, OfferExperimentFlags offerExperimentFlags) {
        return new AnswerQuestionsUseCaseImpl(enrollmentRepository, sessionFlow, userPreferences, httpRestClient, offerExperimentFlags);
    }

    @Override
    public AnswerQuestionsUseCaseImpl get() {
        // The raw fields make every cast unchecked, so a supplier passed to create() in the wrong
        // slot is caught only here, as ClassCastException.
        return ClientUseCaseFactory.newInstance((EnrollmentRepository)this.mapperProvider.get(), (SessionFlow)this.gatewayProvider.get(), (UserPreferences)this.creditProvider.get(), (HTTPRestClient)this.clientProvider.get(), (OfferExperimentFlags)this.serviceProvider.get());
    }
}
