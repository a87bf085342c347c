/*
 * Vault payment screen contract on a loading screen, with states for error, empty and loading, an
 * amount, a warning, a result with its detail card and a plain message.
 */
package com.calravex.ui.cash.valnerex.calnelin.payment.vault;

import app.ui.base.LoadingScreen;
import app.valnerex.balance.PaymentDetailCard;

@SuppressWarnings({"unused"})
public interface VaultPaymentView extends LoadingScreen {
    void showVaultError();
    void showVaultEmpty();
    void showVaultAmount(double amount);
    void showVaultLoading();
    void showVaultWarning(String warning);
    void showVaultPaymentResult(String text, PaymentDetailCard paymentDetail);
    void showVaultMessage(String text);
}
