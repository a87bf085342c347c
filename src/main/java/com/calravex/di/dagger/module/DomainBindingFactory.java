package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.DefaultSelfLenderProvider;
import com.calravex.creditbase.domain.SelfLenderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides SelfLenderProvider via the module's provideDefaultProvider, fed a
 * DefaultSelfLenderProvider.
 */
public final class DomainBindingFactory implements Factory<SelfLenderProvider> {
  private final DependencyModule module;

  private final Factory<DefaultSelfLenderProvider> providerProvider;

  private DomainBindingFactory(DependencyModule module,
      Factory<DefaultSelfLenderProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SelfLenderProvider get() {
    return proxyProvideDomainBinding(module, providerProvider.get());
  }

  public static DomainBindingFactory create(DependencyModule module,
      Factory<DefaultSelfLenderProvider> providerProvider) {
    return new DomainBindingFactory(module, providerProvider);
  }

  /**
   * Static entry for callers that already hold the DefaultSelfLenderProvider. It does not touch
   * the provider field at all.
   */
  public static SelfLenderProvider proxyProvideDomainBinding(DependencyModule instance,
      DefaultSelfLenderProvider defaultProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelfLenderProvider(defaultProvider));
  }
}
