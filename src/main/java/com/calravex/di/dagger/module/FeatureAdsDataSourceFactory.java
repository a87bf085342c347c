/*
 * Supplies the FeatureAdsDataSource from the creditbase data package, built from a
 * FeatureAdsNetworkDataSource by the module's provideFeatureAdsNetworkSource. That type is written
 * fully qualified throughout and is a different type from the domain FeatureAdsDataSource that
 * FeatureAdsInteractorFactory returns. get() repeats the provider read and the module call each
 * time, while the static method takes the network source as an argument.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.featureads.FeatureAdsNetworkDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeatureAdsDataSourceFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    private final dagger.internal.Provider provider;

    public static FeatureAdsDataSourceFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new FeatureAdsDataSourceFactory(dependencyModule, provider);
    }

    public static com.calravex.creditbase.data.featureads.FeatureAdsDataSource provideFeatureAdsDataSource(DependencyModule dependencyModule, FeatureAdsNetworkDataSource featureAdsNetworkDataSource) {
        return (com.calravex.creditbase.data.featureads.FeatureAdsDataSource) Preconditions.checkNotNullFromProvides(dependencyModule.provideFeatureAdsNetworkSource(featureAdsNetworkDataSource));
    }

    private FeatureAdsDataSourceFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public com.calravex.creditbase.data.featureads.FeatureAdsDataSource get() {
        // The provider must return a FeatureAdsNetworkDataSource, or the cast fails before the
        // module is reached.
        return (com.calravex.creditbase.data.featureads.FeatureAdsDataSource) Preconditions.checkNotNullFromProvides(this.module.provideFeatureAdsNetworkSource((FeatureAdsNetworkDataSource) this.provider.get()));
    }
}
