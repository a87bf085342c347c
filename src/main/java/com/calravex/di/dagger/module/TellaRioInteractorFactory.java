/*
 * Each get() takes a DefaultTellaRioInteractor from the provider, casts it, and passes it with the
 * module to the static provideTellaRioInteractor, which returns the checked result.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.tellario.DefaultTellaRioInteractor;
import com.calravex.creditbase.domain.tellario.TellaRioStore;

/**
 * Binds TellaRioStore to the result of the module's provideTellaRioInteractor for a
 * DefaultTellaRioInteractor.
 */
public final class TellaRioInteractorFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider; a value that is not a DefaultTellaRioInteractor fails the cast in get() with
   * ClassCastException.
   */
  private final dagger.internal.Provider
      provider;

  private TellaRioInteractorFactory(DependencyModule module,
                                         dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Nothing is stored between calls, so every get() runs the provider and the module method again.
   */
  @Override
  public TellaRioStore get() {
    return provideTellaRioInteractor(module, (DefaultTellaRioInteractor) provider.get());
  }

  public static TellaRioInteractorFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new TellaRioInteractorFactory(module, provider);
  }

  /**
   * Here instance is the module and instance1 is the interactor. A null from the module method
   * throws NullPointerException.
   */
  public static TellaRioStore provideTellaRioInteractor(DependencyModule instance, DefaultTellaRioInteractor instance1) {
    return (TellaRioStore) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTellaRioInteractor(instance1));
  }
}
