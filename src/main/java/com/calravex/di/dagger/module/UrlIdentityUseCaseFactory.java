/*
 * Supplies PrefillIdentityService from a DefaultUrlIdentityUseCase via
 * DependencyModule.provideUrlIdentityUseCase. Each get resolves the use case from its provider,
 * passes it to the module and returns the result after a null check, keeping nothing between
 * calls.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.prefillsignup.interactor.DefaultUrlIdentityUseCase;
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillIdentityService;

public final class UrlIdentityUseCaseFactory implements dagger.internal.Factory<PrefillIdentityService> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<DefaultUrlIdentityUseCase> provider;
    
    private UrlIdentityUseCaseFactory(DependencyModule component, dagger.internal.Provider<DefaultUrlIdentityUseCase> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public PrefillIdentityService get() {
        // The provider runs before the module method; if it throws, the module is never called.
        return UrlIdentityUseCaseFactory.provideUrlIdentityUseCase(this.component, this.provider.get());
    }
    
    public static UrlIdentityUseCaseFactory create(DependencyModule component, dagger.internal.Provider<DefaultUrlIdentityUseCase> provider) {
        return new UrlIdentityUseCaseFactory(component, provider);
    }
    
    /**
     * Returns the module's object cast to PrefillIdentityService; null throws
     * NullPointerException.
     */
    public static PrefillIdentityService provideUrlIdentityUseCase(DependencyModule component, DefaultUrlIdentityUseCase defaultUrlIdentityUseCase) {
        return (PrefillIdentityService) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideUrlIdentityUseCase(defaultUrlIdentityUseCase));
    }
}
