/*
 * Callbacks for the SSN sign-up step: show a profile, report SSN success, and show a plain,
 * SSN-update or general domain error.
 */
package com.calravex.ui.signup.ssn;

import com.calravex.newarch.domain.model.DomainError;
import com.calravex.sdk.model.User;

import mvp.BaseView;

public interface SignupStepSSNView extends BaseView {
    void showProfile(User user);

    void onSsnSuccess();

    void showError(String error);

    void showUpdateSsnError(DomainError.UpdateSSN error);

    void showDomainError(DomainError error);
}
