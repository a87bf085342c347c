/*
 * Maps the ICSPreferences binding onto a DefaultCSPreferences instance. get resolves the concrete
 * preferences from its provider and routes them through DependencyModule.provideCSPreferences, so
 * the module decides what object callers of the interface receive.
 */
package com.calravex.di.dagger.module;

import com.calravex.util.DefaultCSPreferences;
import com.calravex.util.ICSPreferences;

public final class CSPreferencesFactory implements dagger.internal.Factory<com.calravex.util.ICSPreferences> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<com.calravex.util.DefaultCSPreferences> provider;
    
    private CSPreferencesFactory(DependencyModule component, dagger.internal.Provider<com.calravex.util.DefaultCSPreferences> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public ICSPreferences get() {
        // A new provider lookup happens on every call; whether the same DefaultCSPreferences comes
        // back is decided by that provider.
        return CSPreferencesFactory.provideCSPreferences(this.component, this.provider.get());
    }
    
    public static CSPreferencesFactory create(DependencyModule component, dagger.internal.Provider<com.calravex.util.DefaultCSPreferences> provider) {
        return new CSPreferencesFactory(component, provider);
    }
    
    public static ICSPreferences provideCSPreferences(DependencyModule component, DefaultCSPreferences csPreferences) {
        return (ICSPreferences) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideCSPreferences(csPreferences));
    }
}
