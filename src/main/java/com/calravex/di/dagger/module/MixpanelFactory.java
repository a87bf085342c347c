package com.calravex.di.dagger.module;

import android.content.Context;

import com.mixpanel.android.mpmetrics.d;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The provider must supply an android Context; the module is asked for a new result on each get().
 */
public final class MixpanelFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static MixpanelFactory create(DependencyModule dependencyModule, c provider) {
        return new MixpanelFactory(dependencyModule, provider);
    }

    /**
     * Same provideMixpanel call as get(), taking the Context directly.
     */
    public static d provideMixpanel(DependencyModule dependencyModule, Context context) {
        return (d) Preconditions.checkNotNullFromProvides(dependencyModule.provideMixpanel(context));
    }

    private MixpanelFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public d get() {
        return (d) Preconditions.checkNotNullFromProvides(this.module.provideMixpanel((Context) this.provider.get()));
    }
}
