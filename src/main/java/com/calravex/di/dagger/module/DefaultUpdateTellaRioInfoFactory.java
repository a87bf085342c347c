package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.tellario.updateTellaRioInfo.DefaultUpdateTellaRioInfo;
import com.calravex.creditbase.domain.tellario.updateTellaRioInfo.UpdateTellaRioInfoUseCase;

/**
 * Supplies UpdateTellaRioInfoUseCase from DefaultUpdateTellaRioInfo; the fully qualified
 * type in the implements clause is the same one imported above.
 */
public final class DefaultUpdateTellaRioInfoFactory implements dagger.internal.Factory<com.calravex.creditbase.domain.tellario.updateTellaRioInfo.UpdateTellaRioInfoUseCase> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<DefaultUpdateTellaRioInfo> provider;
    
    private DefaultUpdateTellaRioInfoFactory(DependencyModule component, dagger.internal.Provider<DefaultUpdateTellaRioInfo> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public UpdateTellaRioInfoUseCase get() {
        // Each call resolves a DefaultUpdateTellaRioInfo before delegating, so whether the
        // same instance comes back depends on that provider, not on this class.
        return DefaultUpdateTellaRioInfoFactory.provideUpdateTellaRioInfo(this.component, this.provider.get());
    }
    
    public static DefaultUpdateTellaRioInfoFactory create(DependencyModule component, dagger.internal.Provider<DefaultUpdateTellaRioInfo> provider) {
        return new DefaultUpdateTellaRioInfoFactory(component, provider);
    }
    
    public static UpdateTellaRioInfoUseCase provideUpdateTellaRioInfo(DependencyModule component, DefaultUpdateTellaRioInfo useCase) {
        return (UpdateTellaRioInfoUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideUpdateTellaRioInfo(useCase));
    }
}
