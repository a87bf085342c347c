/*
 * Dagger factory for ConfirmEmailPhoneViewModel. create stores providers for an AnalyticsComposer,
 * a StringProvider and a VerifyEmailPhoneUseCase, and get() resolves each and passes them in that
 * order through newInstance to the constructor. Unlike the OTP view-model factory, it takes no
 * LocalUserProvider.
 */
package com.calravex.ui.platform.verifyemailphone;

import dagger.internal.Factory;

import dagger.internal.Provider;

import providers.StringProvider;

import analytics.AnalyticsComposer;

public final class ConfirmEmailPhoneViewModel_Factory implements Factory {
  private final Provider viewProvider;

  private final Provider dataProvider;

  private final Provider verifyUseCaseProvider;

  private ConfirmEmailPhoneViewModel_Factory(Provider viewProvider, Provider dataProvider,
      Provider verifyUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.dataProvider = dataProvider;
    this.verifyUseCaseProvider = verifyUseCaseProvider;
  }

  public static ConfirmEmailPhoneViewModel_Factory create(Provider viewProvider,
      Provider dataProvider, Provider verifyUseCaseProvider) {
    return new ConfirmEmailPhoneViewModel_Factory(viewProvider, dataProvider, verifyUseCaseProvider);
  }

  public static ConfirmEmailPhoneViewModel newInstance(AnalyticsComposer view, StringProvider data,
      VerifyEmailPhoneUseCase verifyUseCase) {
    return new ConfirmEmailPhoneViewModel(view, data, verifyUseCase);
  }

  @Override
  public ConfirmEmailPhoneViewModel get() {
    // Produces a fresh view model per call after asking all three providers, in argument order; a
    // mismatched provider type fails its cast with ClassCastException.
    return newInstance((AnalyticsComposer) viewProvider.get(), (StringProvider) dataProvider.get(), (VerifyEmailPhoneUseCase) verifyUseCaseProvider.get());
  }
}
