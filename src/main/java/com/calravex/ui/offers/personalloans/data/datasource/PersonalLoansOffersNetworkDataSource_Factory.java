/*
 * Builds PersonalLoansOffersNetworkDataSource instances for Dagger from four stored providers.
 * get() resolves each once, casts the results to UserPreferences, ExperimentsManager, RestClient
 * and LocalUserProvider, and passes them to newInstance, which calls the constructor, so every
 * get() creates a new data source.
 */
package com.calravex.ui.offers.personalloans.data.datasource;

import dagger.internal.Factory;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

import providers.LocalUserProvider;

public final class PersonalLoansOffersNetworkDataSource_Factory implements Factory {
    private final Provider localUserProvider;
    /**
     * Its result is cast to UserPreferences and becomes the first constructor argument.
     */
    private final Provider loanOffersProvider;
    /**
     * Its result is cast to ExperimentsManager and becomes the second constructor argument.
     */
    private final Provider offerFilterProvider;
    private final Provider restClientProvider;

    private PersonalLoansOffersNetworkDataSource_Factory(Provider loanOffersProvider, Provider offerFilterProvider, Provider restClientProvider, Provider localUserProvider) {
        this.loanOffersProvider = loanOffersProvider;
        this.offerFilterProvider = offerFilterProvider;
        this.restClientProvider = restClientProvider;
        this.localUserProvider = localUserProvider;
    }

    /**
     * Providers must be given in constructor order; the type each is cast to is fixed by its
     * position, not by the provider object.
     */
    public static PersonalLoansOffersNetworkDataSource_Factory create(Provider loanOffersProvider, Provider offerFilterProvider, Provider restClientProvider, Provider localUserProvider) {
        return new PersonalLoansOffersNetworkDataSource_Factory(loanOffersProvider, offerFilterProvider, restClientProvider, localUserProvider);
    }

    public static PersonalLoansOffersNetworkDataSource newInstance(UserPreferences userPreferences, ExperimentsManager experimentsManager, RestClient restClient, LocalUserProvider localUserProvider) {
        return new PersonalLoansOffersNetworkDataSource(userPreferences, experimentsManager, restClient, localUserProvider);
    }

    @Override
    public PersonalLoansOffersNetworkDataSource get() {
        return newInstance((UserPreferences) this.loanOffersProvider.get(), (ExperimentsManager) this.offerFilterProvider.get(), (RestClient) this.restClientProvider.get(), (LocalUserProvider) this.localUserProvider.get());
    }
}
