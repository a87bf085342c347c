package com.calravex.di.dagger.module;

import app.autoloan.AutoLoanFilterRepository;
import app.autoloan.NewLoanFilterRepositoryImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Exposes NewLoanFilterRepositoryImpl as an AutoLoanFilterRepository; each get() asks the module
 * for a new result.
 */
public final class AutoLoanFilterRepositoryFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static AutoLoanFilterRepositoryFactory create(DependencyModule dependencyModule, c provider) {
        return new AutoLoanFilterRepositoryFactory(dependencyModule, provider);
    }

    /**
     * Static counterpart of get(), taking the implementation directly.
     */
    public static AutoLoanFilterRepository provideAutoLoanFilterRepository(DependencyModule dependencyModule, NewLoanFilterRepositoryImpl loanFilterRepositoryImpl) {
        return (AutoLoanFilterRepository) Preconditions.checkNotNullFromProvides(dependencyModule.provideAutoLoanFilterRepository(loanFilterRepositoryImpl));
    }

    private AutoLoanFilterRepositoryFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public AutoLoanFilterRepository get() {
        // The provider must produce a NewLoanFilterRepositoryImpl; any other type throws
        // ClassCastException.
        return (AutoLoanFilterRepository) Preconditions.checkNotNullFromProvides(this.module.provideAutoLoanFilterRepository((NewLoanFilterRepositoryImpl) this.provider.get()));
    }
}
