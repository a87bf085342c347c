package com.calravex.di.dagger.module;

import app.premium.trial.PremiumConvertTrialProvider;
import trial.PremiumTrialSource;

/**
 * Supplies PremiumTrialSource from a PremiumConvertTrialProvider through
 * providePremiumTrialSource.
 */
public final class PremiumTrialSourceFactory implements dagger.internal.c<PremiumTrialSource> {
    private final DependencyModule component;
    
    private final dagger.internal.c<PremiumConvertTrialProvider> provider;
    
    private PremiumTrialSourceFactory(DependencyModule component, dagger.internal.c<PremiumConvertTrialProvider> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public PremiumTrialSource get() {
        // No result is kept, so each call resolves the convert-trial provider again and returns
        // whatever the module builds.
        return PremiumTrialSourceFactory.providePremiumTrialSource(this.component, this.provider.get());
    }
    
    public static PremiumTrialSourceFactory create(DependencyModule component, dagger.internal.c<PremiumConvertTrialProvider> provider) {
        return new PremiumTrialSourceFactory(component, provider);
    }
    
    public static PremiumTrialSource providePremiumTrialSource(DependencyModule component, PremiumConvertTrialProvider provider) {
        return (PremiumTrialSource) dagger.internal.b_2.e(component.providePremiumTrialSource(provider));
    }
}
