/*
 * Screen contract for confirming an offer. It reads its typed argument data from the fragment
 * arguments, routes loading through the message load view, and reports eligibility, the confirm
 * action and the confirmation display.
 */
package com.calravex.ui.cash.offers.confirmation;

import app.model.parcel.ParcelableWrapper;
import app.ui.base.HasLoadingView;
import app.ui.base.LoadingView;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

public interface OfferConfirmationView extends PaginationLoadView, ParcelableWrapper, HasLoadingView {
    /**
     * The message load view shows the loading state too.
     */
    @Override
    default LoadingView getLoadingView() {
        return getMessageLoadView();
    }

    @Override
    default OffersConfirmationArgData getData() {
        // This throws ClassCastException if the fragment arguments are not
        // OffersConfirmationArgData.
        return (OffersConfirmationArgData) getFragmentArgs();
    }

    boolean isEligible();

    void onConfirmClicked();

    void showConfirmation();

    void showLoading();
}
