/*
 * Access-update screen contract: shows a User and an update error message; parcel wrapping and
 * loading come from parent interfaces.
 */
package com.calravex.ui.credit.twoauth.enforce.accessupdate;

import com.calravex.sdk.model.User;

import app.model.parcel.ParcelableWrapper;

import app.ui.base.LoadingScreen;

public interface AccessUpdateView extends ParcelableWrapper, LoadingScreen {

    void showUser(User user);

    void showUpdateError(String errorMessage);
}
