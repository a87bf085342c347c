/*
 * Code-entry screen contract: signals successful verification, shows code errors as text or server
 * failures as a ServerError, and shows loading.
 */
package com.calravex.ui.credit.twoauth.enable.entercode;

import com.calravex.sdk.model.API.ServerError;

import app.model.parcel.ParcelableWrapper;

import app.ui.base.LoadingScreen;

public interface EnterCodeView extends ParcelableWrapper, LoadingScreen {

    void onCodeVerified();

    void showCodeError(String codeError);

    void showServerError(ServerError serverError);

    void showLoading();
}
