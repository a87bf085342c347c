/*
 * Callbacks for the prefill OTP screen: server and validation results, step changes, loading and
 * errors, plus a helper that starts the information flow with optional arguments.
 */
package com.calravex.ui.signup.prefill.wifiotp;

import com.calravex.sdk.model.API.GetIdentityByRedirectResponse;
import com.calravex.sdk.model.API.ServerError;

import mvp.BaseView;

public interface PrefillWifiOtpView extends BaseView {
    /**
     * Bit 1 of i sets otpStepLabel to null and bit 2 sets otpPlaceholder to null before
     * delegating, so i = 3 passes (null, null). A non-null obj always throws
     * UnsupportedOperationException.
     */
    static void startGetInformationFlow$default(PrefillWifiOtpView prefillWifiOtpView, String otpStepLabel, String otpPlaceholder, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startGetInformationFlow");
        }
        if ((i & 1) != 0) {
            otpStepLabel = null;
        }
        if ((i & 2) != 0) {
            otpPlaceholder = null;
        }
        prefillWifiOtpView.startGetInformationFlow(otpStepLabel, otpPlaceholder);
    }

    void onServerResult(boolean result, GetIdentityByRedirectResponse response, ServerError error);

    void onValidationResult(boolean result, String message);

    void startGetInformationFlow(String otpStepLabel, String otpPlaceholder);

    void onStepChanged(int step);

    void hideLoading();

    void showError(String message);
}
