/*
 * Callbacks for the questions sign-up step: showing user data and questions, server or text errors
 * and messages, and outcomes such as login success (with a former-address flag), failed answers or
 * advancing.
 */
package com.calravex.ui.signup.questions;

import com.calravex.sdk.model.API.QuestionsResponse;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.User;

import mvp.BaseView;

public interface SignupStepQuestionsView extends BaseView {
    void showUserData(User user, boolean status);

    void showQuestions(QuestionsResponse response);

    void hideLoading();

    void showServerError(ServerError error);

    void showError(String error);

    void showMessage(String message);

    void navigateToNextStep();

    void onLoginSuccess(User user, boolean formerAddressRequired);

    void onAnswersFailed();

    void onSuccess();
}
