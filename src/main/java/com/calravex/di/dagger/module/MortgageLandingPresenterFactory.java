/*
 * Each get() pulls a MortgageDataSourceImpl from the provider and passes it to the module's
 * provideMortgageLandingInteractor. The result is returned as a MortgageLandingTabController.
 * Nothing is cached between calls, so each get() runs both steps again.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.mortgagelanding.MortgageDataSourceImpl;

public final class MortgageLandingPresenterFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider; get() casts its value to MortgageDataSourceImpl, which fails with
   * ClassCastException on a mismatch.
   */
  private final dagger.internal.Provider
      provider;

  private MortgageLandingPresenterFactory(DependencyModule module,
                                          dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public com.calravex.ui.presenters.mortgagelanding.MortgageLandingTabController get() {
    return provideMortgageLandingPresenter(module, (MortgageDataSourceImpl) provider.get());
  }

  public static MortgageLandingPresenterFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new MortgageLandingPresenterFactory(module, provider);
  }

  /**
   * Calls provideMortgageLandingInteractor on the module; a null from it becomes a
   * NullPointerException rather than a null controller.
   */
  public static com.calravex.ui.presenters.mortgagelanding.MortgageLandingTabController provideMortgageLandingPresenter(
      DependencyModule instance, MortgageDataSourceImpl dataSource) {
    return (com.calravex.ui.presenters.mortgagelanding.MortgageLandingTabController) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMortgageLandingInteractor(dataSource));
  }
}
