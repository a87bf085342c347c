/*
 * Produces a LocalUserProvider from a Context and an HTTPRestClient through the module's
 * provideLocalRestStore. create() hands the module and both providers to the private constructor.
 * The static method serves callers that already hold both values.
 */
package com.calravex.di.dagger.module;

import android.content.Context;

import com.calravex.sdk.util.HTTPRestClient;

import providers.LocalUserProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Needs two providers; get() reads both on every call and passes them to provideLocalRestStore.
 */
public final class ContextClientAnalyticsFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    /**
     * Yields the HTTPRestClient; it is the third argument of create() and of the constructor.
     */
    private final dagger.internal.Provider clientProvider;
    /**
     * Yields the Context; it arrives as the second argument, named provider, so swapping the two
     * in create() would make the casts in get() throw ClassCastException.
     */
    private final dagger.internal.Provider contextProvider;

    public static ContextClientAnalyticsFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider, dagger.internal.Provider clientProvider) {
        return new ContextClientAnalyticsFactory(dependencyModule, provider, clientProvider);
    }

    public static LocalUserProvider provideContextClientAnalytics(DependencyModule dependencyModule, Context context, HTTPRestClient restClient) {
        return (LocalUserProvider) Preconditions.checkNotNullFromProvides(dependencyModule.provideLocalRestStore(context, restClient));
    }

    private ContextClientAnalyticsFactory(DependencyModule dependencyModule, dagger.internal.Provider provider, dagger.internal.Provider clientProvider) {
        this.module = dependencyModule;
        this.contextProvider = provider;
        this.clientProvider = clientProvider;
    }

    @Override
    public LocalUserProvider get() {
        // Java evaluates arguments left to right, so on every call the Context provider is read
        // before the client provider.
        return (LocalUserProvider) Preconditions.checkNotNullFromProvides(this.module.provideLocalRestStore((Context) this.contextProvider.get(), (HTTPRestClient) this.clientProvider.get()));
    }
}
