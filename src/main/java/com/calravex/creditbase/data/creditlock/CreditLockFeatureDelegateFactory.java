/*
 * Builds CreditLockFeatureDelegate objects from three providers: the credit lock data source, an
 * ExperimentsManager and a LocalUserProvider. get resolves them in that order and forwards them
 * through newInstance to the delegate constructor, yielding a new delegate per call.
 */
package com.calravex.creditbase.data.creditlock;

import com.calravex.creditbase.domain.ExperimentsManager;
import providers.LocalUserProvider;

import dagger.internal.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditLockFeatureDelegateFactory implements Factory<CreditLockFeatureDelegate> {
  private final Provider<CreditLockDataSource> dataSourceProvider;

  // Field names here differ from the types: featureFlagsProvider supplies the ExperimentsManager
  // and analyticsProvider supplies the LocalUserProvider; their values reach the constructor as
  // its second and third arguments.
  private final Provider<ExperimentsManager> featureFlagsProvider;

  private final Provider<LocalUserProvider> analyticsProvider;

  private CreditLockFeatureDelegateFactory(Provider<CreditLockDataSource> dataSourceProvider,
      Provider<ExperimentsManager> featureFlagsProvider, Provider<LocalUserProvider> analyticsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreditLockFeatureDelegate get() {
    return newInstance(dataSourceProvider.get(), featureFlagsProvider.get(), analyticsProvider.get());
  }

  public static CreditLockFeatureDelegateFactory create(Provider<CreditLockDataSource> dataSourceProvider,
      Provider<ExperimentsManager> featureFlagsProvider, Provider<LocalUserProvider> analyticsProvider) {
    return new CreditLockFeatureDelegateFactory(dataSourceProvider, featureFlagsProvider, analyticsProvider);
  }

  public static CreditLockFeatureDelegate newInstance(CreditLockDataSource dataSource,
      ExperimentsManager featureFlags, LocalUserProvider analytics) {
    return new CreditLockFeatureDelegate(dataSource, featureFlags, analytics);
  }
}
