/*
 * Resolves a PremiumConvertTrialProvider on each get, hands it to
 * DependencyModule.provideConvertTrialSource and returns the null-checked result. No instance is
 * retained between calls, and the static create and provide methods let callers either build the
 * factory or apply the binding directly.
 */
package com.calravex.di.dagger.module;

import app.premium.trial.PremiumConvertTrialProvider;
import app.premium.trial.PremiumConvertTrialSource;

/**
 * Supplies PremiumConvertTrialSource from a PremiumConvertTrialProvider through
 * providePremiumTrialSource.
 */
public final class PremiumTrialSourceFactory implements dagger.internal.Factory<PremiumConvertTrialSource> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<PremiumConvertTrialProvider> provider;
    
    private PremiumTrialSourceFactory(DependencyModule component, dagger.internal.Provider<PremiumConvertTrialProvider> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public PremiumConvertTrialSource get() {
        return PremiumTrialSourceFactory.providePremiumTrialSource(this.component, this.provider.get());
    }
    
    public static PremiumTrialSourceFactory create(DependencyModule component, dagger.internal.Provider<PremiumConvertTrialProvider> provider) {
        return new PremiumTrialSourceFactory(component, provider);
    }
    
    public static PremiumConvertTrialSource providePremiumTrialSource(DependencyModule component, PremiumConvertTrialProvider provider) {
        // The module method called is provideConvertTrialSource, not one named after this factory;
        // a null return throws NullPointerException.
        return (PremiumConvertTrialSource) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideConvertTrialSource(provider));
    }
}
