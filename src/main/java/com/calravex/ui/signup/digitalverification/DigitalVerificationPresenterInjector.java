/*
 * Static helpers that Dagger members injection uses to write a presenter, an ExperimentsManager
 * and an HTTP REST client into three fields of the digital-verification signup fragment.
 */
package com.calravex.ui.signup.digitalverification;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.MembersInjector;

public abstract class DigitalVerificationPresenterInjector implements MembersInjector {
  public static void injectUseCase(SignupDigitalVerificationFragment instance, DigitalVerificationPresenter useCase) {
    instance.presenter = useCase;
  }

  /**
   * The ExperimentsManager argument is stored in the field named sessionManager.
   */
  public static void injectCreditBaseDomain(SignupDigitalVerificationFragment instance, ExperimentsManager domain) {
    instance.sessionManager = domain;
  }

  public static void injectRestClient(SignupDigitalVerificationFragment instance, HTTPRestClient restClient) {
    instance.restClient = restClient;
  }
}
