/*
 * Each get() takes a DefaultModuleInteractor from the provider and passes it to the module's
 * provideModuleInteractor. The result is returned as an OverviewDataSource. Only the module and
 * the provider are kept, so each call runs both again.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.overview.DefaultModuleInteractor;

public final class ModuleInteractorFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider; get() must cast what it returns to DefaultModuleInteractor.
   */
  private final dagger.internal.Provider
      provider;

  private ModuleInteractorFactory(DependencyModule module,
                                  dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public com.calravex.ui.presenters.overview.OverviewDataSource get() {
    return provideModuleInteractor(module, (DefaultModuleInteractor) provider.get());
  }

  public static ModuleInteractorFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new ModuleInteractorFactory(module, provider);
  }

  /**
   * Throws NullPointerException if the module returns null; otherwise casts the value to
   * OverviewDataSource.
   */
  public static com.calravex.ui.presenters.overview.OverviewDataSource provideModuleInteractor(DependencyModule instance, DefaultModuleInteractor interactor) {
    return (com.calravex.ui.presenters.overview.OverviewDataSource) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideModuleInteractor(interactor));
  }
}
