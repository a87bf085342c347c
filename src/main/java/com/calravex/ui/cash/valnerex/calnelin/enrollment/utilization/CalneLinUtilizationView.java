/*
 * Utilization enrollment screen contract that shows a maximum utilization and info, and reads its
 * fragment arguments as CBCreditUtilizationArgData.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

import app.model.parcel.ParcelableWrapper;
import app.ui.base.HasLoadingView;
import messages.ui.MessageViewHost;

@SuppressWarnings({"unused"})
public interface CalneLinUtilizationView extends PaginationLoadView, ParcelableWrapper, HasLoadingView, MessageViewHost {

    void showUtilization(double maxUtilization);
    void hideLoading();

    void showUtilizationInfo();

    @Override
    default CBCreditUtilizationArgData getData() {
        // The cast throws ClassCastException if the arguments hold another type, while null passes
        // through as null.
        return (CBCreditUtilizationArgData) getFragmentArgs();
    }

}
