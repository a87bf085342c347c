/*
 * Each get() obtains a DefaultFinishPrefillInteractor from the provider and passes it to the
 * module's provideFinishPrefillInteractor. The result is returned as a PrefillUpdateApi. The
 * factory stores only the module and the provider, so each call runs both again.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.prefillsignup.interactor.DefaultFinishPrefillInteractor;
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillUpdateApi;

public final class FinishPrefillInteractorFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider whose Object result get() casts to DefaultFinishPrefillInteractor; another type
   * fails with ClassCastException.
   */
  private final dagger.internal.Provider
      provider;

  private FinishPrefillInteractorFactory(DependencyModule module,
                                         dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PrefillUpdateApi get() {
    return provideFinishPrefillInteractor(module, (DefaultFinishPrefillInteractor) provider.get());
  }

  public static FinishPrefillInteractorFactory create(DependencyModule module,
                                                      dagger.internal.Provider provider) {
    return new FinishPrefillInteractorFactory(module, provider);
  }

  /**
   * Static so it can be called without a factory; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static PrefillUpdateApi provideFinishPrefillInteractor(DependencyModule instance, DefaultFinishPrefillInteractor interactor) {
    return (PrefillUpdateApi) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFinishPrefillInteractor(interactor));
  }
}
