/*
 * Builds DefaultPrefillSignUpDataSource objects for Dagger from a RestClient and a
 * CreditCardVisibilityUseCase. create stores the two providers. Each get call pulls one value from
 * each provider and hands them to newInstance, so every get yields a new data source.
 */
package com.calravex.creditbase.data.prefillsignup;

import com.calravex.newarch.domain.usecase.CreditCardVisibilityUseCase;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class DefaultPrefillSignUpDataSourceFactory implements Factory<DefaultPrefillSignUpDataSource> {
    private final Provider<RestClient> clientProvider;

    private final Provider<CreditCardVisibilityUseCase> useCaseProvider;

    private DefaultPrefillSignUpDataSourceFactory(Provider<RestClient> clientProvider, Provider<CreditCardVisibilityUseCase> useCaseProvider) {
        this.clientProvider = clientProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * The constructor is private, so this is the only way to obtain the factory. The providers are
     * kept but not queried, so nothing is resolved until get runs.
     */
    public static DefaultPrefillSignUpDataSourceFactory create(Provider<RestClient> clientProvider, Provider<CreditCardVisibilityUseCase> useCaseProvider) {
        return new DefaultPrefillSignUpDataSourceFactory(clientProvider, useCaseProvider);
    }

    public static DefaultPrefillSignUpDataSource newInstance(RestClient client, CreditCardVisibilityUseCase creditCardVisibilityUseCase) {
        return new DefaultPrefillSignUpDataSource(client, creditCardVisibilityUseCase);
    }

    @Override
    public DefaultPrefillSignUpDataSource get() {
        return newInstance(this.clientProvider.get(), this.useCaseProvider.get());
    }
}
