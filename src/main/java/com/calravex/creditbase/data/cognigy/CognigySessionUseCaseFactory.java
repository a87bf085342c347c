package com.calravex.creditbase.data.cognigy;

import com.calravex.creditbase.domain.UserPreferences;

import dagger.internal.c;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CognigySessionUseCaseFactory implements c<CognigySessionUseCase> {
  private final c<CognigySessionDataSource> sessionDataSourceProvider;

  private final c<UserPreferences> userSessionProvider;

  private CognigySessionUseCaseFactory(c<CognigySessionDataSource> sessionDataSourceProvider,
      c<UserPreferences> userSessionProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public CognigySessionUseCase get() {
    // Both held values are read again on every call, the data source first and then the user
    // preferences.
    return newInstance(sessionDataSourceProvider.get(), userSessionProvider.get());
  }

  public static CognigySessionUseCaseFactory create(
      c<CognigySessionDataSource> sessionDataSourceProvider,
      c<UserPreferences> userSessionProvider) {
    return new CognigySessionUseCaseFactory(sessionDataSourceProvider, userSessionProvider);
  }

  public static CognigySessionUseCase newInstance(CognigySessionDataSource sessionDataSource,
      UserPreferences userSession) {
    return new CognigySessionUseCase(sessionDataSource, userSession);
  }
}
