/*
 * Builds an UpdateAddressUseCase by passing an UpdateAddressUseCaseImpl from its provider to
 * DependencyModule.provideUpdateAddressUseCase. get() and the static proxy share that single call.
 */
package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.UpdateAddressUseCase;
import com.calravex.newarch.domain.usecase.UpdateAddressUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateAddressUseCaseFactory implements Factory<UpdateAddressUseCase> {
  private final DependencyModule module;

  private final Factory<UpdateAddressUseCaseImpl> providerProvider;

  private UpdateAddressUseCaseFactory(DependencyModule module,
      Factory<UpdateAddressUseCaseImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public UpdateAddressUseCase get() {
    // Each time, the impl is requested from the provider before the module runs.
    return proxyProvideNewArchUseCase(module, providerProvider.get());
  }

  public static UpdateAddressUseCaseFactory create(DependencyModule module,
      Factory<UpdateAddressUseCaseImpl> providerProvider) {
    return new UpdateAddressUseCaseFactory(module, providerProvider);
  }

  public static UpdateAddressUseCase proxyProvideNewArchUseCase(DependencyModule instance,
      UpdateAddressUseCaseImpl newArchUseCase) {
    // A null result from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateAddressUseCase(newArchUseCase));
  }
}
