/*
 * Dagger factory for ConfirmEmailPhoneOtpViewModel. create keeps four providers, and get()
 * resolves them into an AnalyticsComposer, a StringProvider, a VerifyEmailPhoneUseCase and a
 * LocalUserProvider, then passes them through newInstance to the view-model constructor in that
 * order. It takes the same first three dependencies as ConfirmEmailPhoneViewModel_Factory plus the
 * LocalUserProvider; the use case is a type that VerifyEmailPhoneUseCase_Factory in this package
 * can build.
 */
package com.calravex.ui.platform.verifyemailphone;

import dagger.internal.Factory;

import dagger.internal.Provider;

import providers.LocalUserProvider;
import providers.StringProvider;

import analytics.AnalyticsComposer;

public final class ConfirmEmailPhoneOtpViewModel_Factory implements Factory {
  private final Provider viewProvider;

  private final Provider dataProvider;

  private final Provider verifyUseCaseProvider;

  /**
   * Resolved as a LocalUserProvider and passed as the fourth argument.
   */
  private final Provider resourceProvider;

  private ConfirmEmailPhoneOtpViewModel_Factory(Provider viewProvider,
      Provider dataProvider, Provider verifyUseCaseProvider,
      Provider resourceProvider) {
    this.viewProvider = viewProvider;
    this.dataProvider = dataProvider;
    this.verifyUseCaseProvider = verifyUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public static ConfirmEmailPhoneOtpViewModel_Factory create(Provider viewProvider,
      Provider dataProvider, Provider verifyUseCaseProvider,
      Provider resourceProvider) {
    return new ConfirmEmailPhoneOtpViewModel_Factory(viewProvider, dataProvider, verifyUseCaseProvider, resourceProvider);
  }

  public static ConfirmEmailPhoneOtpViewModel newInstance(AnalyticsComposer view,
      StringProvider data, VerifyEmailPhoneUseCase verifyUseCase,
      LocalUserProvider resource) {
    return new ConfirmEmailPhoneOtpViewModel(view, data, verifyUseCase, resource);
  }

  @Override
  public ConfirmEmailPhoneOtpViewModel get() {
    // A new view model is built on every call; each provider is asked once, and a value of the
    // wrong type fails its cast with ClassCastException.
    return newInstance((AnalyticsComposer) viewProvider.get(), (StringProvider) dataProvider.get(), (VerifyEmailPhoneUseCase) verifyUseCaseProvider.get(), (LocalUserProvider) resourceProvider.get());
  }
}
