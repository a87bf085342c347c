package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.insurance.InsuranceDataSource;
import com.calravex.ui.presenters.insurance.InsuranceRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds an InsuranceDataSource from an InsuranceRepository; no result is kept between get()
 * calls.
 */
public final class InsurancePresenterFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static InsurancePresenterFactory create(DependencyModule dependencyModule, c provider) {
        return new InsurancePresenterFactory(dependencyModule, provider);
    }

    /**
     * Must stay identical in effect to get(), which makes the same provideInsuranceDataSource
     * call.
     */
    public static InsuranceDataSource provideInsurancePresenter(DependencyModule dependencyModule, InsuranceRepository insuranceRepository) {
        return (InsuranceDataSource) Preconditions.checkNotNullFromProvides(dependencyModule.provideInsuranceDataSource(insuranceRepository));
    }

    private InsurancePresenterFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public InsuranceDataSource get() {
        // Requires the provider to produce an InsuranceRepository; otherwise the cast throws
        // ClassCastException.
        return (InsuranceDataSource) Preconditions.checkNotNullFromProvides(this.module.provideInsuranceDataSource((InsuranceRepository) this.provider.get()));
    }
}
