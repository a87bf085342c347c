/*
 * Cash deposit screen contract: a presenter holder that shows deposit details.
 */
package com.calravex.ui.cash.cashdeposit;

import app.mvp.view.PresenterHolder;

@SuppressWarnings({"unused"})
public interface CashDepositView extends PresenterHolder {
    void showCashDepositDetails();
}
