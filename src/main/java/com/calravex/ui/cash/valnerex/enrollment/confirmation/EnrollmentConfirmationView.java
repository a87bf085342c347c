package com.calravex.ui.cash.valnerex.enrollment.confirmation;

import app.model.parcel.ParcelableWrapper;

import app.ui.base.LoadingScreen;

public interface EnrollmentConfirmationView extends LoadingScreen, ParcelableWrapper
{
    @Override
    default FundingConfirmationArgData getData() {
        return (FundingConfirmationArgData) getFragmentArgs();
    }

    /**
     * Displays the minimum and maximum amount limits, passed in that order.
     */
    // No presenter calls it and the confirmation layouts hold no limit views: nothing to show.
    default void showAmountLimits(double minimum, double maximum) {
    }

    void goToNextStep();

    void setLoading(boolean isLoading);

    void setupView(double balance, double amount);
}
