/*
 * Empty-state view for payees with a single call that shows its action.
 */
package com.calravex.ui.cash.billpay.mypayees.emptystate;

import app.mvp.view.PresenterHolder;

public interface PayeesEmptyStateView extends PresenterHolder {
    void showEmptyAction();
}
