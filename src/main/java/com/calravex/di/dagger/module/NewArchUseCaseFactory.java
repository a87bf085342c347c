/*
 * Supplies ItemUseCaseGateway from an SsnUpdateUseCase via
 * DependencyModule.provideUpdateUserSsnUseCase. The provider is resolved on each get, and the
 * module's result is cast and null-checked; the factory itself holds no instance between calls.
 */
package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.ItemUseCaseGateway;
import com.calravex.newarch.domain.usecase.SsnUpdateUseCase;

/**
 * @see DependencyModule#provideUpdateUserSsnUseCase(SsnUpdateUseCase)
 */
public final class NewArchUseCaseFactory implements dagger.internal.Factory<ItemUseCaseGateway> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<com.calravex.newarch.domain.usecase.SsnUpdateUseCase> provider;
    
    private NewArchUseCaseFactory(DependencyModule component, dagger.internal.Provider<com.calravex.newarch.domain.usecase.SsnUpdateUseCase> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public ItemUseCaseGateway get() {
        // Calls this class's own provideUseCase; other factories in the package have static
        // methods with the same name but different parameter types.
        return NewArchUseCaseFactory.provideUseCase(this.component, this.provider.get());
    }
    
    public static NewArchUseCaseFactory create(DependencyModule component, dagger.internal.Provider<com.calravex.newarch.domain.usecase.SsnUpdateUseCase> provider) {
        return new NewArchUseCaseFactory(component, provider);
    }
    
    public static ItemUseCaseGateway provideUseCase(DependencyModule component, SsnUpdateUseCase useCase) {
        // A null return throws NullPointerException.
        return (ItemUseCaseGateway) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideUpdateUserSsnUseCase(useCase));
    }
}
