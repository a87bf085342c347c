package com.calravex.ui.cash.offers.details.physical;

import app.model.parcel.ParcelableWrapper;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

/**
 * Declares no methods of its own; its contract comes entirely from both parents.
 */
public interface PhysicalOfferDetailsView extends ParcelableWrapper, PaginationLoadView {
}
