/*
 * Supplies a CROAAgreementsDataSource by pulling a DefaultCROAAgreementsInteractor from its
 * provider and handing it to DependencyModule.provideCroaAgreementsInteractor. get() and the
 * static proxy share that one path, and the proxy serves callers that already hold an interactor.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.credit.croa.CROAAgreementsDataSource;
import com.calravex.ui.credit.croa.DefaultCROAAgreementsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CROAAgreementsInteractorFactory implements Factory<CROAAgreementsDataSource> {
  private final DependencyModule module;

  private final Factory<DefaultCROAAgreementsInteractor> providerProvider;

  private CROAAgreementsInteractorFactory(DependencyModule module,
      Factory<DefaultCROAAgreementsInteractor> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CROAAgreementsDataSource get() {
    // A fresh interactor is requested from the provider on every call, and this class keeps no
    // cached result.
    return proxyProvideCroaAgreementsInteractor(module, providerProvider.get());
  }

  public static CROAAgreementsInteractorFactory create(DependencyModule module,
      Factory<DefaultCROAAgreementsInteractor> providerProvider) {
    return new CROAAgreementsInteractorFactory(module, providerProvider);
  }

  public static CROAAgreementsDataSource proxyProvideCroaAgreementsInteractor(
      DependencyModule instance, DefaultCROAAgreementsInteractor croaAgreementsInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideCroaAgreementsInteractor(croaAgreementsInteractor));
  }
}
