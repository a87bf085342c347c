/*
 * Each get() takes a DefaultStartPrefillSignupFlowUseCase from the provider and hands it to the
 * module's provideStartPrefillSignupFlowUseCase. The result is returned as a PrefillSignupService.
 * Only the module and the provider are held, so every call repeats both steps.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.prefillsignup.interactor.DefaultStartPrefillSignupFlowUseCase;
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillSignupService;

public final class StartPrefillSignupFlowFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider whose Object result get() casts to DefaultStartPrefillSignupFlowUseCase; another
   * type fails there.
   */
  private final dagger.internal.Provider
      provider;

  private StartPrefillSignupFlowFactory(DependencyModule module,
                                        dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PrefillSignupService get() {
    return provideStartPrefillSignupFlow(module, (DefaultStartPrefillSignupFlowUseCase) provider.get());
  }

  public static StartPrefillSignupFlowFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new StartPrefillSignupFlowFactory(module, provider);
  }

  /**
   * The module method called here is provideStartPrefillSignupFlowUseCase; a null from it raises
   * NullPointerException before the cast.
   */
  public static PrefillSignupService provideStartPrefillSignupFlow(DependencyModule instance, DefaultStartPrefillSignupFlowUseCase interactor) {
    return (PrefillSignupService) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideStartPrefillSignupFlowUseCase(interactor));
  }
}
