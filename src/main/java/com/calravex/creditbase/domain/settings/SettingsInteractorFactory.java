package com.calravex.creditbase.domain.settings;

import dagger.internal.Provider;

/**
 * Builds DefaultSettingsInteractor. The suppression covers raw use of c and the cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsInteractorFactory implements c {
  private final c repositoryProvider;

  private SettingsInteractorFactory(c repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DefaultSettingsInteractor get() {
    // Despite its name, repositoryProvider must yield a SettingsDataSource, or this line throws
    // ClassCastException.
    return createInteractor((SettingsDataSource) repositoryProvider.get());
  }

  public static SettingsInteractorFactory newInstance(c repositoryProvider) {
    return new SettingsInteractorFactory(repositoryProvider);
  }

  public static DefaultSettingsInteractor createInteractor(SettingsDataSource settingsDataSource) {
    return new DefaultSettingsInteractor(settingsDataSource);
  }
}
