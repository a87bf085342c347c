/*
 * Wraps a CreditReportsNetworkDataSource provider and produces DefaultCreditReportsRepository
 * objects: get resolves the provider and newInstance calls the repository constructor with the
 * result.
 */
package com.calravex.creditbase.data.creditreports;

import dagger.internal.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultCreditReportsRepositoryFactory implements Factory<DefaultCreditReportsRepository> {
  private final Provider<CreditReportsNetworkDataSource> sourceProvider;

  private DefaultCreditReportsRepositoryFactory(
      Provider<CreditReportsNetworkDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DefaultCreditReportsRepository get() {
    // The provider is consulted on every call, and a new repository is created each time.
    return newInstance(sourceProvider.get());
  }

  public static DefaultCreditReportsRepositoryFactory create(
      Provider<CreditReportsNetworkDataSource> sourceProvider) {
    return new DefaultCreditReportsRepositoryFactory(sourceProvider);
  }

  // Usable directly when a data source is already in hand.
  public static DefaultCreditReportsRepository newInstance(CreditReportsNetworkDataSource source) {
    return new DefaultCreditReportsRepository(source);
  }
}
