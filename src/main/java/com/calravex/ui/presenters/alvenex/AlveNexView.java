/*
 * Contract through which a presenter shows loan categories, their count, messages, errors, an
 * empty state and a loading indicator.
 */
package com.calravex.ui.presenters.alvenex;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface AlveNexView extends PresenterHolder {
    void showLoans(List<AutoLoanCategory> loans);
    void showErrorRes(int messageRes);
    void showMessage(String message);
    void showEmptyState();
    void showLoanCount(int loans);

    void showLoading();
    void hideLoading();
}
