/*
 * Supplies SettingsDataSource from a DefaultSettingsRepository. It resolves the repository through
 * its provider on each get and passes it to DependencyModule.provideSettingsRepository, leaving
 * the conversion between the two types to that module method.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.settings.DefaultSettingsRepository;
import com.calravex.creditbase.domain.settings.SettingsDataSource;

public final class DefaultSettingsRepositoryFactory implements dagger.internal.Factory<SettingsDataSource> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<DefaultSettingsRepository> provider;
    
    private DefaultSettingsRepositoryFactory(DependencyModule component, dagger.internal.Provider<DefaultSettingsRepository> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public SettingsDataSource get() {
        return DefaultSettingsRepositoryFactory.provideSettingsRepository(this.component, this.provider.get());
    }
    
    public static DefaultSettingsRepositoryFactory create(DependencyModule component, dagger.internal.Provider<DefaultSettingsRepository> provider) {
        return new DefaultSettingsRepositoryFactory(component, provider);
    }
    
    /**
     * Returns the module's object cast to SettingsDataSource; null from the module raises
     * NullPointerException, so the module method must not return null here.
     */
    public static SettingsDataSource provideSettingsRepository(DependencyModule component, DefaultSettingsRepository defaultSettingsRepository) {
        return (SettingsDataSource) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideSettingsRepository(defaultSettingsRepository));
    }
}
