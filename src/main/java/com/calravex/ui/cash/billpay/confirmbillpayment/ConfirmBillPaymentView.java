/*
 * Confirmation step of a bill payment. The presenter fills in the payee, amount, date and total
 * and shows the submitting and confirmation states. It also reads back the account number, the
 * amount and the payee name.
 */
package com.calravex.ui.cash.billpay.confirmbillpayment;

import com.calravex.sdk.model.CashProfileInfo;
import com.stack.api.swagger.models.BillPayee;

import app.ui.base.LoadingScreen;
import app.model.parcel.ParcelableWrapper;

public interface ConfirmBillPaymentView extends ParcelableWrapper, LoadingScreen {
    @Override
    default ConfirmBillPaymentArgData getData() {
        return (ConfirmBillPaymentArgData) getFragmentArgs();
    }

    void setDateText(String dateText);

    void setTotal(double total);

    void showConfirmation(String title, String message, CashProfileInfo cashProfileInfo);

    void showPayee(BillPayee billPayee);

    void showPayment(String payeeName, double amount);

    void showSubmitting();

    String getAccountNumber();

    String getPaymentAmount();

    String getPayeeName2();
}
