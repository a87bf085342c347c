package com.calravex.creditbase.data.creditreports;

import dagger.internal.c;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultCreditReportsRepositoryFactory implements c<DefaultCreditReportsRepository> {
  private final c<CreditReportsNetworkDataSource> sourceProvider;

  private DefaultCreditReportsRepositoryFactory(
      c<CreditReportsNetworkDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DefaultCreditReportsRepository get() {
    return newInstance(sourceProvider.get());
  }

  public static DefaultCreditReportsRepositoryFactory create(
      c<CreditReportsNetworkDataSource> sourceProvider) {
    return new DefaultCreditReportsRepositoryFactory(sourceProvider);
  }

  public static DefaultCreditReportsRepository newInstance(CreditReportsNetworkDataSource source) {
    return new DefaultCreditReportsRepository(source);
  }
}
