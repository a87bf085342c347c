package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.SelfLenderContentProvider;
import com.calravex.creditbase.domain.SelfLenderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides SelfLenderProvider via the module's provideDefaultProvider, fed a
 * SelfLenderContentProvider.
 */
public final class DomainBindingFactory implements Factory<SelfLenderProvider> {
  private final DependencyModule module;

  private final Factory<SelfLenderContentProvider> providerProvider;

  private DomainBindingFactory(DependencyModule module,
      Factory<SelfLenderContentProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SelfLenderProvider get() {
    return proxyProvideDomainBinding(module, providerProvider.get());
  }

  public static DomainBindingFactory create(DependencyModule module,
      Factory<SelfLenderContentProvider> providerProvider) {
    return new DomainBindingFactory(module, providerProvider);
  }

  /**
   * Static entry for callers that already hold the SelfLenderContentProvider. It does not touch
   * the provider field at all.
   */
  public static SelfLenderProvider proxyProvideDomainBinding(DependencyModule instance,
      SelfLenderContentProvider defaultProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelfLenderProvider(defaultProvider));
  }
}
