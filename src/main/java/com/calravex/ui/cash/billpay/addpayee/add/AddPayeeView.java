/*
 * Add-payee form contract that adds loading-screen behaviour to calls that clear the form or fill
 * it from a BillPayee.
 */
package com.calravex.ui.cash.billpay.addpayee.add;

import com.stack.api.swagger.models.BillPayee;

import app.ui.base.LoadingScreen;
import app.model.parcel.ParcelableWrapper;

public interface AddPayeeView extends ParcelableWrapper, LoadingScreen {
    void clearForm();

    void showPayee(BillPayee billPayee);
}
