/*
 * Direct deposit view with instructions, pending, error and account displays, over
 * ParcelableWrapper.
 */
package com.calravex.ui.cash.loadfunds.directdeposit;

import app.model.parcel.ParcelableWrapper;

public interface DirectDepositView extends ParcelableWrapper {
    void showDepositInstructions();
    void showDepositPending();
    void showDepositError();
    void showDepositAccount();
}
