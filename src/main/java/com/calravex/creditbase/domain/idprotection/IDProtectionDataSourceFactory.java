package com.calravex.creditbase.domain.idprotection;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

/**
 * Each get() call constructs a new IDProtectionDataSource from a RestClient and UserPreferences;
 * nothing is cached.
 */
public final class IDProtectionDataSourceFactory implements c {
  private final Provider<RestClient> clientProvider;
  private final Provider<UserPreferences> userProfileProvider;

  private IDProtectionDataSourceFactory(Provider<RestClient> clientProvider,
      Provider<UserPreferences> userProfileProvider) {
    this.clientProvider = clientProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public IDProtectionDataSource get() {
    return newInstance(clientProvider.get(), userProfileProvider.get());
  }

  public static IDProtectionDataSourceFactory create(Provider<RestClient> clientProvider,
      Provider<UserPreferences> userProfileProvider) {
    return new IDProtectionDataSourceFactory(clientProvider, userProfileProvider);
  }

  public static IDProtectionDataSource newInstance(RestClient client,
      UserPreferences userProfile) {
    // RestClient comes first and UserPreferences second, as the constructor expects.
    return new IDProtectionDataSource(client, userProfile);
  }
}
