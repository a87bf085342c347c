package com.calravex.ui.signup.summary;

import com.calravex.sdk.model.API.QuestionsResponse;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.User;
import com.calravex.ui.signup.main.QuestionsNextScreen;

import app.ui.base.LoadingScreen;

/**
 * The signup summary step: shows the user, field and server errors, and the next screen once
 * questions arrive.
 */
public interface SignupSummaryView extends LoadingScreen {
    void showUserSummary(User updatedUser);

    void showServerError(ServerError error);

    void submitSummary();

    void showNextScreen(QuestionsNextScreen nextScreen, QuestionsResponse questionsResponse, boolean isLastQuestion);

    void showFinalAttemptError();

    void onSummarySubmitted();

    void showValidationError(int errorCode, int messageResId);
}
