package config.keys;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.c;

public final class ProviderFactory implements c<ExperimentFeatureReader> {
  private final c<ExperimentsManager> provider;

  private ProviderFactory(c<ExperimentsManager> provider) {
    this.provider = provider;
  }

  public static ProviderFactory create(c<ExperimentsManager> provider) {
    return new ProviderFactory(provider);
  }

  public static ExperimentFeatureReader newInstance(
      ExperimentsManager experimentsManager) {
    return new ExperimentFeatureReader(experimentsManager);
  }

  /**
   * Reads the supplier again and builds a new ExperimentFeatureReader on every call; nothing is
   * cached here.
   */
  public ExperimentFeatureReader get() {
    return newInstance(provider.get());
  }
}
