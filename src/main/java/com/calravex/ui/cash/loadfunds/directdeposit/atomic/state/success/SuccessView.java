/*
 * Success view that shows a DirectDepositSuccessDestination result and a list of untyped items.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.success;

import app.model.parcel.ParcelableWrapper;

import java.util.List;

public interface SuccessView extends ParcelableWrapper {
    void showSuccessResult(DirectDepositSuccessDestination cardInfo);
    void showSuccessItems(List<Object> bannerMessages);
}
