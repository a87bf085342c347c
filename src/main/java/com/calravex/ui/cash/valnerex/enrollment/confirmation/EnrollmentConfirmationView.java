package com.calravex.ui.cash.valnerex.enrollment.confirmation;

import app.model.parcel.ParcelableWrapper;

import app.ui.base.LoadingScreen;

public interface EnrollmentConfirmationView extends LoadingScreen, ParcelableWrapper
{
    /**
     * Displays the minimum and maximum amount limits, passed in that order.
     */
    void showAmountLimits(double minimum, double maximum);

    void goToNextStep();

    void setLoading(boolean isLoading);
}
