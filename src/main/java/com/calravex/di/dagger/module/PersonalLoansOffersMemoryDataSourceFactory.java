/*
 * Supplies PersonalLoansOffersDataSource from a PersonalLoansOffersMemoryDataSource through
 * DependencyModule.provideLoansMemorySource. A sibling factory supplies the same interface from a
 * network source, so both yield PersonalLoansOffersDataSource, and only the module method and
 * input type tell them apart.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.offers.personalloans.data.datasource.PersonalLoansOffersDataSource;
import com.calravex.ui.offers.personalloans.data.datasource.PersonalLoansOffersMemoryDataSource;

public final class PersonalLoansOffersMemoryDataSourceFactory implements dagger.internal.Factory<PersonalLoansOffersDataSource> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<PersonalLoansOffersMemoryDataSource> provider;
    
    private PersonalLoansOffersMemoryDataSourceFactory(DependencyModule component, dagger.internal.Provider<PersonalLoansOffersMemoryDataSource> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public PersonalLoansOffersDataSource get() {
        // The memory source is looked up anew on every call; whether it is the same object each
        // time is up to its provider.
        return PersonalLoansOffersMemoryDataSourceFactory.providePersonalLoansOffersDataSource(this.component, this.provider.get());
    }
    
    public static PersonalLoansOffersMemoryDataSourceFactory create(DependencyModule component, dagger.internal.Provider<PersonalLoansOffersMemoryDataSource> provider) {
        return new PersonalLoansOffersMemoryDataSourceFactory(component, provider);
    }
    
    /**
     * Null from the module throws NullPointerException.
     */
    public static PersonalLoansOffersDataSource providePersonalLoansOffersDataSource(DependencyModule component, PersonalLoansOffersMemoryDataSource component0) {
        return (PersonalLoansOffersDataSource) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideLoansMemorySource(component0));
    }
}
