/*
 * Success screen after a payee is added: it shows the cash profile and a done state.
 */
package com.calravex.ui.cash.billpay.addpayee.success;

import com.calravex.sdk.model.CashProfileInfo;

import app.model.parcel.ParcelableWrapper;

public interface AddPayeeSuccessView extends ParcelableWrapper {
    void showDone();

    void showProfile(CashProfileInfo cashProfileInfo);
}
