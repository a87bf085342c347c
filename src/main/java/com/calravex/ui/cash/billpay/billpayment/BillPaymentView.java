/*
 * Bill payment form contract. The presenter reads the account, the amount text and the date from
 * the view. It pushes back the amount, memo, date, summary, validation errors and messages.
 */
package com.calravex.ui.cash.billpay.billpayment;

import app.model.parcel.ParcelableWrapper;

import java.util.Calendar;

import messages.ui.MessageViewHost;

public interface BillPaymentView extends ParcelableWrapper, MessageViewHost {
    @Override
    default BillPaymentArgData getData() {
        return (BillPaymentArgData) getFragmentArgs();
    }

    void clearAmount();

    String getAccountId();

    String getAmountText();

    Calendar getPaymentDate();

    void hideKeyboard();

    void setAmount(double amount);

    void setMemo(String accountNumber);

    void setPaymentDate(Calendar calendar);

    void showDatePicker();

    void showSummary(double amount, double total);

    void showValidationError(String field, String message);

    void showMessage(String message);
}
