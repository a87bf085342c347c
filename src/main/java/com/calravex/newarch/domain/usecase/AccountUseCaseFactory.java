package com.calravex.newarch.domain.usecase;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

import repository.EnrollmentRepository;

/**
 * Supplies QuestionsUseCaseImpl, built anew on every get().
 */
public final class AccountUseCaseFactory implements Factory<QuestionsUseCaseImpl> {
    /**
     * mapperProvider yields EnrollmentRepository, flowProvider SessionFlow, clientProvider
     * HTTPRestClient.
     */
    private final c mapperProvider;
    private final c flowProvider;
    private final c clientProvider;

    private AccountUseCaseFactory(Provider<EnrollmentRepository> mapperProvider, Provider<SessionFlow> flowProvider, Provider<HTTPRestClient> clientProvider) {
        this.mapperProvider = mapperProvider;
        this.flowProvider = flowProvider;
        this.clientProvider = clientProvider;
    }

    public static AccountUseCaseFactory create(Provider<EnrollmentRepository> mapperProvider, Provider<SessionFlow> flowProvider, Provider<HTTPRestClient> clientProvider) {
        return new AccountUseCaseFactory(mapperProvider, flowProvider, clientProvider);
    }

    public static QuestionsUseCaseImpl newInstance(EnrollmentRepository enrollmentRepository, SessionFlow sessionFlow, HTTPRestClient httpRestClient) {
        return new QuestionsUseCaseImpl(enrollmentRepository, sessionFlow, httpRestClient);
    }

    @Override
    public QuestionsUseCaseImpl get() {
        // Unchecked casts: suppliers must follow constructor order, or get() throws
        // ClassCastException instead of create() failing.
        return AccountUseCaseFactory.newInstance((EnrollmentRepository)this.mapperProvider.get(), (SessionFlow)this.flowProvider.get(), (HTTPRestClient)this.clientProvider.get());
    }
}
