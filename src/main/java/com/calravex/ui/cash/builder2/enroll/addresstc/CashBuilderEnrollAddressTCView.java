/*
 * Enrollment step that combines an address with terms acceptance. The view shows an address or an
 * address form, the enroll model and the accepted terms. It handles progress, submitting and error
 * states and exposes init, continue and back actions.
 */
package com.calravex.ui.cash.builder2.enroll.addresstc;

import com.calravex.sdk.model.Address;
import com.calravex.sdk.model.LorsaLinBuilder2TCEnrollModel;

import app.ui.base.LoadingScreen;
import com.calravex.ui.presenters.overview.ContainerNameProvider;
import app.mvp.view.PresenterHolder;

public interface CashBuilderEnrollAddressTCView extends LoadingScreen, ContainerNameProvider, PresenterHolder {
    void showAddress(Address address);
    void showAddressForm();
    void showEnrollModel(LorsaLinBuilder2TCEnrollModel model);
    void showTermsAccepted();
    void init();
    void hideProgress();
    void onContinue();
    void onBack();
    void showError(String errorMessage);
    void showSubmitting();
}
