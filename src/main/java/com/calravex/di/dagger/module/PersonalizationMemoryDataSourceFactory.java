/*
 * Supplies PersonalizationContainerRepository from a PersonalizationMemoryDataSource via
 * DependencyModule.providePersonalizationMemorySource. Its network counterpart binds the same
 * repository type through providePersonalizationNetworkSource, so this pair, like the loan-offer
 * pair, differs only in input type and module method.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.profile.PersonalizationContainerRepository;
import com.calravex.ui.profile.PersonalizationMemoryDataSource;

public final class PersonalizationMemoryDataSourceFactory implements dagger.internal.Factory<PersonalizationContainerRepository> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<PersonalizationMemoryDataSource> provider;
    
    private PersonalizationMemoryDataSourceFactory(DependencyModule component, dagger.internal.Provider<PersonalizationMemoryDataSource> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public PersonalizationContainerRepository get() {
        // Each call resolves the memory source first; this class keeps no instance, so any sharing
        // comes from that provider or the module.
        return PersonalizationMemoryDataSourceFactory.providePersonalizationDataSource(this.component, this.provider.get());
    }
    
    public static PersonalizationMemoryDataSourceFactory create(DependencyModule component, dagger.internal.Provider<PersonalizationMemoryDataSource> provider) {
        return new PersonalizationMemoryDataSourceFactory(component, provider);
    }
    
    /**
     * A null return from the module throws NullPointerException.
     */
    public static PersonalizationContainerRepository providePersonalizationDataSource(DependencyModule component, PersonalizationMemoryDataSource memoryDataSource) {
        return (PersonalizationContainerRepository) dagger.internal.Preconditions.checkNotNullFromProvides(component.providePersonalizationMemorySource(memoryDataSource));
    }
}
