/*
 * Supplies AudienceDelegate by resolving a CreditFeatureProvider and passing it to
 * DependencyModule.provideAudienceDelegate. The static create and provide methods let callers
 * either build the factory or invoke the binding directly, without an instance.
 */
package com.calravex.di.dagger.module;

import app.credit.AudienceDelegate;
import app.credit.CreditFeatureProvider;

public final class AudienceDelegateFactory implements dagger.internal.Factory<AudienceDelegate> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<CreditFeatureProvider> provider;
    
    private AudienceDelegateFactory(DependencyModule component, dagger.internal.Provider<CreditFeatureProvider> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public AudienceDelegate get() {
        return AudienceDelegateFactory.provideAudienceDelegate(this.component, this.provider.get());
    }
    
    public static AudienceDelegateFactory create(DependencyModule component, dagger.internal.Provider<CreditFeatureProvider> provider) {
        return new AudienceDelegateFactory(component, provider);
    }
    
    /**
     * Throws NullPointerException if the module returns null, since the binding is not marked
     * nullable; the provider argument is passed through unchecked.
     */
    public static AudienceDelegate provideAudienceDelegate(DependencyModule component, CreditFeatureProvider provider) {
        return (AudienceDelegate) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideAudienceDelegate(provider));
    }
}
