/*
 * Bill pay screen contract that lets the presenter set autopay and refresh state and show loading.
 */
package com.calravex.ui.cash.billpay;

import app.mvp.view.PresenterHolder;

public interface BillPayView extends PresenterHolder {
    void setAutoPayEnabled(boolean isAutopayEnabled);

    void setRefreshing(boolean refreshing);

    void showLoading();
}
