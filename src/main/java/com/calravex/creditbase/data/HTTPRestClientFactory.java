package com.calravex.creditbase.data;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

/**
 * Builds a PersonalLoanRepository, not an HTTP client. Each get() constructs a fresh repository.
 */
public final class HTTPRestClientFactory implements c {
  private final c clientProvider;


  private HTTPRestClientFactory(c clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static HTTPRestClientFactory create(c clientProvider) {
    return new HTTPRestClientFactory(clientProvider);
  }

  public static PersonalLoanRepository newInstance(HTTPRestClient client) {
    return new PersonalLoanRepository(client);
  }

  @Override
  public PersonalLoanRepository get() {
    // A supplied object of any other type fails this cast with ClassCastException.
    return newInstance((HTTPRestClient) clientProvider.get());
  }
}
