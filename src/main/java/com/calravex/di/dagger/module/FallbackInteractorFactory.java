/*
 * Builds a PrefillSignupApi from a DefaultFallbackInteractor via the module's
 * provideFallbackInteractor. Callers holding an instance from create() go through get(), which
 * pulls the interactor from the provider each time. Callers without one use the static method and
 * pass the interactor themselves.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.prefillsignup.interactor.DefaultFallbackInteractor;
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillSignupApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FallbackInteractorFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    private final dagger.internal.Provider provider;

    public static FallbackInteractorFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new FallbackInteractorFactory(dependencyModule, provider);
    }

    public static PrefillSignupApi provideFallbackInteractor(DependencyModule dependencyModule, DefaultFallbackInteractor fallbackInteractor) {
        return (PrefillSignupApi) Preconditions.checkNotNullFromProvides(dependencyModule.provideFallbackInteractor(fallbackInteractor));
    }

    private FallbackInteractorFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public PrefillSignupApi get() {
        // A NullPointerException here means provideFallbackInteractor returned null; a
        // ClassCastException means the provider supplied a different type.
        return (PrefillSignupApi) Preconditions.checkNotNullFromProvides(this.module.provideFallbackInteractor((DefaultFallbackInteractor) this.provider.get()));
    }
}
