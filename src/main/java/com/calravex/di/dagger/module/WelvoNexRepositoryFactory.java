/*
 * Each get() pulls a DefaultWelvoNexRepository from the provider and runs it through the static
 * proxy, so the module call and the null check live in one place. create() only stores the two
 * dependencies.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.welvonex.DefaultWelvoNexRepository;
import com.calravex.creditbase.domain.welvonex.WelvoNexStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds WelvoNexStore to the module's provideWelvoNexRepository, fed a
 * DefaultWelvoNexRepository.
 */
public final class WelvoNexRepositoryFactory implements Factory<WelvoNexStore> {
  private final DependencyModule module;

  private final Factory<DefaultWelvoNexRepository> providerProvider;

  private WelvoNexRepositoryFactory(DependencyModule module,
      Factory<DefaultWelvoNexRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public WelvoNexStore get() {
    // Nothing is cached, so every call reaches both the provider and the module.
    return proxyProvideWelvoNexRepository(module, providerProvider.get());
  }

  public static WelvoNexRepositoryFactory create(DependencyModule module,
      Factory<DefaultWelvoNexRepository> providerProvider) {
    return new WelvoNexRepositoryFactory(module, providerProvider);
  }

  public static WelvoNexStore proxyProvideWelvoNexRepository(DependencyModule instance,
      DefaultWelvoNexRepository repository) {
    // A null returned by provideWelvoNexRepository throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWelvoNexRepository(repository));
  }
}
