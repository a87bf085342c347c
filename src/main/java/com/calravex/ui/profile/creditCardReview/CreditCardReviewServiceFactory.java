/*
 * Dagger factory that builds a RestCreditCardReviewDataSource around a RestClient taken from a
 * wrapped provider; create wraps the provider, get builds the object.
 */
package com.calravex.ui.profile.creditCardReview;

import com.calravex.sdk.util.RestClient;

import dagger.internal.Factory;

public final class CreditCardReviewServiceFactory implements Factory<RestCreditCardReviewDataSource> {
  private final Factory<RestClient> restClientProvider;

  private CreditCardReviewServiceFactory(Factory<RestClient> restClientProvider) {
    this.restClientProvider = restClientProvider;
  }

  public static CreditCardReviewServiceFactory create(Factory<RestClient> restClientProvider) {
    return new CreditCardReviewServiceFactory(restClientProvider);
  }

  public static RestCreditCardReviewDataSource newInstance(RestClient restClient) {
    return new RestCreditCardReviewDataSource(restClient);
  }

  @Override
  public RestCreditCardReviewDataSource get() {
    // Asks the provider for a client and builds a new data source on every call, so two get calls
    // give two separate instances.
    return newInstance(restClientProvider.get());
  }
}
