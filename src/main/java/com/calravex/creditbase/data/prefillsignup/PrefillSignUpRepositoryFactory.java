/*
 * Yields DelegatingPrefillSignUpRepository instances that wrap whatever PrefillSignUpDataSource
 * the stored provider returns. create keeps the provider, and each get call asks it once and
 * passes the result through newInstance, building a new repository every time.
 */
package com.calravex.creditbase.data.prefillsignup;

import dagger.internal.Provider;
import dagger.internal.Factory;

import prefillsignup.PrefillSignUpDataSource;

public final class PrefillSignUpRepositoryFactory implements Factory<DelegatingPrefillSignUpRepository> {
    private final Provider<PrefillSignUpDataSource> apiProvider;

    private PrefillSignUpRepositoryFactory(Provider<PrefillSignUpDataSource> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static PrefillSignUpRepositoryFactory create(Provider<PrefillSignUpDataSource> apiProvider) {
        return new PrefillSignUpRepositoryFactory(apiProvider);
    }

    /**
     * Callers that already hold a data source can use this path without any provider.
     */
    public static DelegatingPrefillSignUpRepository newInstance(PrefillSignUpDataSource prefillSignUpDataSource) {
        return new DelegatingPrefillSignUpRepository(prefillSignUpDataSource);
    }

    @Override
    public DelegatingPrefillSignUpRepository get() {
        return newInstance(this.apiProvider.get());
    }
}
