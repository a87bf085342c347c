package com.calravex.di.dagger.module;

import android.content.Context;

import local.LocalBroadcastProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The provider must deliver an android Context; get() passes it to provideLocalStore on each call.
 */
public final class ContextAnalyticsFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static ContextAnalyticsFactory create(DependencyModule dependencyModule, c provider) {
        return new ContextAnalyticsFactory(dependencyModule, provider);
    }

    public static LocalBroadcastProvider provideContextAnalytics(DependencyModule dependencyModule, Context context) {
        // Shares provideLocalStore with get(), so a change to one belongs in both.
        return (LocalBroadcastProvider) Preconditions.checkNotNullFromProvides(dependencyModule.provideLocalStore(context));
    }

    private ContextAnalyticsFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public LocalBroadcastProvider get() {
        return (LocalBroadcastProvider) Preconditions.checkNotNullFromProvides(this.module.provideLocalStore((Context) this.provider.get()));
    }
}
