/*
 * Supplies PersonalLoansOffersDataSource from a PersonalLoansOffersNetworkDataSource. get resolves
 * the network source from its provider, routes it through the module and returns the null-checked
 * result. Because its bound type matches the memory-backed factory's, injection sites must tell
 * the two apart outside these classes. Nothing is cached, so each get repeats the provider lookup.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.offers.personalloans.data.datasource.PersonalLoansOffersDataSource;
import com.calravex.ui.offers.personalloans.data.datasource.PersonalLoansOffersNetworkDataSource;

public final class PersonalLoansOffersNetworkDataSourceFactory implements dagger.internal.Factory<PersonalLoansOffersDataSource> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<PersonalLoansOffersNetworkDataSource> provider;
    
    private PersonalLoansOffersNetworkDataSourceFactory(DependencyModule component, dagger.internal.Provider<PersonalLoansOffersNetworkDataSource> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public PersonalLoansOffersDataSource get() {
        // The network source is resolved before the module call, so if its provider throws, the
        // module method is never reached.
        return PersonalLoansOffersNetworkDataSourceFactory.providePersonalLoansOffersDataSource(this.component, this.provider.get());
    }
    
    public static PersonalLoansOffersNetworkDataSourceFactory create(DependencyModule component, dagger.internal.Provider<PersonalLoansOffersNetworkDataSource> provider) {
        return new PersonalLoansOffersNetworkDataSourceFactory(component, provider);
    }
    
    public static PersonalLoansOffersDataSource providePersonalLoansOffersDataSource(DependencyModule component, PersonalLoansOffersNetworkDataSource component0) {
        // Unlike the memory factory, this calls the module's provideLoansNetworkSource,
        // so the two sources stay distinct only through these module methods.
        return (PersonalLoansOffersDataSource) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideLoansNetworkSource(component0));
    }
}
