package com.calravex.ui.cash.valnerex.payment.custompayment;

import app.model.parcel.ParcelableWrapper;

import app.ui.base.LoadingScreen;

import com.calravex.ui.cash.valnerex.payment.confirmation.PaymentConfirmationArgData;

/**
 * Provides view operations for the custom loan payment process.
 */
public interface CustomPaymentView extends ParcelableWrapper, LoadingScreen
{
    /**
     * Show minimum payment amount
     *
     * @param minimumPayment minimum amount
     */
    void showCustomMinimum(double minimumPayment);

    /**
     * Show amount for slider's maximum range value
     *
     * @param maximumPayment maximum amount
     */
    void showCustomMaximum(double maximumPayment);

    /**
     * Shows the slider at the specified percentage value
     *
     * @param percent percent maximum
     */
    void showCustomRange(double percent, double minimum);

    /**
     * Shows the slider value for the amount
     *
     * @param paymentAmount funding amount
     */
    void showCustomValue(double paymentAmount);

    /**
     * Shows the specified amount to pay
     *
     * @param paymentAmount funding amount
     */
    void showCustomAmount(double paymentAmount);


    /**
     * Progress, error and success states of a custom payment submission.
     */
    void showCustomPaymentProgress();

    void showCustomPaymentError();

    void showCustomPaymentSuccess();

    /**
     * Hides the keyboard for editing the payment source
     */
    void hideKeyboard();

    /**
     * Shows the region containing details about how much the user wants to pay, based on available funds.
     *
     * @param accountName name of card selected as the source
     * @param maximumAmount maximum amount to pay
     * @param minimumAmount minimum amount to pay
     * @param paymentAmount current amount to pay
     * @param canMakePayment can make payment
     */
    void showCustomPaymentDetails(String accountName, double maximumAmount, double minimumAmount, double paymentAmount, boolean canMakePayment);

    /**
     * Takes the same PaymentConfirmationArgData type as PaymentView.openPaymentConfirmation, so
     * both payment paths feed one confirmation input.
     */
    void openCustomConfirmation(PaymentConfirmationArgData argData);
}
