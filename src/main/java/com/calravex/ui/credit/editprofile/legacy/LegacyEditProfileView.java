/*
 * Screen contract for the legacy profile editor: shows an address or asks to confirm one, reports
 * save success, failure or a ServerError, and hides loading.
 */
package com.calravex.ui.credit.editprofile.legacy;

import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.Address;

import app.ui.base.LoadingScreen;

public interface LegacyEditProfileView extends LoadingScreen {
    void hideLoading();

    void showAddress(Address address);

    void showAddressConfirmation(Address address);

    void showSaveSuccess();
    void showSaveFailure();

    void showServerError(ServerError serverError);
}
