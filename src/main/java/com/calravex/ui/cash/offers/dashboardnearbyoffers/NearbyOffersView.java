package com.calravex.ui.cash.offers.dashboardnearbyoffers;

import app.ui.base.HasLoadingView;

import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo;
import com.calravex.cashbase.data.model.offers.OfferInfo;
import com.calravex.sdk.model.CashProfileInfo;

import java.util.List;

public interface NearbyOffersView extends HasLoadingView {
    void onRefresh();

    void openOnlineOffer(ButtonOnlineOfferInfo buttonOnlineOfferInfo, CashProfileInfo cashProfileInfo);

    void showEmptyState();

    /**
     * Nearby offers and general offers arrive through separate calls, both as lists of offers.
     */
    void showNearbyOffers(List<? extends OfferInfo> list);

    void showOffers(List<? extends OfferInfo> list);
}
