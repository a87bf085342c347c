/*
 * Creates a CalraVexScalarClient on each get() call by reading the current Context from its
 * provider and passing it to DependencyModule.provideCalraVexScalarClient. create() only stores
 * the two dependencies and builds nothing.
 */
package com.calravex.di.dagger.module;

import android.content.Context;

import com.calravex.sdk.util.CalraVexScalarClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Counterpart of CalraVexClientFactory for CalraVexScalarClient, also built from a
 * Context.
 */
public final class CalraVexScalarClientFactory implements Factory<CalraVexScalarClient> {
  private final DependencyModule module;

  private final Factory<Context> contextProvider;

  private CalraVexScalarClientFactory(DependencyModule module,
      Factory<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalraVexScalarClient get() {
    // The Context is fetched before the module runs, so a failing Context provider stops the call
    // before the module is reached.
    return proxyProvideCalraVexScalarClient(module, contextProvider.get());
  }

  public static CalraVexScalarClientFactory create(DependencyModule module,
      Factory<Context> contextProvider) {
    return new CalraVexScalarClientFactory(module, contextProvider);
  }

  public static CalraVexScalarClient proxyProvideCalraVexScalarClient(
      DependencyModule instance, Context context) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCalraVexScalarClient(context));
  }
}
