package com.calravex.devtools.delegate;

import dagger.internal.Factory;

import experiments.ExperimentManager;

import provision.InstanceSource;

/**
 * Builds a new DefaultDevToolsTextFormatDemoFeatureDelegate on every get() call. The
 * ExperimentManager is read from its source each time, not cached here.
 */
public final class DefaultDevToolsTextFormatDemoFeatureDelegate_Factory implements Factory<DefaultDevToolsTextFormatDemoFeatureDelegate> {
    private final InstanceSource<ExperimentManager> experimentManagerProvider;

    public DefaultDevToolsTextFormatDemoFeatureDelegate_Factory(InstanceSource<ExperimentManager> experimentManagerProvider) {
        this.experimentManagerProvider = experimentManagerProvider;
    }

    @Override
    public DefaultDevToolsTextFormatDemoFeatureDelegate get() {
        return new DefaultDevToolsTextFormatDemoFeatureDelegate(this.experimentManagerProvider.get());
    }

    public static Factory<DefaultDevToolsTextFormatDemoFeatureDelegate> create(InstanceSource<ExperimentManager> experimentManagerProvider) {
        return new DefaultDevToolsTextFormatDemoFeatureDelegate_Factory(experimentManagerProvider);
    }
}
