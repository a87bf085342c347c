/*
 * Each get() takes a DefaultCreditCoachInteractor from the provider and hands it to the module's
 * provideCreditCoachInteractor. The result is exposed as a CreditCoachRepository. No instance is
 * cached, so each call runs the provider and the module method again.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.creditcoach.CreditCoachRepository;
import com.calravex.creditbase.domain.creditcoach.DefaultCreditCoachInteractor;

public final class CreditCoachInteractorFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider; get() must cast its output to DefaultCreditCoachInteractor.
   */
  private final dagger.internal.Provider
      provider;

  private CreditCoachInteractorFactory(DependencyModule module,
                                       dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CreditCoachRepository get() {
    return provideCreditCoachInteractor(module, (DefaultCreditCoachInteractor) provider.get());
  }

  public static CreditCoachInteractorFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new CreditCoachInteractorFactory(module, provider);
  }

  /**
   * The method is static, so code holding a module and an interactor can call it directly; a null
   * from the module throws NullPointerException.
   */
  public static CreditCoachRepository provideCreditCoachInteractor(DependencyModule instance, DefaultCreditCoachInteractor interactor) {
    return (CreditCoachRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCreditCoachInteractor(interactor));
  }
}
