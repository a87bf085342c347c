/*
 * Callbacks for the signup address step: form visibility, suggested and verified addresses,
 * errors, save success.
 */
package com.calravex.ui.signup.address;

import com.calravex.sdk.model.Address;

import mvp.BaseView;

public interface SignupStepAddressView extends BaseView {

    void showAddressForm();

    void showAddressSuggestion(Address address);

    void hideAddressForm();

    void showErrorMessage(String errorMessage);

    void showVerifiedAddress(Address address);

    void onSaveSuccess();
}
