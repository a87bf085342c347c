/*
 * Each get() takes a Context from the provider and passes it, through the static
 * provideContextService, to the module's provideErrorReporter. The result is returned as a
 * billing.RecurlyGateway.
 */
package com.calravex.di.dagger.module;

import android.content.Context;

public final class ContextBoundServiceFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * This raw Provider must yield a Context; any other object fails the cast in get().
   */
  private final dagger.internal.Provider provider;

  private ContextBoundServiceFactory(DependencyModule module, dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public billing.RecurlyGateway get() {
    return provideContextService(module, (Context) provider.get());
  }

  public static ContextBoundServiceFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new ContextBoundServiceFactory(module, provider);
  }

  /**
   * A null from provideErrorReporter surfaces here as NullPointerException rather than reaching
   * the caller.
   */
  public static billing.RecurlyGateway provideContextService(DependencyModule instance, Context context) {
    return (billing.RecurlyGateway) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideErrorReporter(context));
  }
}
