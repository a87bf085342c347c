package com.calravex.ui.cash.multiaccount;

import app.mvp.view.PresenterHolder;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

import java.util.List;

public interface CashMultiAccountView extends ContainerNameProvider, PresenterHolder {
    void hideKeyboard();

    void onRetry();

    void setLoading(boolean loading);

    void showAccountError(String message);

    /**
     * Takes a raw List, so the element type is not checked at compile time.
     */
    void showAccounts(List list);

    void showMessage(String message);
}
