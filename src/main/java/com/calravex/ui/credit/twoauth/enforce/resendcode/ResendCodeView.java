/*
 * Resend screen contract: shows the contact method and info, a success naming the method, or an
 * error message, and signals a resend request.
 */
package com.calravex.ui.credit.twoauth.enforce.resendcode;

import app.ui.base.LoadingScreen;

import app.model.parcel.ParcelableWrapper;

public interface ResendCodeView extends LoadingScreen, ParcelableWrapper {

    void showResendInfo(String contactMethod, String contactInfo);

    void showResendSuccess(String method);

    void showResendError(String errorMessage);

    void onResendRequested();
}
