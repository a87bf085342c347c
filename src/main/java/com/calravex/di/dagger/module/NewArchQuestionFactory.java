/*
 * Supplies a LookupUseCase that DependencyModule.provideUpdatePhoneUseCase builds from a
 * PhoneValidationUseCaseImpl taken from its provider. get() forwards to the static proxy.
 */
package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.LookupUseCase;
import com.calravex.newarch.domain.usecase.PhoneValidationUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewArchQuestionFactory implements Factory<LookupUseCase> {
  private final DependencyModule module;

  private final Factory<PhoneValidationUseCaseImpl> providerProvider;

  private NewArchQuestionFactory(DependencyModule module,
      Factory<PhoneValidationUseCaseImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public LookupUseCase get() {
    // The provider is read on each call, and no result is cached.
    return proxyProvideNewArchQuestion(module, providerProvider.get());
  }

  public static NewArchQuestionFactory create(DependencyModule module,
      Factory<PhoneValidationUseCaseImpl> providerProvider) {
    return new NewArchQuestionFactory(module, providerProvider);
  }

  public static LookupUseCase proxyProvideNewArchQuestion(DependencyModule instance,
      PhoneValidationUseCaseImpl newArchQuestion) {
    // The module method called here is provideUpdatePhoneUseCase, and a null result from it throws
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePhoneUseCase(newArchQuestion));
  }
}
