/*
 * Dagger factory for VerifyEmailPhoneRepository, built from a VerifyEmailPhoneDataSource, a
 * UserPreferences held under the name domain, and an HTTPRestClient. create records the three
 * providers, and get() resolves them and passes them through newInstance to the constructor in
 * that order. The repository takes an HTTPRestClient of its own alongside the data source, which
 * also takes one.
 */
package com.calravex.ui.platform.verifyemailphone;

import dagger.internal.Factory;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

public final class VerifyEmailPhoneRepository_Factory implements Factory {
  private final Provider dataSourceProvider;

  private final Provider domainProvider;

  private final Provider restClientProvider;

  private VerifyEmailPhoneRepository_Factory(Provider dataSourceProvider,
      Provider domainProvider, Provider restClientProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.domainProvider = domainProvider;
    this.restClientProvider = restClientProvider;
  }

  public static VerifyEmailPhoneRepository_Factory create(Provider dataSourceProvider,
      Provider domainProvider, Provider restClientProvider) {
    return new VerifyEmailPhoneRepository_Factory(dataSourceProvider, domainProvider, restClientProvider);
  }

  public static VerifyEmailPhoneRepository newInstance(VerifyEmailPhoneDataSource dataSource,
      UserPreferences domain, HTTPRestClient restClient) {
    return new VerifyEmailPhoneRepository(dataSource, domain, restClient);
  }

  @Override
  public VerifyEmailPhoneRepository get() {
    // Every call makes a new repository and asks each provider once; a value that does not match
    // its cast type fails with ClassCastException.
    return newInstance((VerifyEmailPhoneDataSource) dataSourceProvider.get(), (UserPreferences) domainProvider.get(), (HTTPRestClient) restClientProvider.get());
  }
}
