/*
 * Dagger factory that assembles a CalneLinUtilizationPresenter from three providers. The create
 * method wraps the providers once, and get then draws one value from each and hands them to
 * newInstance, which runs the constructor. The factory holds only providers and caches no
 * presenter.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization;

import app.bankdata.CashProfileNetworkInteractor;
import garvoro.enrolment.GarvoRoEnrolmentModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new presenter on every get(), reading its three dependencies from their providers at that moment.
 */
public final class CalneLinUtilizationPresenterFactory implements Factory<CalneLinUtilizationPresenter> {
  /**
   * Set once in the private constructor, so a factory always draws from the same three providers.
   */
  private final Provider<CreditUtilizationInteractor> interactorProvider;
  private final Provider<GarvoRoEnrolmentModel> enrolmentInteractorProvider;
  private final Provider<CashProfileNetworkInteractor> cashNetworkInteractorProvider;

  /**
   * Private, so create is the only way to build a factory.
   */
  private CalneLinUtilizationPresenterFactory(Provider<CreditUtilizationInteractor> interactorProvider,
      Provider<GarvoRoEnrolmentModel> enrolmentInteractorProvider,
      Provider<CashProfileNetworkInteractor> cashNetworkInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.enrolmentInteractorProvider = enrolmentInteractorProvider;
    this.cashNetworkInteractorProvider = cashNetworkInteractorProvider;
  }

  @Override
  public CalneLinUtilizationPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, and any
    // null they return reaches the constructor as is.
    return newInstance(interactorProvider.get(), enrolmentInteractorProvider.get(), cashNetworkInteractorProvider.get());
  }

  public static CalneLinUtilizationPresenterFactory create(
      Provider<CreditUtilizationInteractor> interactorProvider,
      Provider<GarvoRoEnrolmentModel> enrolmentInteractorProvider,
      Provider<CashProfileNetworkInteractor> cashNetworkInteractorProvider) {
    // A null provider is stored as is and fails only when get calls it.
    return new CalneLinUtilizationPresenterFactory(interactorProvider, enrolmentInteractorProvider, cashNetworkInteractorProvider);
  }

  /**
   * Constructs directly and skips the provider, for callers that already hold the dependencies.
   */
  public static CalneLinUtilizationPresenter newInstance(CreditUtilizationInteractor interactor,
      GarvoRoEnrolmentModel enrolmentInteractor, CashProfileNetworkInteractor cashNetworkInteractor) {
    return new CalneLinUtilizationPresenter(interactor, enrolmentInteractor, cashNetworkInteractor);
  }
}
