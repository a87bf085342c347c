/*
 * Callbacks a presenter drives on the prefill sign-up splash screen: loading, error, empty and
 * fallback states, validation results, navigating back, and the identity data retrieved by
 * redirect.
 */
package com.calravex.ui.signup.prefill.splashsignup;

import com.calravex.sdk.model.API.GetIdentityByRedirectResponse;

import mvp.BaseView;

public interface PrefillSignUpSplashView extends BaseView {
    void showPrefillLoading();

    void hidePrefillLoading();

    void showError(String message);

    void showEmptyState();

    void showFallbackMessage(String message);

    void onValidationResult(boolean isValid, String message);

    void onIdentityRetrieved(boolean has13Alerts, String sessionId, GetIdentityByRedirectResponse response, String firstName, String lastName, String zip, boolean needsPhone);

    void navigateBack();
}
