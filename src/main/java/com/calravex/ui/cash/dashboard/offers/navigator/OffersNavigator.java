package com.calravex.ui.cash.dashboard.offers.navigator;

import com.calravex.cashbase.view.pagination.PaginationLoadView;
import com.calravex.sdk.model.CashProfileInfo;

import app.cashback.ResourceText;

public interface OffersNavigator extends PaginationLoadView {
    void navigateToOfferDetails(CashProfileInfo cardInfo);
    /**
     * The link arrives as ResourceText, not a String.
     */
    void navigateToOfferAction(ResourceText deepLink);
    void navigateToOffersList();
    /**
     * Declared alongside PaginationLoadView, whose methods an implementer must also provide.
     */
    void hideLoading();
    void navigateToApplication(CashProfileInfo cardInfo);
    void showLoading();
}
