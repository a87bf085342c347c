package com.calravex.di.dagger.module;

import repository.VerticalRepository;
import repository.VriVerticalRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wraps a VriVerticalRepository as a VerticalRepository, asking the module anew on each get().
 */
public final class VerticalRepositoryFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static VerticalRepositoryFactory create(DependencyModule dependencyModule, c provider) {
        return new VerticalRepositoryFactory(dependencyModule, provider);
    }

    /**
     * For callers holding the delegate already; calls the same module method as get().
     */
    public static VerticalRepository provideVerticalRepository(DependencyModule dependencyModule, VriVerticalRepository verticalDelegate) {
        return (VerticalRepository) Preconditions.checkNotNullFromProvides(dependencyModule.provideVerticalRepository(verticalDelegate));
    }

    private VerticalRepositoryFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public VerticalRepository get() {
        // ClassCastException if the provider's value is not a VriVerticalRepository.
        return (VerticalRepository) Preconditions.checkNotNullFromProvides(this.module.provideVerticalRepository((VriVerticalRepository) this.provider.get()));
    }
}
