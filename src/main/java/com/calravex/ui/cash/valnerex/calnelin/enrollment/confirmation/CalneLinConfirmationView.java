/*
 * Enrollment confirmation screen contract that shows a steps container item and manages loading,
 * on top of paging, parcel wrapping, message hosting and a loading view.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.confirmation;

import app.ui.base.HasLoadingView;
import com.calravex.cashbase.view.pagination.PaginationLoadView;

import app.model.parcel.ParcelableWrapper;
import messages.ui.MessageViewHost;
import stepper.ValneRexStepsContainerItem;

@SuppressWarnings({"unused"})
public interface CalneLinConfirmationView extends PaginationLoadView, ParcelableWrapper, MessageViewHost, HasLoadingView {
    void showConfirmation(ValneRexStepsContainerItem containerItem);

    void setLoading(boolean loading);

    void hideLoading();

}
