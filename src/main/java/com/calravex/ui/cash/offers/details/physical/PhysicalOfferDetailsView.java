package com.calravex.ui.cash.offers.details.physical;

import app.model.parcel.ParcelableWrapper;
import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

/**
 * The physical offer details screen; its data is the offer it shows.
 */
public interface PhysicalOfferDetailsView extends ParcelableWrapper, PaginationLoadView {
    @Override
    default PhysicalOfferInfo getData() {
        return (PhysicalOfferInfo) getFragmentArgs();
    }
}
