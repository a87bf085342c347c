/*
 * Check deposit view whose only own call shows the deposit status.
 */
package com.calravex.ui.cash.ingocheckdeposit;

import app.mvp.view.PresenterHolder;

public interface CheckDepositView extends PresenterHolder {
    void showCheckDepositStatus();
}
