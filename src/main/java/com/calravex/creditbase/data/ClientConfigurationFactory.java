package com.calravex.creditbase.data;

import com.calravex.sdk.util.ClientConfigurationManager;

import dagger.internal.Provider;
import providers.StringProvider;

/**
 * Produces SelfLenderContentProvider from a configuration manager and a StringProvider. No earlier
 * instance is ever reused.
 */
public final class ClientConfigurationFactory implements c {
  private final c managerProvider;

  private final c configProvider;

  private ClientConfigurationFactory(c managerProvider,
      c configProvider) {
    this.managerProvider = managerProvider;
    this.configProvider = configProvider;
  }

  public static ClientConfigurationFactory create(c managerProvider,
      c configProvider) {
    return new ClientConfigurationFactory(managerProvider, configProvider);
  }

  public static SelfLenderContentProvider newInstance(ClientConfigurationManager manager,
      StringProvider config) {
    return new SelfLenderContentProvider(manager, config);
  }

  @Override
  public SelfLenderContentProvider get() {
    // Both suppliers are read on every call, left to right. A value of the wrong type throws
    // ClassCastException.
    return newInstance((ClientConfigurationManager) managerProvider.get(), (StringProvider) configProvider.get());
  }
}
