package com.calravex.devtools;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.c;

import app.experiments.ExperimentPresetStore;

import strings.StringProvider;

/**
 * Builds a ManageExperimentsPresenter from three dependencies. Each one is fetched again on every
 * get().
 */
public final class ManageExperimentsPresenter_Factory implements c<ManageExperimentsPresenter> {
  private final c<ExperimentPresetStore> experimentPresetsProvider;

  private final c<StringProvider> stringProvider;

  private final c<ExperimentsManager> experimentManagerProvider;

  @Override
  public ManageExperimentsPresenter get() {
    // The order must match the presenter constructor: preset store, then strings, then experiments
    // manager.
    return newInstance(experimentPresetsProvider.get(), stringProvider.get(), experimentManagerProvider.get());
  }

  /**
   * Private, so instances come only from create.
   */
  private ManageExperimentsPresenter_Factory(c<ExperimentPresetStore> experimentPresetsProvider,
      c<StringProvider> stringProvider, c<ExperimentsManager> experimentManagerProvider) {
    this.experimentPresetsProvider = experimentPresetsProvider;
    this.stringProvider = stringProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  public static ManageExperimentsPresenter_Factory create(
      c<ExperimentPresetStore> experimentPresetsProvider, c<StringProvider> stringProvider,
      c<ExperimentsManager> experimentManagerProvider) {
    return new ManageExperimentsPresenter_Factory(experimentPresetsProvider, stringProvider, experimentManagerProvider);
  }

  /**
   * Uses no stored dependencies, so a caller that already holds the three objects can build the
   * presenter directly.
   */
  public static ManageExperimentsPresenter newInstance(ExperimentPresetStore experimentPresets,
      StringProvider stringProvider, ExperimentsManager experimentManager) {
    return new ManageExperimentsPresenter(experimentPresets, stringProvider, experimentManager);
  }
}
