/*
 * Each get() takes a DefaultSignupValidationInteractor from the provider and passes it to the
 * module's provideSignupValidationInteractor. The result is returned, checked for null, as a
 * SignupCallbackService.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.signup.DefaultSignupValidationInteractor;
import com.calravex.creditbase.domain.signup.SignupCallbackService;

/**
 * Wraps a DefaultSignupValidationInteractor as the SignupCallbackService binding. The
 * constructor is private, so create() is the only way to obtain a factory.
 */
public final class SignupValidationInteractorFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider; its value is cast to DefaultSignupValidationInteractor in get(), and a mismatch
   * throws ClassCastException.
   */
  private final dagger.internal.Provider
      provider;

  private SignupValidationInteractorFactory(DependencyModule module,
                                            dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Nothing is cached, so each call asks the provider again and runs the module method again; any
   * sharing comes from them.
   */
  @Override
  public SignupCallbackService get() {
    return provideSignupValidationInteractor(module, (DefaultSignupValidationInteractor) provider.get());
  }

  public static SignupValidationInteractorFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new SignupValidationInteractorFactory(module, provider);
  }

  /**
   * Static helper usable without a factory instance; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static SignupCallbackService provideSignupValidationInteractor(DependencyModule instance, DefaultSignupValidationInteractor interactor) {
    return (SignupCallbackService) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSignupValidationInteractor(interactor));
  }
}
