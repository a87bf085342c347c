/*
 * Builds a LocalBroadcastProvider from an Android Context by calling the module's
 * provideLocalStore. get() uses the stored Context provider each time it runs, while the static
 * method takes a Context that the caller passes in.
 */
package com.calravex.di.dagger.module;

import android.content.Context;

import broadcast.LocalBroadcastProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextAnalyticsFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    private final dagger.internal.Provider provider;

    public static ContextAnalyticsFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new ContextAnalyticsFactory(dependencyModule, provider);
    }

    public static LocalBroadcastProvider provideContextAnalytics(DependencyModule dependencyModule, Context context) {
        return (LocalBroadcastProvider) Preconditions.checkNotNullFromProvides(dependencyModule.provideLocalStore(context));
    }

    private ContextAnalyticsFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public LocalBroadcastProvider get() {
        // A null from provideLocalStore surfaces here as a NullPointerException rather than
        // reaching the caller of get().
        return (LocalBroadcastProvider) Preconditions.checkNotNullFromProvides(this.module.provideLocalStore((Context) this.provider.get()));
    }
}
