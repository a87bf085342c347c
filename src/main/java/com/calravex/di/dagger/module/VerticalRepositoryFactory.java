/*
 * Routes a VriVerticalRepository through the module's provideVerticalRepository to obtain a
 * VriRepository. create() is the only way to make an instance. Its get() reads the stored provider
 * for the vertical repository before calling the module, whereas the static method takes that
 * repository as a parameter.
 */
package com.calravex.di.dagger.module;

import repository.VriRepository;
import repository.VriVerticalRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wraps a VriVerticalRepository as a VriRepository, asking the module anew on each get().
 */
public final class VerticalRepositoryFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    private final dagger.internal.Provider provider;

    public static VerticalRepositoryFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new VerticalRepositoryFactory(dependencyModule, provider);
    }

    public static VriRepository provideVerticalRepository(DependencyModule dependencyModule, VriVerticalRepository verticalDelegate) {
        return (VriRepository) Preconditions.checkNotNullFromProvides(dependencyModule.provideVerticalRepository(verticalDelegate));
    }

    private VerticalRepositoryFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public VriRepository get() {
        // A null from provideVerticalRepository ends the call with NullPointerException.
        return (VriRepository) Preconditions.checkNotNullFromProvides(this.module.provideVerticalRepository((VriVerticalRepository) this.provider.get()));
    }
}
