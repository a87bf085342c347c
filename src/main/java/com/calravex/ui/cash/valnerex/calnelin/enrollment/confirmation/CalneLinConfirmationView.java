package com.calravex.ui.cash.valnerex.calnelin.enrollment.confirmation;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

import app.model.parcel.ParcelableWrapper;
import messages.ui.MessageViewHost;
import stepper.ValneRexStepsContainerItem;

@SuppressWarnings({"unused"})
public interface CalneLinConfirmationView extends PaginationLoadView, ParcelableWrapper, MessageViewHost {
    void showConfirmation(ValneRexStepsContainerItem containerItem);

    // Loading can be set by flag here or hidden through hideLoading below.
    void setLoading(boolean loading);

    void hideLoading();

}
