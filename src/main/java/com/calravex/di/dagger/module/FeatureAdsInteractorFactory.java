/*
 * Supplies the domain-level FeatureAdsDataSource, not the data-package type of the same simple
 * name used by FeatureAdsDataSourceFactory. Its provider must hand out a
 * DefaultFeatureAdsInteractor, which get() passes to the module's provideFeatureAdsInteractor. The
 * static method makes that call on an interactor the caller already has, and both paths throw
 * NullPointerException on a null result.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.featureads.DefaultFeatureAdsInteractor;
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Exposes DefaultFeatureAdsInteractor as FeatureAdsDataSource, going through the module each time
 * get() runs.
 */
public final class FeatureAdsInteractorFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    /**
     * Typed raw, so only the cast in get() checks what it returns.
     */
    private final dagger.internal.Provider provider;

    public static FeatureAdsInteractorFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new FeatureAdsInteractorFactory(dependencyModule, provider);
    }

    public static FeatureAdsDataSource provideFeatureAdsInteractor(DependencyModule dependencyModule, DefaultFeatureAdsInteractor featureAdsInteractor) {
        return (FeatureAdsDataSource) Preconditions.checkNotNullFromProvides(dependencyModule.provideFeatureAdsInteractor(featureAdsInteractor));
    }

    private FeatureAdsInteractorFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public FeatureAdsDataSource get() {
        return (FeatureAdsDataSource) Preconditions.checkNotNullFromProvides(this.module.provideFeatureAdsInteractor((DefaultFeatureAdsInteractor) this.provider.get()));
    }
}
