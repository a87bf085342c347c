/*
 * Dagger factory for PersonalLoansOffersViewModel, which needs eleven dependencies: analytics, the
 * click-apply and saved-offer delegates, seven use cases and a string provider. create stores one
 * provider per dependency in a fixed order, get() resolves all eleven and passes them to
 * newInstance, and newInstance forwards them unchanged to the view-model constructor in that same
 * order. Because the providers are raw and the values are cast only in get(), a provider put in
 * the wrong position in create still compiles; it fails with ClassCastException when get() runs.
 */
package com.calravex.ui.offers.personalloans.ui;

import dagger.internal.Factory;

import com.calravex.creditbase.domain.SavedOfferFeatureDelegate;
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate;
import com.calravex.ui.offers.personalloans.domain.usecase.CreditCardOffersUseCase;
import com.calravex.ui.offers.personalloans.domain.usecase.NonJaldelinPersonalLoansFallbackUseCase;
import com.calravex.ui.offers.personalloans.domain.usecase.NonJaldelinPersonalLoansOffersUseCase;
import com.calravex.ui.offers.personalloans.domain.usecase.PersonalLoansExperimentUseCase;
import com.calravex.ui.offers.personalloans.domain.usecase.PersonalLoansOffersUseCase;
import com.calravex.ui.offers.personalloans.domain.usecase.JaldelinNoResultsUseCase;
import com.calravex.ui.offers.personalloans.domain.usecase.SelfLenderUseCase;

import dagger.internal.Provider;

import analytics.AnalyticsComposer;

import providers.StringProvider;

public final class PersonalLoansOffersViewModel_Factory implements Factory {
  /**
   * Resolved as an AnalyticsComposer and passed as the first constructor argument.
   */
  private final Provider viewProvider;

  private final Provider clickApplyDelegateProvider;

  private final Provider creditCardOffersUseCaseProvider;

  /**
   * Resolved as a JaldelinNoResultsUseCase and passed fourth.
   */
  private final Provider loansUseCaseProvider;

  /**
   * Resolved as a NonJaldelinPersonalLoansOffersUseCase, placed before its fallback counterpart.
   */
  private final Provider nonJaldelinOffersUseCaseProvider;

  private final Provider nonJaldelinFallbackUseCaseProvider;

  private final Provider personalLoansOffersUseCaseProvider;

  private final Provider savedOfferDelegateProvider;

  /**
   * Resolved as a SelfLenderUseCase and passed ninth.
   */
  private final Provider filterUseCaseProvider;

  /**
   * Resolved as a PersonalLoansExperimentUseCase, the type built by PersonalLoansUseCaseFactory.
   */
  private final Provider detailUseCaseProvider;

  /**
   * Resolved as a StringProvider and passed last.
   */
  private final Provider ratingProvider;

  private PersonalLoansOffersViewModel_Factory(Provider viewProvider,
      Provider clickApplyDelegateProvider, Provider creditCardOffersUseCaseProvider,
      Provider loansUseCaseProvider, Provider nonJaldelinOffersUseCaseProvider,
      Provider nonJaldelinFallbackUseCaseProvider,
      Provider personalLoansOffersUseCaseProvider,
      Provider savedOfferDelegateProvider, Provider filterUseCaseProvider,
      Provider detailUseCaseProvider, Provider ratingProvider) {
    this.viewProvider = viewProvider;
    this.clickApplyDelegateProvider = clickApplyDelegateProvider;
    this.creditCardOffersUseCaseProvider = creditCardOffersUseCaseProvider;
    this.loansUseCaseProvider = loansUseCaseProvider;
    this.nonJaldelinOffersUseCaseProvider = nonJaldelinOffersUseCaseProvider;
    this.nonJaldelinFallbackUseCaseProvider = nonJaldelinFallbackUseCaseProvider;
    this.personalLoansOffersUseCaseProvider = personalLoansOffersUseCaseProvider;
    this.savedOfferDelegateProvider = savedOfferDelegateProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.ratingProvider = ratingProvider;
  }

  public static PersonalLoansOffersViewModel_Factory create(Provider viewProvider,
      Provider clickApplyDelegateProvider,
      Provider creditCardOffersUseCaseProvider, Provider loansUseCaseProvider,
      Provider nonJaldelinOffersUseCaseProvider,
      Provider nonJaldelinFallbackUseCaseProvider,
      Provider personalLoansOffersUseCaseProvider,
      Provider savedOfferDelegateProvider, Provider filterUseCaseProvider,
      Provider detailUseCaseProvider, Provider ratingProvider) {
    return new PersonalLoansOffersViewModel_Factory(viewProvider, clickApplyDelegateProvider, creditCardOffersUseCaseProvider, loansUseCaseProvider, nonJaldelinOffersUseCaseProvider, nonJaldelinFallbackUseCaseProvider, personalLoansOffersUseCaseProvider, savedOfferDelegateProvider, filterUseCaseProvider, detailUseCaseProvider, ratingProvider);
  }

  /**
   * Static and independent of any provider, so a caller that already holds the eleven values can
   * build the view model without the graph; the arguments pass through in the order they are
   * received.
   */
  public static PersonalLoansOffersViewModel newInstance(AnalyticsComposer view,
      ClickApplyDelegate clickApplyDelegate, CreditCardOffersUseCase creditCardOffersUseCase,
      JaldelinNoResultsUseCase loansUseCase, NonJaldelinPersonalLoansOffersUseCase nonJaldelinOffersUseCase,
      NonJaldelinPersonalLoansFallbackUseCase nonJaldelinFallbackUseCase,
      PersonalLoansOffersUseCase personalLoansOffersUseCase,
      SavedOfferFeatureDelegate savedOfferDelegate, SelfLenderUseCase filterUseCase,
      PersonalLoansExperimentUseCase detailUseCase, StringProvider rating) {
    return new PersonalLoansOffersViewModel(view, clickApplyDelegate, creditCardOffersUseCase, loansUseCase, nonJaldelinOffersUseCase, nonJaldelinFallbackUseCase, personalLoansOffersUseCase, savedOfferDelegate, filterUseCase, detailUseCase, rating);
  }

  @Override
  public PersonalLoansOffersViewModel get() {
    // Providers are resolved left to right, one get() each, and a new view model is made on every
    // call; whether the dependencies themselves are new depends on how each provider is bound.
    return newInstance((AnalyticsComposer) viewProvider.get(), (ClickApplyDelegate) clickApplyDelegateProvider.get(), (CreditCardOffersUseCase) creditCardOffersUseCaseProvider.get(), (JaldelinNoResultsUseCase) loansUseCaseProvider.get(), (NonJaldelinPersonalLoansOffersUseCase) nonJaldelinOffersUseCaseProvider.get(), (NonJaldelinPersonalLoansFallbackUseCase) nonJaldelinFallbackUseCaseProvider.get(), (PersonalLoansOffersUseCase) personalLoansOffersUseCaseProvider.get(), (SavedOfferFeatureDelegate) savedOfferDelegateProvider.get(), (SelfLenderUseCase) filterUseCaseProvider.get(), (PersonalLoansExperimentUseCase) detailUseCaseProvider.get(), (StringProvider) ratingProvider.get());
  }
}
