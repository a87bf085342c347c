package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.profile.DefaultProfileRepository;
import com.calravex.creditbase.domain.profile.AddressValidator;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Yields an AddressValidator built from a DefaultProfileRepository; the module is asked for a new
 * result on every get().
 */
public final class ProfileRepositoryFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static ProfileRepositoryFactory create(DependencyModule dependencyModule, c provider) {
        return new ProfileRepositoryFactory(dependencyModule, provider);
    }

    /**
     * Static twin of get() for callers that already have the repository.
     */
    public static AddressValidator provideProfileRepository(DependencyModule dependencyModule, DefaultProfileRepository defaultProfileRepository) {
        return (AddressValidator) Preconditions.checkNotNullFromProvides(dependencyModule.provideProfileRepository(defaultProfileRepository));
    }

    private ProfileRepositoryFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public AddressValidator get() {
        // ClassCastException here means the provider supplied something other than a
        // DefaultProfileRepository.
        return (AddressValidator) Preconditions.checkNotNullFromProvides(this.module.provideProfileRepository((DefaultProfileRepository) this.provider.get()));
    }
}
