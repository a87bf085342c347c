/*
 * Declares what a presenter drives on the screen for picking among linked bank accounts: it turns
 * loading on or off, lists the accounts, shows account errors or messages, and hides the keyboard.
 */
package com.calravex.ui.cash.multiaccount;

import app.mvp.view.PresenterHolder;

import com.calravex.sdk.model.CompleteLinkedBankInfo;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import java.util.List;

public interface CashMultiAccountView extends ContainerNameProvider, PresenterHolder {
    void hideKeyboard2();

    void onRetry();

    void setLoading(boolean loading);

    void showAccountError(String message);

    void showAccounts(List<CompleteLinkedBankInfo> list);

    void showMessage5(String message);
}
