package com.calravex.creditbase.data.creditlock;

import com.calravex.creditbase.domain.ExperimentsManager;
import localuser.LocalUserProvider;

import dagger.internal.c;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditLockFeatureDelegateFactory implements c<CreditLockFeatureDelegate> {
  private final c<CreditLockDataSource> dataSourceProvider;

  private final c<ExperimentsManager> featureFlagsProvider;

  private final c<LocalUserProvider> analyticsProvider;

  private CreditLockFeatureDelegateFactory(c<CreditLockDataSource> dataSourceProvider,
      c<ExperimentsManager> featureFlagsProvider, c<LocalUserProvider> analyticsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreditLockFeatureDelegate get() {
    // Values are placed by type. The ExperimentsManager from featureFlagsProvider is the second
    // constructor argument and the LocalUserProvider from analyticsProvider is the third.
    return newInstance(dataSourceProvider.get(), featureFlagsProvider.get(), analyticsProvider.get());
  }

  public static CreditLockFeatureDelegateFactory create(c<CreditLockDataSource> dataSourceProvider,
      c<ExperimentsManager> featureFlagsProvider, c<LocalUserProvider> analyticsProvider) {
    return new CreditLockFeatureDelegateFactory(dataSourceProvider, featureFlagsProvider, analyticsProvider);
  }

  public static CreditLockFeatureDelegate newInstance(CreditLockDataSource dataSource,
      ExperimentsManager featureFlags, LocalUserProvider analytics) {
    return new CreditLockFeatureDelegate(dataSource, featureFlags, analytics);
  }
}
