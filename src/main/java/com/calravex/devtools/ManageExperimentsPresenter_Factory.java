/*
 * Builds ManageExperimentsPresenter instances from three providers. Each get call asks every
 * provider for a value, in the order preset store, string provider, experiments manager, and
 * passes them to the presenter's constructor. create wraps the providers in a factory, while
 * newInstance builds a presenter directly from ready values.
 */
package com.calravex.devtools;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Provider;
import dagger.internal.Factory;

import app.experiments.ExperimentPresetStore;

import providers.StringProvider;

public final class ManageExperimentsPresenter_Factory implements Factory<ManageExperimentsPresenter> {
  private final Provider<ExperimentPresetStore> experimentPresetsProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ExperimentsManager> experimentManagerProvider;

  @Override
  public ManageExperimentsPresenter get() {
    // The providers are queried on every get, so whether two presenters share dependencies depends
    // on how those providers scope their values.
    return newInstance(experimentPresetsProvider.get(), stringProvider.get(), experimentManagerProvider.get());
  }

  /**
   * Private, so instances come only through create.
   */
  private ManageExperimentsPresenter_Factory(Provider<ExperimentPresetStore> experimentPresetsProvider,
      Provider<StringProvider> stringProvider, Provider<ExperimentsManager> experimentManagerProvider) {
    this.experimentPresetsProvider = experimentPresetsProvider;
    this.stringProvider = stringProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  public static ManageExperimentsPresenter_Factory create(
      Provider<ExperimentPresetStore> experimentPresetsProvider, Provider<StringProvider> stringProvider,
      Provider<ExperimentsManager> experimentManagerProvider) {
    return new ManageExperimentsPresenter_Factory(experimentPresetsProvider, stringProvider, experimentManagerProvider);
  }

  /**
   * Arguments are passed through in the constructor's own order.
   */
  public static ManageExperimentsPresenter newInstance(ExperimentPresetStore experimentPresets,
      StringProvider stringProvider, ExperimentsManager experimentManager) {
    return new ManageExperimentsPresenter(experimentPresets, stringProvider, experimentManager);
  }
}
