/*
 * Supplies PersonalizationContainerRepository from a PersonalizationNetworkDataSource. get
 * resolves the network source, and DependencyModule.providePersonalizationNetworkSource converts
 * it into the repository returned to callers. The static provide method can be called with an
 * already built source, skipping the provider entirely.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.profile.PersonalizationContainerRepository;
import com.calravex.ui.profile.PersonalizationNetworkDataSource;

public final class PersonalizationNetworkDataSourceFactory implements dagger.internal.Factory<PersonalizationContainerRepository> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<PersonalizationNetworkDataSource> provider;
    
    private PersonalizationNetworkDataSourceFactory(DependencyModule component, dagger.internal.Provider<PersonalizationNetworkDataSource> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public PersonalizationContainerRepository get() {
        // The provider lookup runs on every call; a failure there stops the module call from
        // running.
        return PersonalizationNetworkDataSourceFactory.providePersonalizationDataSource(this.component, this.provider.get());
    }
    
    public static PersonalizationNetworkDataSourceFactory create(DependencyModule component, dagger.internal.Provider<PersonalizationNetworkDataSource> provider) {
        return new PersonalizationNetworkDataSourceFactory(component, provider);
    }
    
    public static PersonalizationContainerRepository providePersonalizationDataSource(DependencyModule component, PersonalizationNetworkDataSource networkDataSource) {
        // The result is cast to the repository type, and a null return throws
        // NullPointerException.
        return (PersonalizationContainerRepository) dagger.internal.Preconditions.checkNotNullFromProvides(component.providePersonalizationNetworkSource(networkDataSource));
    }
}
