/*
 * Supplies SettingsUseCase from a PersonalInfoUseCaseImpl. get resolves the implementation and
 * passes it to the module, returning the null-checked result. The class also carries
 * provideSettingsUseCase, a static method for a separate OffersInteractor binding that get never
 * calls and that shares no state with the factory instance.
 */
package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.PersonalInfoUseCaseImpl;
import com.calravex.newarch.domain.usecase.SettingsUseCase;
import app.offers2.OffersFlagsProvider;
import app.offers2.OffersInteractor;

/**
 * @see DependencyModule#provideUpdateUserUseCase(PersonalInfoUseCaseImpl)
 */
public final class SettingsUseCaseFactory implements dagger.internal.Factory<SettingsUseCase> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<com.calravex.newarch.domain.usecase.PersonalInfoUseCaseImpl> provider;
    
    private SettingsUseCaseFactory(DependencyModule component, dagger.internal.Provider<com.calravex.newarch.domain.usecase.PersonalInfoUseCaseImpl> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public SettingsUseCase get() {
        // Calls this class's provideUseCase, which takes a PersonalInfoUseCaseImpl; same-named
        // methods in other factories take different types.
        return SettingsUseCaseFactory.provideUseCase(this.component, this.provider.get());
    }
    
    public static SettingsUseCaseFactory create(DependencyModule component, dagger.internal.Provider<com.calravex.newarch.domain.usecase.PersonalInfoUseCaseImpl> provider) {
        return new SettingsUseCaseFactory(component, provider);
    }
    
    public static SettingsUseCase provideUseCase(DependencyModule component, PersonalInfoUseCaseImpl useCase) {
        return (SettingsUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideUpdateUserUseCase(useCase));
    }

    /**
     * Calls the module's provideOffersFlagsProvider with the flags provider and casts the result to
     * OffersInteractor.
     */
    public static OffersInteractor provideSettingsUseCase(DependencyModule module, OffersFlagsProvider flagsProvider) {
        // A null return from the module throws NullPointerException; the flags provider is passed
        // through unchanged.
        return (OffersInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOffersFlagsProvider(flagsProvider));
    }
}
