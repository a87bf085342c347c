package com.calravex.ui.cash.valnerex.transactions.confirmation;

import app.mvp.view.PresenterHolder;

import java.util.List;

import com.calravex.sdk.model.DashboardItem;

/**
 * Provides view operations for the transaction confirmation page during an account transaction
 */
public interface TransactionConfirmationView extends PresenterHolder
{
    /**
     * Show a list of values to confirm the transaction
     *
     * @param confirmationItems values to confirm
     */
    void showConfirmationItems(List<DashboardItem> confirmationItems);

    /**
     * Enable or disable confirm button
     *
     * @param isEnabled button state
     */
    void setConfirmationEnabled(boolean isEnabled);
}
