package user;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.c;

public final class RestClientFactory implements c<UserFetcher> {
  private final c<RestClient> clientProvider;

  private final c<UserPreferences> endpointProvider;

  private RestClientFactory(c<RestClient> clientProvider,
      c<UserPreferences> endpointProvider) {
    this.clientProvider = clientProvider;
    this.endpointProvider = endpointProvider;
  }

  public static RestClientFactory create(c<RestClient> clientProvider,
      c<UserPreferences> endpointProvider) {
    return new RestClientFactory(clientProvider, endpointProvider);
  }

  public static UserFetcher newInstance(RestClient restClient,
      UserPreferences userPreference) {
    return new UserFetcher(restClient, userPreference);
  }

  /**
   * Builds a new UserFetcher per call, reading the client supplier before the preferences one, in
   * the order the UserFetcher constructor takes them.
   */
  public UserFetcher get() {
    return newInstance(clientProvider.get(), endpointProvider.get());
  }
}
