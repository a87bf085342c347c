package com.calravex.ui.cash.valnerex.withdraw;

import app.mvp.view.PresenterHolder;

/**
 * Provides view operations for the withdrawal screen
 */
public interface WithdrawView extends PresenterHolder
{
    /**
     * Takes the account name and an amount that is already a display string.
     */
    void showWithdrawResult(String accountName, String amountDisplay);

    void showWithdrawError();
}
