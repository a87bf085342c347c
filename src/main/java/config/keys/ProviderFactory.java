/*
 * Dagger factory that makes a new ExperimentFeatureReader on each get call, wrapping whatever
 * ExperimentsManager its supplier returns at that moment.
 */
package config.keys;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory<ExperimentFeatureReader> {
  private final Provider<ExperimentsManager> provider;

  private ProviderFactory(Provider<ExperimentsManager> provider) {
    this.provider = provider;
  }

  public static ProviderFactory create(Provider<ExperimentsManager> provider) {
    return new ProviderFactory(provider);
  }

  public static ExperimentFeatureReader newInstance(
      ExperimentsManager experimentsManager) {
    return new ExperimentFeatureReader(experimentsManager);
  }

  public ExperimentFeatureReader get() {
    return newInstance(provider.get());
  }
}
