/*
 * Dagger factory for the default text-format demo delegate, whose only dependency is the
 * experiments manager supplied through a provider.
 */
package com.calravex.devtools.delegate;

import dagger.internal.Factory;

import com.calravex.creditbase.domain.ExperimentsManager;

import javax.inject.Provider;

/**
 * Builds a new DefaultDevToolsTextFormatDemoFeatureDelegate on every get() call. The
 * ExperimentsManager is read from its source each time, not cached here.
 */
public final class DefaultDevToolsTextFormatDemoFeatureDelegate_Factory implements Factory<DefaultDevToolsTextFormatDemoFeatureDelegate> {
    private final Provider<ExperimentsManager> experimentManagerProvider;

    public DefaultDevToolsTextFormatDemoFeatureDelegate_Factory(Provider<ExperimentsManager> experimentManagerProvider) {
        this.experimentManagerProvider = experimentManagerProvider;
    }

    @Override
    public DefaultDevToolsTextFormatDemoFeatureDelegate get() {
        // The manager is fetched before the constructor runs, so if the provider fails, no
        // delegate is built.
        return new DefaultDevToolsTextFormatDemoFeatureDelegate(this.experimentManagerProvider.get());
    }

    /**
     * Static entry point the generated component can use; it only wraps the provider and builds
     * nothing until get() is called.
     */
    public static Factory<DefaultDevToolsTextFormatDemoFeatureDelegate> create(Provider<ExperimentsManager> experimentManagerProvider) {
        return new DefaultDevToolsTextFormatDemoFeatureDelegate_Factory(experimentManagerProvider);
    }
}
