/*
 * Builds a DefaultMortgageOffersInteractor around an HTTPRestClient. create stores the provider,
 * and each get reads it, casts the value to HTTPRestClient and passes it to newInstance, giving a
 * new interactor per call; newInstance serves callers already holding a client.
 */
package com.calravex.ui.presenters.mortgageoffers;

import com.calravex.sdk.util.HTTPRestClient;

public final class MortgageOffersInteractorFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider clientProvider;

    private MortgageOffersInteractorFactory(dagger.internal.Provider clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static MortgageOffersInteractorFactory create(dagger.internal.Provider clientProvider) {
        return new MortgageOffersInteractorFactory(clientProvider);
    }

    public static DefaultMortgageOffersInteractor newInstance(HTTPRestClient httpRestClient) {
        return new DefaultMortgageOffersInteractor(httpRestClient);
    }

    @Override
    public DefaultMortgageOffersInteractor get() {
        return newInstance((HTTPRestClient) this.clientProvider.get());
    }
}
