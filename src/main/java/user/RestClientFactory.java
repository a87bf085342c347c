/*
 * Dagger factory that builds a new UserFetcher on each get call from the RestClient and
 * UserPreferences its two suppliers return. create captures the suppliers, and newInstance builds
 * directly from objects already in hand.
 */
package user;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestClientFactory implements Factory<UserFetcher> {
  private final Provider<RestClient> clientProvider;

  /**
   * Supplies UserPreferences, which go in as UserFetcher's second constructor argument.
   */
  private final Provider<UserPreferences> endpointProvider;

  private RestClientFactory(Provider<RestClient> clientProvider,
      Provider<UserPreferences> endpointProvider) {
    this.clientProvider = clientProvider;
    this.endpointProvider = endpointProvider;
  }

  public static RestClientFactory create(Provider<RestClient> clientProvider,
      Provider<UserPreferences> endpointProvider) {
    return new RestClientFactory(clientProvider, endpointProvider);
  }

  public static UserFetcher newInstance(RestClient restClient,
      UserPreferences userPreference) {
    return new UserFetcher(restClient, userPreference);
  }

  public UserFetcher get() {
    return newInstance(clientProvider.get(), endpointProvider.get());
  }
}
