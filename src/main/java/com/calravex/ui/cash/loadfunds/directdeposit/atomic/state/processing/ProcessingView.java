/*
 * Declares the direct deposit processing view, which shows a result built from a success
 * destination and a list of untyped item objects.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.processing;

import com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.success.DirectDepositSuccessDestination;

import app.model.parcel.ParcelableWrapper;

import java.util.List;

public interface ProcessingView extends ParcelableWrapper {
    void showProcessingResult(DirectDepositSuccessDestination cardInfo);
    void showProcessingItems(List<Object> bannerMessages);
}
