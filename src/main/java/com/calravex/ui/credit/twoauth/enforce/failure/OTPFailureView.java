/*
 * Failure screen contract: show the failure or go back, with loading and presenter holding
 * inherited.
 */
package com.calravex.ui.credit.twoauth.enforce.failure;

import com.calravex.creditbase.view.LoadingView;

import app.mvp.view.PresenterHolder;

public interface OTPFailureView extends LoadingView, PresenterHolder {
    void showFailure();
    void back();

}
