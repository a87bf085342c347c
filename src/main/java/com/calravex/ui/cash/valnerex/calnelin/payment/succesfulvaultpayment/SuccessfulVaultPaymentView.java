/*
 * Vault payment success screen contract: a presenter holder with a single showSuccess call.
 */
package com.calravex.ui.cash.valnerex.calnelin.payment.succesfulvaultpayment;

import app.mvp.view.PresenterHolder;

public interface SuccessfulVaultPaymentView extends PresenterHolder {

    void showSuccess();
}
