package com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.success;

import app.model.parcel.ParcelableWrapper;

import java.util.List;

public interface SuccessView extends ParcelableWrapper {
    void showSuccessResult(DirectDepositSuccessDestination cardInfo);
    /**
     * Raw List, so the elements are not type checked.
     */
    void showSuccessItems(List bannerMessages);
}
