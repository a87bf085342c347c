package com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

import app.model.parcel.ParcelableWrapper;
import app.ui.base.HasLoadingView;

@SuppressWarnings({"unused"})
public interface CalneLinUtilizationView extends PaginationLoadView, ParcelableWrapper, HasLoadingView {

    // maxUtilization is a plain double; this contract enforces no range.
    void showUtilization(double maxUtilization);
    void hideLoading();

    void showUtilizationInfo();

}
