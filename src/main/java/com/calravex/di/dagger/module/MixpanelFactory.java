/*
 * Obtains a MixpanelAPI tracker from the module's provideMixpanelTracker, given an Android
 * Context. get() takes the Context from the stored provider and calls the module every time, so
 * any reuse of one tracker depends on the module. The static method accepts the Context directly.
 */
package com.calravex.di.dagger.module;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MixpanelFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    private final dagger.internal.Provider provider;

    public static MixpanelFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new MixpanelFactory(dependencyModule, provider);
    }

    public static MixpanelAPI provideMixpanel(DependencyModule dependencyModule, Context context) {
        return (MixpanelAPI) Preconditions.checkNotNullFromProvides(dependencyModule.provideMixpanelTracker(context));
    }

    private MixpanelFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public MixpanelAPI get() {
        // Throws NullPointerException if provideMixpanelTracker returns null.
        return (MixpanelAPI) Preconditions.checkNotNullFromProvides(this.module.provideMixpanelTracker((Context) this.provider.get()));
    }
}
