/*
 * Code-input screen contract: shows the recipient, clears the code, shows resend notices with the
 * attempts left and an error flag, sets or hides alternate-method text, and routes to completion,
 * the failure screen, migration or back. isEmail is the one method declared here that returns a
 * value, letting a caller read the current mode from the view.
 */
package com.calravex.ui.credit.twoauth.enforce.input;

import app.mvp.view.PresenterHolder;

import com.calravex.creditbase.view.LoadingView;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

public interface OTPInputView extends PresenterHolder, LoadingView, ContainerNameProvider {
    void hideNotification();
    void clearCode();
    void showRecipient(String recipient);
    void completeVerification(String result);
    void showFailureScreen();
    void showResendNotification(int attemptsLeft, boolean isError);
    void hideAlternateMethod(String text);
    void setAlternateMethodText(boolean isEmail);
    void back();
    boolean isEmail();
    void startMigration();
}
