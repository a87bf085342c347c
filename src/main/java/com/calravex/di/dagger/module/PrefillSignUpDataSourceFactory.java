package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.prefillsignup.DefaultPrefillSignUpDataSource;

import prefillsignup.PrefillSignUpDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Exposes DefaultPrefillSignUpDataSource as a PrefillSignUpDataSource, built anew by the module on
 * every get().
 */
public final class PrefillSignUpDataSourceFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static PrefillSignUpDataSourceFactory create(DependencyModule dependencyModule, c provider) {
        return new PrefillSignUpDataSourceFactory(dependencyModule, provider);
    }

    /**
     * Static twin of get(), for callers already holding the default data source.
     */
    public static PrefillSignUpDataSource providePrefillSignUpDataSource(DependencyModule dependencyModule, DefaultPrefillSignUpDataSource defaultPrefillSignUpDataSource) {
        return (PrefillSignUpDataSource) Preconditions.checkNotNullFromProvides(dependencyModule.providePrefillSignUpDataSource(defaultPrefillSignUpDataSource));
    }

    private PrefillSignUpDataSourceFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public PrefillSignUpDataSource get() {
        // The provider must yield a DefaultPrefillSignUpDataSource, or the cast throws
        // ClassCastException.
        return (PrefillSignUpDataSource) Preconditions.checkNotNullFromProvides(this.module.providePrefillSignUpDataSource((DefaultPrefillSignUpDataSource) this.provider.get()));
    }
}
