package com.calravex.ui.cash.valnerex.calnelin.summary;

import app.valnerex.balance.PaymentStatus;

import app.ui.base.LoadingScreen;

/**
 * Provides view operations for the automated builder summary status
 */
public interface BuilderSummaryView extends LoadingScreen
{
    /**
     * Shows the summary for the given payment status; hideSummary removes it.
     */
    void showSummary(PaymentStatus paymentStatus);

    void hideSummary();
}
