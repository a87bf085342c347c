/*
 * Resolves a Context from its provider on each get() and hands it to
 * DependencyModule.provideCalraVexClient, with the static proxy holding the shared call.
 */
package com.calravex.di.dagger.module;

import android.content.Context;

import com.calravex.sdk.util.CalraVexClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds CalraVexClient from an Android Context through the module.
 */
public final class CalraVexClientFactory implements Factory<CalraVexClient> {
  private final DependencyModule module;

  /**
   * Source of the Context, which is read inside get() rather than at construction.
   */
  private final Factory<Context> contextProvider;

  private CalraVexClientFactory(DependencyModule module,
      Factory<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalraVexClient get() {
    return proxyProvideCalraVexClient(module, contextProvider.get());
  }

  public static CalraVexClientFactory create(DependencyModule module,
      Factory<Context> contextProvider) {
    return new CalraVexClientFactory(module, contextProvider);
  }

  public static CalraVexClient proxyProvideCalraVexClient(DependencyModule instance,
      Context context) {
    // Rejects a null client from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCalraVexClient(context));
  }
}
