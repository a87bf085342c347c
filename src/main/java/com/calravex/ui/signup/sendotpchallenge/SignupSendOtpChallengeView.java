/*
 * Callbacks for the OTP challenge sign-up step: loading, verification and navigation, phone
 * errors, typed OTP messages, a resend option and general messages.
 */
package com.calravex.ui.signup.sendotpchallenge;

public interface SignupSendOtpChallengeView extends mvp.BaseView {
    void hideLoading();

    void navigateToNextStep();

    void onOtpVerified();

    void showPhoneError(String error);

    void showOtpMessage(SignupSendOtpChallengePresenter.MessageType type, int message);

    void showResendOption();

    void showMessage(String message);
}
