/*
 * Each get() pulls a Context from the provider and forwards it, via the static
 * provideContextHelper, to the module's provideStringProvider. The result is returned as a
 * StringProvider.
 */
package com.calravex.di.dagger.module;

import android.content.Context;
import providers.StringProvider;

public final class ContextServiceFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider; get() casts what it returns to Context, so a different type throws
   * ClassCastException.
   */
  private final dagger.internal.Provider provider;

  private ContextServiceFactory(DependencyModule module, dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public StringProvider get() {
    return provideContextHelper(module, (Context) provider.get());
  }

  public static ContextServiceFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new ContextServiceFactory(module, provider);
  }

  /**
   * checkNotNullFromProvides rejects a null from the module method with NullPointerException, so a
   * StringProvider from here is never null.
   */
  public static StringProvider provideContextHelper(DependencyModule instance, Context context) {
    return (StringProvider) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideStringProvider(context));
  }
}
