package com.calravex.ui.presenters.mortgagecalculator;

import com.calravex.creditbase.view.LoadingView;

import mvp.PresenterView;

/**
 * showResult takes an int, so a fractional result cannot reach the view.
 */
public interface MortgageCalculatorView extends PresenterView, LoadingView {
    void showResult(int result);

    void showError(String error);

    void showMessage(int messageId);

    void hideKeyboard();
}
