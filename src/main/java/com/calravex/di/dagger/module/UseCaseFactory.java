/*
 * Supplies SessionFlow from a GetUserUseCaseImpl. get resolves the implementation from its
 * provider and passes it to the module, whose result is cast to SessionFlow and null-checked.
 * Nothing is cached here, so each get repeats the provider lookup and the module call.
 */
package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.GetUserUseCaseImpl;
import com.calravex.newarch.domain.usecase.SessionFlow;

/**
 * @see DependencyModule#provideGetUserUseCase(GetUserUseCaseImpl)
 */
public final class UseCaseFactory implements dagger.internal.Factory<SessionFlow> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<com.calravex.newarch.domain.usecase.GetUserUseCaseImpl> provider;
    
    private UseCaseFactory(DependencyModule component, dagger.internal.Provider<com.calravex.newarch.domain.usecase.GetUserUseCaseImpl> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public SessionFlow get() {
        return UseCaseFactory.provideUseCase(this.component, this.provider.get());
    }
    
    public static UseCaseFactory create(DependencyModule component, dagger.internal.Provider<com.calravex.newarch.domain.usecase.GetUserUseCaseImpl> provider) {
        return new UseCaseFactory(component, provider);
    }
    
    /**
     * Can be called directly with a built GetUserUseCaseImpl; a null module result throws
     * NullPointerException instead of being returned.
     */
    public static SessionFlow provideUseCase(DependencyModule component, GetUserUseCaseImpl useCase) {
        return (SessionFlow) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideGetUserUseCase(useCase));
    }
}
