/*
 * Method-selection screen contract: shows the chosen method, a code, an error message, and an
 * on/off state with a string, plus back navigation.
 */
package com.calravex.ui.credit.twoauth.enforce.method;

import app.mvp.view.PresenterHolder;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

public interface OTPMethodView extends PresenterHolder, ContainerNameProvider {
    void showMethodSelected(String chosenMethod);
    void showCode(String code);
    void showMethodError(String message);
    void showMethodState(boolean on, String off);
    void back();

}
