/*
 * Dagger factory for CROAAgreementNetworkDataSource: create wraps a RestClient provider, and get
 * pulls a client from it and hands it to newInstance, which builds a new data source.
 */
package com.calravex.ui.credit.croa;

import dagger.internal.Factory;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

public final class CROAAgreementNetworkDataSourceFactory implements Factory {
    private final Provider provider;

    private CROAAgreementNetworkDataSourceFactory(Provider provider) {
        this.provider = provider;
    }

    public static CROAAgreementNetworkDataSourceFactory create(Provider restClientProvider) {
        return new CROAAgreementNetworkDataSourceFactory(restClientProvider);
    }

    public static CROAAgreementNetworkDataSource newInstance(RestClient restClient) {
        return new CROAAgreementNetworkDataSource(restClient);
    }

    @Override
    public CROAAgreementNetworkDataSource get() {
        // The provider is raw, so a value that is not a RestClient fails here with a
        // ClassCastException.
        return newInstance((RestClient) this.provider.get());
    }
}
