/*
 * Supplies a dependency-injection factory for TradelineEditAPRInteractorImpl, built from an HTTP
 * client and user preferences. create stores two raw providers. Each get() draws from both
 * providers, casts the values and passes them to the static helper, which callers may also use
 * directly.
 */
package com.calravex.ui.presenters.tradelineeditapr;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.HTTPRestClient;

public final class TradelineEditAprPresenterFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider clientProvider;

  private final dagger.internal.Provider preferencesProvider;

  private TradelineEditAprPresenterFactory(dagger.internal.Provider clientProvider,
      dagger.internal.Provider preferencesProvider) {
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Both providers are resolved on every call, client first. A value of the wrong type fails with
   * ClassCastException at its cast.
   */
  @Override
  public TradelineEditAPRInteractorImpl get() {
    return newTradelineEditAprPresenter((HTTPRestClient) clientProvider.get(),
        (UserPreferences) preferencesProvider.get());
  }

  public static TradelineEditAprPresenterFactory create(
      dagger.internal.Provider clientProvider,
      dagger.internal.Provider preferencesProvider) {
    return new TradelineEditAprPresenterFactory(clientProvider, preferencesProvider);
  }

  /**
   * The typed counterpart of get(): it forwards the client and the preferences unchanged, in
   * constructor order.
   */
  public static TradelineEditAPRInteractorImpl newTradelineEditAprPresenter(
      HTTPRestClient client, UserPreferences preferences) {
    return new TradelineEditAPRInteractorImpl(client, preferences);
  }
}
