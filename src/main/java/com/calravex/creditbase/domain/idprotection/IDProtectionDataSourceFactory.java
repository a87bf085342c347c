package com.calravex.creditbase.domain.idprotection;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.c;

/**
 * Each get() call constructs a new IDProtectionDataSource from a RestClient and UserPreferences;
 * nothing is cached.
 */
public final class IDProtectionDataSourceFactory implements c {
  private final c<RestClient> clientProvider;
  private final c<UserPreferences> userProfileProvider;

  private IDProtectionDataSourceFactory(c<RestClient> clientProvider,
      c<UserPreferences> userProfileProvider) {
    this.clientProvider = clientProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public IDProtectionDataSource get() {
    return newInstance(clientProvider.get(), userProfileProvider.get());
  }

  public static IDProtectionDataSourceFactory create(c<RestClient> clientProvider,
      c<UserPreferences> userProfileProvider) {
    return new IDProtectionDataSourceFactory(clientProvider, userProfileProvider);
  }

  public static IDProtectionDataSource newInstance(RestClient client,
      UserPreferences userProfile) {
    // RestClient comes first and UserPreferences second, as the constructor expects.
    return new IDProtectionDataSource(client, userProfile);
  }
}
