package com.calravex.ui.signup.prefill.editandsubmit;

import com.calravex.sdk.model.API.ServerError;

import mvp.BaseView;

/**
 * The edit-and-submit step: shows the prefilled data, the welcome back of a duplicate SSN, the
 * errors of the signup calls, and leaves for login, signup or the error pages.
 */
public interface PrefillEditAndSubmitView extends BaseView {
    void goBackToSignUp();

    void showDuplicateSsnErrorPage();

    void showDigitalVerificationError();

    void navigateToLogin(boolean duplicateAccess);

    void showDuplicateSsnError(ServerError error, boolean existed);

    void showPrefillData(String fullName, String street, String city, String state, String zipCode, String unit, String dob, String month, String day, String year, String email, String phoneNumber, String ssn);

    void onPrefillError(String error);

    void onEmailConfirmed(String email);

    void showWelcomeBack(String name);

    void submitPrefillForm();
}
