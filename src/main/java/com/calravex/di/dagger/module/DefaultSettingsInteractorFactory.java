/*
 * Supplies the SettingsRepository binding from a DefaultSettingsInteractor. get resolves the
 * interactor, and DependencyModule.provideSettingsInteractor turns it into the returned
 * SettingsRepository. The bound type is SettingsRepository while the input is a
 * DefaultSettingsInteractor, so the mapping between them lives entirely in the module method.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.settings.DefaultSettingsInteractor;
import com.calravex.creditbase.domain.settings.SettingsRepository;

public final class DefaultSettingsInteractorFactory implements dagger.internal.Factory<SettingsRepository> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<DefaultSettingsInteractor> provider;
    
    private DefaultSettingsInteractorFactory(DependencyModule component, dagger.internal.Provider<DefaultSettingsInteractor> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public SettingsRepository get() {
        return DefaultSettingsInteractorFactory.provideSettingsInteractor(this.component, this.provider.get());
    }
    
    public static DefaultSettingsInteractorFactory create(DependencyModule component, dagger.internal.Provider<DefaultSettingsInteractor> provider) {
        return new DefaultSettingsInteractorFactory(component, provider);
    }
    
    /**
     * Callable directly with an already built interactor; a null result from the module throws
     * NullPointerException.
     */
    public static SettingsRepository provideSettingsInteractor(DependencyModule component, DefaultSettingsInteractor interactor) {
        return (SettingsRepository) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideSettingsInteractor(interactor));
    }
}
