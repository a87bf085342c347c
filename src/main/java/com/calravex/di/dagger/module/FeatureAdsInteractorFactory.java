package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.featureads.DefaultFeatureAdsInteractor;
import com.calravex.creditbase.domain.featureads.FeatureAdsInteractor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Exposes DefaultFeatureAdsInteractor as FeatureAdsInteractor, going through the module each time
 * get() runs.
 */
public final class FeatureAdsInteractorFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static FeatureAdsInteractorFactory create(DependencyModule dependencyModule, c provider) {
        return new FeatureAdsInteractorFactory(dependencyModule, provider);
    }

    /**
     * Static form of get() for a caller that already has the default interactor.
     */
    public static FeatureAdsInteractor provideFeatureAdsInteractor(DependencyModule dependencyModule, DefaultFeatureAdsInteractor featureAdsInteractor) {
        return (FeatureAdsInteractor) Preconditions.checkNotNullFromProvides(dependencyModule.provideFeatureAdsInteractor(featureAdsInteractor));
    }

    private FeatureAdsInteractorFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public FeatureAdsInteractor get() {
        // ClassCastException if the provider does not supply a DefaultFeatureAdsInteractor.
        return (FeatureAdsInteractor) Preconditions.checkNotNullFromProvides(this.module.provideFeatureAdsInteractor((DefaultFeatureAdsInteractor) this.provider.get()));
    }
}
