/*
 * Supplies CognigySessionUseCase objects wired from two providers, a session data source and
 * UserPreferences. create stores the providers; get pulls one value from each and hands them to
 * newInstance, which forwards them to the constructor in the same order.
 */
package com.calravex.creditbase.data.cognigy;

import com.calravex.creditbase.domain.UserPreferences;

import dagger.internal.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CognigySessionUseCaseFactory implements Factory<CognigySessionUseCase> {
  private final Provider<CognigySessionDataSource> sessionDataSourceProvider;

  private final Provider<UserPreferences> userSessionProvider;

  private CognigySessionUseCaseFactory(Provider<CognigySessionDataSource> sessionDataSourceProvider,
      Provider<UserPreferences> userSessionProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public CognigySessionUseCase get() {
    // Both providers are queried on every call, in the constructor's argument order, and a fresh
    // use case is returned each time.
    return newInstance(sessionDataSourceProvider.get(), userSessionProvider.get());
  }

  public static CognigySessionUseCaseFactory create(
      Provider<CognigySessionDataSource> sessionDataSourceProvider,
      Provider<UserPreferences> userSessionProvider) {
    return new CognigySessionUseCaseFactory(sessionDataSourceProvider, userSessionProvider);
  }

  public static CognigySessionUseCase newInstance(CognigySessionDataSource sessionDataSource,
      UserPreferences userSession) {
    return new CognigySessionUseCase(sessionDataSource, userSession);
  }
}
