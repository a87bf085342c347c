/*
 * Supplies Fetcher from a UserFetcher through the module method provideGetUserApi. get fetches a
 * UserFetcher from its provider on each call and returns the module's null-checked result.
 */
package com.calravex.di.dagger.module;

import user.Fetcher;
import user.UserFetcher;

public final class FetcherFactory implements dagger.internal.Factory<Fetcher> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<UserFetcher> provider;
    
    private FetcherFactory(DependencyModule component, dagger.internal.Provider<UserFetcher> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public Fetcher get() {
        return FetcherFactory.provideFetcher(this.component, this.provider.get());
    }
    
    public static FetcherFactory create(DependencyModule component, dagger.internal.Provider<UserFetcher> provider) {
        return new FetcherFactory(component, provider);
    }
    
    /**
     * The module method called here is provideGetUserApi; changing that method changes what every
     * Fetcher injection receives.
     */
    public static Fetcher provideFetcher(DependencyModule component, UserFetcher fetcher) {
        return (Fetcher) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideGetUserApi(fetcher));
    }
}
