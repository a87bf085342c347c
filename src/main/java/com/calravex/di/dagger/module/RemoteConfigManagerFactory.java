/*
 * Takes no provider: each get() calls the module's no-argument provideRemoteConfigManager and
 * returns the non-null result as an IRemoteConfigManager.
 */
package com.calravex.di.dagger.module;

import com.calravex.util.IRemoteConfigManager;

public final class RemoteConfigManagerFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Only the module is stored, because the module method needs no input.
   */
  private RemoteConfigManagerFactory(DependencyModule module) {
    this.module = module;
  }

  @Override
  public IRemoteConfigManager get() {
    return provideRemoteConfigManager(module);
  }

  public static RemoteConfigManagerFactory create(DependencyModule module) {
    return new RemoteConfigManagerFactory(module);
  }

  /**
   * A null from provideRemoteConfigManager is rejected with NullPointerException.
   */
  public static IRemoteConfigManager provideRemoteConfigManager(DependencyModule instance) {
    return (IRemoteConfigManager) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigManager());
  }
}
