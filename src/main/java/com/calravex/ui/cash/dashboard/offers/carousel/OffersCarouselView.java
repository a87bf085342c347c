/*
 * Declares what an offers carousel view shows: one offer card, an empty carousel or offer details,
 * on top of pagination loading.
 */
package com.calravex.ui.cash.dashboard.offers.carousel;

import app.mvp.view.PresenterHolder;
import com.calravex.cashbase.view.pagination.PaginationLoadView;
import com.calravex.sdk.model.CashProfileInfo;

public interface OffersCarouselView extends PaginationLoadView, PresenterHolder {

    void showOfferCard(CashProfileInfo offerCards);
    void showEmptyCarousel();
    void showOfferDetails(CashProfileInfo offerCards);

}
