/*
 * Supplies the DevToolsEnvironment that NetworkModule.findSelectedEnvironment reports, and it
 * queries the module again on every get().
 */
package com.calravex.di.dagger.module;

import com.calravex.devtools.model.DevToolsEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevToolsEnvironmentFactory implements Factory<DevToolsEnvironment> {
  private final NetworkModule networkModule;

  private DevToolsEnvironmentFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public DevToolsEnvironment get() {
    return provideDevToolsEnvironment(networkModule);
  }

  public static DevToolsEnvironmentFactory create(NetworkModule networkModule) {
    return new DevToolsEnvironmentFactory(networkModule);
  }

  public static DevToolsEnvironment provideDevToolsEnvironment(NetworkModule instance) {
    // This calls findSelectedEnvironment rather than a provide method, and a null selection throws
    // a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.findSelectedEnvironment());
  }
}
