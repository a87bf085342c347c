package com.calravex.ui.cash.offers.confirmation;

import app.model.parcel.ParcelableWrapper;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

public interface OfferConfirmationView extends PaginationLoadView, ParcelableWrapper {
    @Override
    default OffersConfirmationArgData getData() {
        return (OffersConfirmationArgData) getFragmentArgs();
    }

    /**
     * Queried rather than pushed, so answers must come from current view state.
     */
    boolean isEligible();

    void onConfirmClicked();

    void showConfirmation();

    void showLoading();
}
