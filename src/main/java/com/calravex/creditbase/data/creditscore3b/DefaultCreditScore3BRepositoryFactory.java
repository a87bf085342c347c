/*
 * Produces DefaultCreditScore3BRepository objects from a CreditScore3BRemoteSource provider; get
 * resolves the provider and newInstance passes the source to the repository constructor.
 */
package com.calravex.creditbase.data.creditscore3b;

import dagger.internal.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultCreditScore3BRepositoryFactory implements Factory<DefaultCreditScore3BRepository> {
  // Declared with the CreditScore3BRemoteSource type, not the network data source built alongside
  // it, so the repository gets whatever the graph binds to that type.
  private final Provider<CreditScore3BRemoteSource> sourceProvider;

  private DefaultCreditScore3BRepositoryFactory(Provider<CreditScore3BRemoteSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DefaultCreditScore3BRepository get() {
    return newInstance(sourceProvider.get());
  }

  public static DefaultCreditScore3BRepositoryFactory create(
      Provider<CreditScore3BRemoteSource> sourceProvider) {
    return new DefaultCreditScore3BRepositoryFactory(sourceProvider);
  }

  public static DefaultCreditScore3BRepository newInstance(
      CreditScore3BRemoteSource creditScore3BRemoteSource) {
    return new DefaultCreditScore3BRepository(creditScore3BRemoteSource);
  }
}
