/*
 * Dagger factory that builds a new ReviewsInteractorImpl on every get(), taking the HTTPRestClient
 * from its provider at that moment.
 */
package review;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HttpClientFactory implements Factory {
  private final Provider provider;

  private HttpClientFactory(Provider provider) {
    this.provider = provider;
  }

  public static HttpClientFactory create(Provider provider) {
    return new HttpClientFactory(provider);
  }

  /**
   * Builds the interactor directly from a client already in hand, without going through the
   * provider.
   */
  public static ReviewsInteractorImpl newInstance(HTTPRestClient httpClient) {
    return new ReviewsInteractorImpl(httpClient);
  }

  @Override
  public ReviewsInteractorImpl get() {
    return newInstance((HTTPRestClient) provider.get());
  }
}
