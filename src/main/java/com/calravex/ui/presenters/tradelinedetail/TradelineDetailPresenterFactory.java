/*
 * Supplies a dependency-injection factory that builds a new TradelineDetailInteractorImpl from an
 * HTTP client, a client configuration manager and a string provider. create stores three raw
 * providers. Each get() call pulls a value from each provider, casts it, and hands it to the
 * static helper. The helper can also be called directly with typed arguments.
 */
package com.calravex.ui.presenters.tradelinedetail;

import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;

import providers.StringProvider;

public final class TradelineDetailPresenterFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider clientProvider;

  private final dagger.internal.Provider configProvider;

  private final dagger.internal.Provider stringProvider;

  private TradelineDetailPresenterFactory(
      dagger.internal.Provider clientProvider,
      dagger.internal.Provider configProvider,
      dagger.internal.Provider stringProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Each call asks every provider again, so whether instances are shared depends on how each
   * provider is scoped. A provider that returns the wrong type fails here with ClassCastException.
   */
  @Override
  public TradelineDetailInteractorImpl get() {
    return newTradelineDetailPresenter((HTTPRestClient) clientProvider.get(),
        (ClientConfigurationManager) configProvider.get(), (StringProvider) stringProvider.get());
  }

  /**
   * All three parameters share the raw Provider type, so the compiler cannot catch a swapped
   * argument here; it only surfaces at get() as a failed cast.
   */
  public static TradelineDetailPresenterFactory create(
      dagger.internal.Provider clientProvider,
      dagger.internal.Provider configProvider,
      dagger.internal.Provider stringProvider) {
    return new TradelineDetailPresenterFactory(clientProvider, configProvider, stringProvider);
  }

  /**
   * The argument order matches the interactor constructor: client, configuration, string provider.
   */
  public static TradelineDetailInteractorImpl newTradelineDetailPresenter(
      HTTPRestClient client, ClientConfigurationManager config, StringProvider stringProvider) {
    return new TradelineDetailInteractorImpl(client, config, stringProvider);
  }
}
