/*
 * Validation screen contract with display hooks for hints, errors, attempts left, a retry timer
 * and submit state, plus navigation back or to profile editing. A static helper fills in default
 * arguments for navigateToPreviousScreen from a bit mask, so callers can omit either argument.
 */
package com.calravex.ui.credit.twoauth.enforce.validatecode;

import com.calravex.sdk.model.API.ServerError;
import com.calravex.ui.credit.editprofile.EditProfileArgData;

import app.ui.base.LoadingScreen;

import app.model.parcel.ParcelableWrapper;

public interface ValidateCodeView extends LoadingScreen, ParcelableWrapper {

    // Fills in the default arguments of navigateToPreviousScreen selected by the mask bits.
    static void navigateToPreviousScreen$default(ValidateCodeView view, String contactMethod, boolean isAccessUpdate, int mask, Object handler) {
        // A non-null handler means a super call with defaults, which this helper cannot serve, so
        // it throws instead of navigating.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToPreviousScreen");
        }
        // Bit 1 replaces contactMethod with null and bit 2 replaces isAccessUpdate with false; for
        // example, mask 3 calls navigateToPreviousScreen(null, false), and mask 2 with ("x", true)
        // calls it with ("x", false).
        view.navigateToPreviousScreen((mask & 1) != 0 ? null : contactMethod, (mask & 2) != 0 ? false : isAccessUpdate);
    }

    void showCodeHint(String contactMethod);

    void navigateToPreviousScreen(String contactMethod, boolean isAccessUpdate);

    void showCodeError(String codeError);

    void showServerError(ServerError serverError);

    void showLoading();

    void setSubmitEnabled(boolean enabled);

    void onValidationSuccess();

    void showValidating();

    void showAttemptsLeft(int attemptsLeft);

    void sendCodeBySms();

    void showEditProfile(EditProfileArgData editProfileArgData);

    void showRetryTimer(int retryTimeTillNextAttempt);

    void showValidationError(String validationError);

    void onResendRequested();
}
