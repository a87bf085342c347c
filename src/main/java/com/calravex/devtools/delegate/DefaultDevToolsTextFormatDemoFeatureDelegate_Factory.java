package com.calravex.devtools.delegate;

import dagger.internal.Factory;

import com.calravex.creditbase.domain.ExperimentsManager;

import provision.InstanceSource;

/**
 * Builds a new DefaultDevToolsTextFormatDemoFeatureDelegate on every get() call. The
 * ExperimentsManager is read from its source each time, not cached here.
 */
public final class DefaultDevToolsTextFormatDemoFeatureDelegate_Factory implements Factory<DefaultDevToolsTextFormatDemoFeatureDelegate> {
    private final InstanceSource<ExperimentsManager> experimentManagerProvider;

    public DefaultDevToolsTextFormatDemoFeatureDelegate_Factory(InstanceSource<ExperimentsManager> experimentManagerProvider) {
        this.experimentManagerProvider = experimentManagerProvider;
    }

    @Override
    public DefaultDevToolsTextFormatDemoFeatureDelegate get() {
        return new DefaultDevToolsTextFormatDemoFeatureDelegate(this.experimentManagerProvider.get());
    }

    public static Factory<DefaultDevToolsTextFormatDemoFeatureDelegate> create(InstanceSource<ExperimentsManager> experimentManagerProvider) {
        return new DefaultDevToolsTextFormatDemoFeatureDelegate_Factory(experimentManagerProvider);
    }
}
