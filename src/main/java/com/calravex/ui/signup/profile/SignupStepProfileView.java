/*
 * Callbacks for the profile sign-up step: show a user, advance, and report success or an error.
 */
package com.calravex.ui.signup.profile;

import com.calravex.sdk.model.User;

public interface SignupStepProfileView extends mvp.BaseView {
    void showProfile(User user);

    void navigateToNextStep();

    void showSuccess();

    void showError(String message);
}
