package com.calravex.ui.presenters;

import app.mvp.view.PresenterHolder;

import com.calravex.sdk.model.PLJaldelinResponse;
import com.calravex.sdk.model.PersonalLoan;

/**
 * Screen contract with two outcomes: a jaldelin result for one loan, or an error.
 */
public interface PersonalLoanJaldelinView extends PresenterHolder {
  void showJaldelinResult(PLJaldelinResponse response, PersonalLoan loan, String offerEntryPage);

  void showJaldelinError();
}
