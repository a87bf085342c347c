package com.calravex.ui.cash.valnerex.payment;

import app.ui.base.LoadingScreen;

import com.calravex.ui.cash.valnerex.funding.ValneRexCreditUtilizationItem;
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingCurrentBalanceItem;
import com.calravex.ui.cash.valnerex.payment.confirmation.PaymentConfirmationArgData;
import com.calravex.ui.cash.valnerex.payment.custompayment.ValneRexCustomPaymentArgData;

import java.util.List;

/**
 * Provides view operations for the user to make a loan payment.
 */
public interface PaymentView extends LoadingScreen
{
    /**
     * Shows the payment source using the balance item and the credit utilization item together.
     */
    void showPaymentSource(ValneRexFundingCurrentBalanceItem currentBalanceItem, ValneRexCreditUtilizationItem creditUtilizationItem);

    /**
     * The payment method items, in the order they are shown.
     */
    void showPaymentMethods(List<Object> methods);

    /**
     * Passing false disables the payment action.
     */
    void setPaymentEnabled(boolean canMakePayment);

    /**
     * Custom loan payment.
     *
     * @param argData custom payment screen data.
     */
    void openCustomPayment(ValneRexCustomPaymentArgData argData);

    void openPaymentConfirmation(PaymentConfirmationArgData argData);
}
