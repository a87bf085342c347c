package com.calravex.ui.cash.valnerex.funding.depositconfirmation;

import app.model.parcel.ParcelableWrapper;

import app.ui.base.LoadingScreen;

/**
 * Provides view operations for the confirmation screen during a user's Credit Booster enrollment or funding process
 */
public interface DepositConfirmationView extends LoadingScreen, ParcelableWrapper
{
    /**
     * Displays minimum and maximum limits; this view serves both the enrollment and funding
     * confirmation flows.
     */
    // No presenter calls it and the confirmation layouts hold no limit views: nothing to show.
    default void showAmountLimits(double minimum, double maximum) {
    }

    void goToNextStep();

    void setupView(double additionalDeposit, double oldAmount);
}
