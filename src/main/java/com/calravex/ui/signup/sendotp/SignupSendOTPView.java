/*
 * Callbacks for the OTP-sending sign-up step: user data, questions, loading, general and phone
 * errors, OTP messages typed by the presenter's MessageType, and OTP-sent or resend signals.
 */
package com.calravex.ui.signup.sendotp;

import com.calravex.sdk.model.API.QuestionsResponse;
import com.calravex.sdk.model.User;

import mvp.BaseView;

public interface SignupSendOTPView extends BaseView {
    void showUserData(User user, boolean status);

    void showQuestions(QuestionsResponse response);

    void hideLoading();

    void hideLoading22();

    void showError(String error);

    void showPhoneError(String error);

    void showOtpMessage(SignupSendOTPPresenter.MessageType type, int message);

    void showOtpSent();

    void showMessage(String message);

    void resendOtp();
}
