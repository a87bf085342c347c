/*
 * Declares the combined address and terms enrollment view: address entry with suggestions and save
 * or error results, terms display and acceptance, and a continue action.
 */
package com.calravex.ui.cash.enrollment.redesign.addresstc;

import com.calravex.sdk.model.Address;
import com.calravex.sdk.model.LorsaLinTCCashOnlyEnrollRedesignModel;

import app.ui.base.LoadingScreen;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

public interface AddressTCView extends LoadingScreen, ContainerNameProvider, PresenterHolder {
    void showAddressForm();
    void showAddressSuggestion(Address suggestedAddress);
    void showTermsContent(LorsaLinTCCashOnlyEnrollRedesignModel terms);
    void init();
    void showTermsAccept();
    void showAddressSaved();
    void showAddressError();
    /**
     * Zip errors carry a status string for the view to use, unlike the generic address error.
     */
    void showZipError(String status);
    void showContinue();
    /**
     * The enrollment went through; the KYC check picks the next screen right after.
     */
    void showEnrollmentSuccess();
}
