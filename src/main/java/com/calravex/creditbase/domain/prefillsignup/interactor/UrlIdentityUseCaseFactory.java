/*
 * Builds a DefaultUrlIdentityUseCase around a PrefillSignUpDataSource. get resolves the stored
 * provider, casts it and calls newInstance, so each get yields a separate use case instance.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor;

import dagger.internal.Provider;
import prefillsignup.PrefillSignUpDataSource;

public final class UrlIdentityUseCaseFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider dataSourceProvider;

  private UrlIdentityUseCaseFactory(dagger.internal.Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static UrlIdentityUseCaseFactory create(dagger.internal.Provider dataSourceProvider) {
    return new UrlIdentityUseCaseFactory(dataSourceProvider);
  }

  public static DefaultUrlIdentityUseCase newInstance(PrefillSignUpDataSource dataSource) {
    return new DefaultUrlIdentityUseCase(dataSource);
  }

  @Override
  public DefaultUrlIdentityUseCase get() {
    // A provider value of any other type fails this cast, and then no use case is created.
    return newInstance((PrefillSignUpDataSource) dataSourceProvider.get());
  }
}
