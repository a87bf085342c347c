/*
 * Contract for a mortgage calculator screen: an integer result, error text or message id, keyboard
 * hiding and view setup.
 */
package com.calravex.ui.presenters.mortgagecalculator;

import com.calravex.creditbase.view.LoadingView;

import app.mvp.view.PresenterHolder;

public interface MortgageCalculatorView extends PresenterHolder, LoadingView {
    void showResult(int result);

    void showError(String error);

    void showMessage(int messageId);

    void hideKeyboard();

    void loadViews();
}
