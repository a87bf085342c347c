/*
 * Supplies ProfileSettings from a PreferenceStore. get resolves the store,
 * DependencyModule.provideProfileSettings builds the result, and the result is null-checked before
 * return. The store provider is queried on every get, so this class keeps no ProfileSettings.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.PreferenceStore;
import com.calravex.creditbase.domain.ProfileSettings;

public final class LenderUseCaseFactory implements dagger.internal.Factory<ProfileSettings> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<PreferenceStore> provider;
    
    private LenderUseCaseFactory(DependencyModule component, dagger.internal.Provider<PreferenceStore> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public ProfileSettings get() {
        return LenderUseCaseFactory.provideLenderUseCase(this.component, this.provider.get());
    }
    
    public static LenderUseCaseFactory create(DependencyModule component, dagger.internal.Provider<PreferenceStore> provider) {
        return new LenderUseCaseFactory(component, provider);
    }
    
    /**
     * Works with any PreferenceStore handed in directly; null output from the module throws
     * NullPointerException.
     */
    public static ProfileSettings provideLenderUseCase(DependencyModule component, PreferenceStore store) {
        return (ProfileSettings) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideProfileSettings(store));
    }
}
