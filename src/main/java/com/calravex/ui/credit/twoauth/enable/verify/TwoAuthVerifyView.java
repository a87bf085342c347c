/*
 * Verify screen contract: shows a User and a verification error message; parcel wrapping and
 * loading come from parent interfaces.
 */
package com.calravex.ui.credit.twoauth.enable.verify;

import com.calravex.sdk.model.User;

import app.model.parcel.ParcelableWrapper;

import app.ui.base.LoadingScreen;

public interface TwoAuthVerifyView extends ParcelableWrapper, LoadingScreen {

    void showUser(User user);

    void showVerifyError(String errorMessage);
}
