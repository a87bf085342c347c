package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.signup.DefaultSignupValidationInteractor;
import com.calravex.creditbase.domain.signup.SignupValidationInteractor;

/**
 * Wraps a DefaultSignupValidationInteractor as the SignupValidationInteractor binding. The
 * constructor is private, so create() is the only way to obtain a factory.
 */
public final class SignupValidationInteractorFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  private final dagger.internal.Provider
      provider;

  private SignupValidationInteractorFactory(DependencyModule module,
                                            dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SignupValidationInteractor get() {
    // Resolves the dependency on every call, and no result is reused between calls.
    return provideSignupValidationInteractor(module, (DefaultSignupValidationInteractor) provider.get());
  }

  public static SignupValidationInteractorFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new SignupValidationInteractorFactory(module, provider);
  }

  public static SignupValidationInteractor provideSignupValidationInteractor(DependencyModule instance, DefaultSignupValidationInteractor interactor) {
    return (SignupValidationInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSignupValidationInteractor(interactor));
  }
}
