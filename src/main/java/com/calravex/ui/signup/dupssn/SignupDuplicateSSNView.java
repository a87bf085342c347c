package com.calravex.ui.signup.dupssn;

import com.calravex.sdk.model.User;

import app.ui.base.LoadingScreen;

/**
 * Duplicate-SSN step view: shows the signed-in user, a login error, and moves on after login,
 * from the OTP step or to the forgot-password flow.
 */
public interface SignupDuplicateSSNView extends LoadingScreen {
    void showCurrentUser(User user);

    void showLoginError(String message);

    void onLoginSuccess(User user, boolean isUserLimit);

    void navigateFromOtp();

    void navigateForgotPassword();
}
