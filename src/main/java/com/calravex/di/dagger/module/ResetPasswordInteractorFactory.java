package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.resetpassword.DefaultResetPasswordInteractor;
import com.calravex.creditbase.domain.resetpassword.ResetPasswordService;

public final class ResetPasswordInteractorFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private ResetPasswordInteractorFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static ResetPasswordInteractorFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new ResetPasswordInteractorFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Static, so a caller with the module and interactor needs no factory. The module's result is
   * cast to ResetPasswordService after b_2.e.
   */
  public static ResetPasswordService provideResetPasswordInteractor(DependencyModule module, DefaultResetPasswordInteractor interactor) {
    return (ResetPasswordService) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideResetPasswordInteractor(interactor));
  }

  @Override
  public ResetPasswordService get() {
    // Not cached. The cast to DefaultResetPasswordInteractor runs each time, so a wrong provider
    // binding fails here.
    return provideResetPasswordInteractor(component, 
        (DefaultResetPasswordInteractor)provider.get());
  }
}
