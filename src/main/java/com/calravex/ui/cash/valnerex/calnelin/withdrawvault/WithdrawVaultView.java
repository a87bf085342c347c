package com.calravex.ui.cash.valnerex.calnelin.withdrawvault;

import app.valnerex.balance.PaymentDetailCard;

import app.ui.base.LoadingScreen;

/**
 * Provides view operations for the automated builder withdraw from vault screen
 */
public interface WithdrawVaultView extends LoadingScreen
{
    void navigateBack();

    void showWithdrawForm();

    /**
     * Renders the vault balance from the given card; navigateBack leaves this screen.
     */
    void showVaultBalance(PaymentDetailCard vaultBalance);

    void setLoading(boolean isLoading);

    void showRetry();
}
