package com.calravex.creditbase.data.prefillsignup;

import com.calravex.newarch.domain.usecase.CreditCardVisibilityUseCase;
import com.calravex.sdk.util.RestClient;

import dagger.internal.c;

/**
 * Builds a DefaultPrefillSignUpDataSource from a RestClient and a CreditCardVisibilityUseCase.
 * Each of these comes from its own field.
 */
public final class DefaultPrefillSignUpDataSourceFactory implements c<DefaultPrefillSignUpDataSource> {
    private final c<RestClient> clientProvider;

    private final c<CreditCardVisibilityUseCase> useCaseProvider;

    private DefaultPrefillSignUpDataSourceFactory(c<RestClient> clientProvider, c<CreditCardVisibilityUseCase> useCaseProvider) {
        this.clientProvider = clientProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static DefaultPrefillSignUpDataSourceFactory create(c<RestClient> clientProvider, c<CreditCardVisibilityUseCase> useCaseProvider) {
        return new DefaultPrefillSignUpDataSourceFactory(clientProvider, useCaseProvider);
    }

    public static DefaultPrefillSignUpDataSource newInstance(RestClient client, CreditCardVisibilityUseCase creditCardVisibilityUseCase) {
        return new DefaultPrefillSignUpDataSource(client, creditCardVisibilityUseCase);
    }

    @Override
    public DefaultPrefillSignUpDataSource get() {
        // Each call constructs a new data source. The client is fetched before the use case,
        // matching the constructor's parameter order.
        return newInstance(this.clientProvider.get(), this.useCaseProvider.get());
    }
}
