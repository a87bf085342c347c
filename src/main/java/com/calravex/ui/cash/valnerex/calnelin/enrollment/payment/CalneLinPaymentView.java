package com.calravex.ui.cash.valnerex.calnelin.enrollment.payment;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

import app.model.parcel.ParcelableWrapper;

@SuppressWarnings({"unused"})
public interface CalneLinPaymentView extends PaginationLoadView, ParcelableWrapper {
    // Options and error are separate calls, and neither carries data.
    void showPaymentOptions();
    void showPaymentError();
}
