/*
 * Each get() pulls a ConfigMortgageAboutInteractor from the provider and passes it to the module's
 * provideMortgageAboutInteractor. The result is returned as a MortgageAboutCopyLoader. No result
 * is cached, so sharing depends on the provider and the module.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.mortgageabout.ConfigMortgageAboutInteractor;

public final class MortgageAboutPresenterFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider; a value that is not a ConfigMortgageAboutInteractor fails the cast in get() with
   * ClassCastException.
   */
  private final dagger.internal.Provider
      provider;

  private MortgageAboutPresenterFactory(DependencyModule module,
                                        dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public com.calravex.ui.presenters.mortgageabout.MortgageAboutCopyLoader get() {
    return provideMortgageAboutPresenter(module, (ConfigMortgageAboutInteractor) provider.get());
  }

  public static MortgageAboutPresenterFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new MortgageAboutPresenterFactory(module, provider);
  }

  /**
   * This method calls the module's provideMortgageAboutInteractor; checkNotNullFromProvides turns
   * a null result into NullPointerException.
   */
  public static com.calravex.ui.presenters.mortgageabout.MortgageAboutCopyLoader provideMortgageAboutPresenter(
      DependencyModule instance, ConfigMortgageAboutInteractor interactor) {
    return (com.calravex.ui.presenters.mortgageabout.MortgageAboutCopyLoader) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMortgageAboutInteractor(interactor));
  }
}
