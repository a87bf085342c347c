/*
 * Each get() takes a DefaultCreditInquiriesInteractor from the provider and feeds it to the
 * module's provideCreditInquiriesInteractor. The result is returned as a
 * CreditInquiriesRepository. Nothing is cached between calls, so every get() calls the provider
 * and the module again.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.creditinquiries.CreditInquiriesRepository;
import com.calravex.creditbase.domain.creditinquiries.DefaultCreditInquiriesInteractor;

public final class CreditInquiriesInteractorFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider; the cast in get() to DefaultCreditInquiriesInteractor throws ClassCastException
   * if it supplies another type.
   */
  private final dagger.internal.Provider
      provider;

  private CreditInquiriesInteractorFactory(DependencyModule module,
                                           dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CreditInquiriesRepository get() {
    return provideCreditInquiriesInteractor(module, (DefaultCreditInquiriesInteractor) provider.get());
  }

  public static CreditInquiriesInteractorFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new CreditInquiriesInteractorFactory(module, provider);
  }

  /**
   * Static entry point that skips the factory instance; a null from the module method becomes a
   * NullPointerException.
   */
  public static CreditInquiriesRepository provideCreditInquiriesInteractor(
      DependencyModule instance, DefaultCreditInquiriesInteractor interactor) {
    return (CreditInquiriesRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCreditInquiriesInteractor(interactor));
  }
}
