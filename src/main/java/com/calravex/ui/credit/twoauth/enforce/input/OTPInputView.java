package com.calravex.ui.credit.twoauth.enforce.input;

import app.mvp.view.PresenterHolder;

import com.calravex.creditbase.view.LoadingView;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

public interface OTPInputView extends PresenterHolder, LoadingView, ContainerNameProvider {
    void showKeyboard();
    void hideKeyboard();
    void showHint(String hint);
    void showInputError(String hint);
    void onInputComplete();
    void showDigitState(int i, boolean enabled);
    void showCode(String code);
    void setSubmitEnabled(boolean enabled);
    void back();
    /**
     * The only method here that returns a value; every other method is a one-way command to the
     * view.
     */
    boolean isCodeComplete();
    void resetInput();
}
