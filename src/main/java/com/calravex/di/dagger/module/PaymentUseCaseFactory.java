/*
 * Produces a PaymentUseCase by handing a SharedPrefSessionStore from its provider to
 * DependencyModule.providePaymentUseCase, with the static proxy carrying the shared call.
 */
package com.calravex.di.dagger.module;

import payment.PaymentUseCase;
import app.preferences.SharedPrefSessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentUseCaseFactory implements Factory<PaymentUseCase> {
  private final DependencyModule module;

  private final Factory<SharedPrefSessionStore> providerProvider;

  private PaymentUseCaseFactory(DependencyModule module,
      Factory<SharedPrefSessionStore> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PaymentUseCase get() {
    // On every get(), the session store is looked up before the module runs.
    return proxyProvidePaymentUseCase(module, providerProvider.get());
  }

  public static PaymentUseCaseFactory create(DependencyModule module,
      Factory<SharedPrefSessionStore> providerProvider) {
    return new PaymentUseCaseFactory(module, providerProvider);
  }

  public static PaymentUseCase proxyProvidePaymentUseCase(DependencyModule instance,
      SharedPrefSessionStore sessionStore) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentUseCase(sessionStore));
  }
}
