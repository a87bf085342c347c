/*
 * Supplies PersonalLoansOffersMemoryDataSource instances to Dagger. It holds providers for the
 * local user, the client configuration manager and an HTTPRestClient; get() resolves all three in
 * constructor order and hands them to newInstance, which builds a new data source each time.
 * create and the private constructor share that order, unlike the alphabetical field listing.
 */
package com.calravex.ui.offers.personalloans.data.datasource;

import dagger.internal.Factory;

import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

import providers.LocalUserProvider;

public final class PersonalLoansOffersMemoryDataSource_Factory implements Factory {
    private final Provider clientConfigurationManagerProvider;
    private final Provider httpRestClientProvider;
    private final Provider localUserProvider;

    /**
     * Callers of create must pass providers in this order, since each field is later cast to a
     * fixed type in get().
     */
    private PersonalLoansOffersMemoryDataSource_Factory(Provider localUserProvider, Provider clientConfigurationManagerProvider, Provider httpRestClientProvider) {
        this.localUserProvider = localUserProvider;
        this.clientConfigurationManagerProvider = clientConfigurationManagerProvider;
        this.httpRestClientProvider = httpRestClientProvider;
    }

    public static PersonalLoansOffersMemoryDataSource_Factory create(Provider localUserProvider, Provider clientConfigurationManagerProvider, Provider httpRestClientProvider) {
        return new PersonalLoansOffersMemoryDataSource_Factory(localUserProvider, clientConfigurationManagerProvider, httpRestClientProvider);
    }

    public static PersonalLoansOffersMemoryDataSource newInstance(LocalUserProvider localUserProvider, ClientConfigurationManager clientConfigurationManager, HTTPRestClient httpRestClient) {
        return new PersonalLoansOffersMemoryDataSource(localUserProvider, clientConfigurationManager, httpRestClient);
    }

    @Override
    public PersonalLoansOffersMemoryDataSource get() {
        // Each cast throws ClassCastException if its provider returns an object of another type.
        return newInstance((LocalUserProvider) this.localUserProvider.get(), (ClientConfigurationManager) this.clientConfigurationManagerProvider.get(), (HTTPRestClient) this.httpRestClientProvider.get());
    }
}
