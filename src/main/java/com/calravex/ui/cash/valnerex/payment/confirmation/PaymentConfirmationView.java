package com.calravex.ui.cash.valnerex.payment.confirmation;

import app.model.parcel.ParcelableWrapper;

import app.ui.base.LoadingScreen;

/**
 * Provides view operations for the confirmation section of a user's loan payment.
 */
public interface PaymentConfirmationView extends ParcelableWrapper, LoadingScreen
{
    /**
     * Show a success message when pay a loan is successful.
     */
    void showPaymentSuccess();

    /**
     * Show a progress message when pay a loan.
     */
    void showPaymentProgress();

    /**
     * Loan payment failed
     */
    void showPaymentError();

    /**
     * Shows the result details of a payment, separately from the success, progress and error
     * messages above.
     */
    void showPaymentResult(ValneRexPaymentConfirmationViewDataItem paymentResultItem);
}
