package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.welvonex.WelvoNexRepository;
import com.calravex.creditbase.domain.welvonex.DefaultWelvoNexInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the cash-enroll interactor under the WelvoNexRepository type through the module's
 * provideWelvoNexInteractor.
 */
public final class WelvoNexInteractorFactory implements Factory<WelvoNexRepository> {
  private final DependencyModule module;

  private final Factory<DefaultWelvoNexInteractor> providerProvider;

  private WelvoNexInteractorFactory(DependencyModule module,
      Factory<DefaultWelvoNexInteractor> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public WelvoNexRepository get() {
    // Each get() first fetches a DefaultWelvoNexInteractor from the provider, then passes it to
    // the module. Nothing is cached between calls.
    return proxyProvideWelvoNexInteractor(module, providerProvider.get());
  }

  public static WelvoNexInteractorFactory create(DependencyModule module,
      Factory<DefaultWelvoNexInteractor> providerProvider) {
    return new WelvoNexInteractorFactory(module, providerProvider);
  }

  public static WelvoNexRepository proxyProvideWelvoNexInteractor(DependencyModule instance,
      DefaultWelvoNexInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideWelvoNexInteractor(interactor));
  }
}
