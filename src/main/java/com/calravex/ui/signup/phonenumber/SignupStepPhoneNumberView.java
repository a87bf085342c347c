/*
 * Callbacks for the signup phone step: errors, masked code-sent notice, confirmation.
 */
package com.calravex.ui.signup.phonenumber;

import mvp.BaseView;

public interface SignupStepPhoneNumberView extends BaseView {

    void showErrorMessage(String errorMessage);

    void showCodeSent(String maskedPhoneNumber);

    void onConfirmed();

}
