/*
 * Builds a SelfLenderContentProvider from a ClientConfigurationManager and a StringProvider. Both
 * are pulled from the two stored providers each time get() runs, so every call yields a new
 * instance and nothing is cached here. create() only stores the providers, and no dependency is
 * fetched until get().
 */
package com.calravex.creditbase.data;

import com.calravex.sdk.util.ClientConfigurationManager;

import dagger.internal.Provider;
import providers.StringProvider;

public final class ClientConfigurationFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider managerProvider;

  private final dagger.internal.Provider configProvider;

  private ClientConfigurationFactory(dagger.internal.Provider managerProvider,
      dagger.internal.Provider configProvider) {
    this.managerProvider = managerProvider;
    this.configProvider = configProvider;
  }

  public static ClientConfigurationFactory create(dagger.internal.Provider managerProvider,
      dagger.internal.Provider configProvider) {
    return new ClientConfigurationFactory(managerProvider, configProvider);
  }

  public static SelfLenderContentProvider newInstance(ClientConfigurationManager manager,
      StringProvider config) {
    return new SelfLenderContentProvider(manager, config);
  }

  @Override
  public SelfLenderContentProvider get() {
    // Java evaluates arguments left to right, so managerProvider is asked before configProvider. A
    // provider returning another type fails its cast with ClassCastException.
    return newInstance((ClientConfigurationManager) managerProvider.get(), (StringProvider) configProvider.get());
  }
}
